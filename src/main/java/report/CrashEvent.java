package report;

/**
 * One event of a session, as the event store writes it to a file: when it happened and its kind.
 */
public final class CrashEvent {
    /**
     * These are written under the keys "timestamp" and "type" by
     * SerializerHolder.CrashEventEncoder.
     */
    public final long timestamp;
    public final String type;

    public CrashEvent(long timestamp, String type) {
        this.timestamp = timestamp;
        this.type = type;
    }
}
