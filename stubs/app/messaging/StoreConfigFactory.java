package app.messaging;

import javax.inject.Provider;

/** Stand-in for Firebase datatransport's store config factory: the default limits. */
public final class StoreConfigFactory implements Provider<StoreConfig> {

    @Override
    public StoreConfig get() {
        return new StoreConfig(10L * 1024 * 1024, 200, 7L * 24 * 60 * 60 * 1000);
    }

    /** The one factory. */
    public static final class InstanceHolder {

        public static final StoreConfigFactory INSTANCE = new StoreConfigFactory();
    }
}
