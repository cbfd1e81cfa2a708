package app.messaging;

import factory.Factory;
import javax.inject.Provider;
import time.Clock;
import time.EventClockFactory;
import time.UptimeClockFactory;

/**
 * Event clock, uptime clock and config are fixed singletons; only the schema manager and name come
 * from the caller.
 */
public final class SQLiteEventStore_Factory implements Factory {
    public final Provider<Clock> eventClockProvider;
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<StoreConfig> configProvider;
    public final Provider<SchemaManager> schemaManagerProvider;
    public final Provider<String> nameProvider;

    public SQLiteEventStore_Factory(Provider schemaManagerProvider, Provider nameProvider) {
        EventClockFactory eventClockFactory = EventClockFactory.InstanceHolder.INSTANCE;
        UptimeClockFactory uptimeClockFactory = UptimeClockFactory.InstanceHolder.INSTANCE;
        StoreConfigFactory configFactory = StoreConfigFactory.InstanceHolder.INSTANCE;
        this.eventClockProvider = eventClockFactory;
        this.uptimeClockProvider = uptimeClockFactory;
        this.configProvider = configFactory;
        this.schemaManagerProvider = schemaManagerProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final Object get() {
        // Builds a new SQLiteEventStore on every call and passes the name provider itself, not a
        // resolved name.
        return new SQLiteEventStore(this.eventClockProvider.get(), this.uptimeClockProvider.get(), this.configProvider.get(), this.schemaManagerProvider.get(), this.nameProvider);
    }
}
