package app.messaging;

/** Stand-in for Firebase datatransport's event store config: size and age limits. */
public final class StoreConfig {

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final long eventCleanUpAgeMillis;

    public StoreConfig(long maxStorageSizeInBytes, int loadBatchSize, long eventCleanUpAgeMillis) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.eventCleanUpAgeMillis = eventCleanUpAgeMillis;
    }
}
