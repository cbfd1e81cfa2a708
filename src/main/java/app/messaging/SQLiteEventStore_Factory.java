/*
 * Builds SQLiteEventStore instances for the dagger runtime. The constructor fixes the event clock,
 * uptime clock and store config to the library factories, while the schema manager and name
 * providers come from the caller; get() resolves each provider except the name one and constructs
 * the store.
 */
package app.messaging;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import javax.inject.Provider;

public final class SQLiteEventStore_Factory implements Factory {
    public final Provider<Clock> eventClockProvider;
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<StoreConfig> configProvider;
    public final Provider<SchemaManager> schemaManagerProvider;
    public final Provider<String> nameProvider;

    /**
     * Only two providers are supplied by the caller; the clock factories are created and the
     * config singleton is fetched once, at construction time.
     */
    public SQLiteEventStore_Factory(Provider schemaManagerProvider, Provider nameProvider) {
        TimeModule_EventClockFactory eventClockFactory = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory uptimeClockFactory = TimeModule_UptimeClockFactory.create();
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
