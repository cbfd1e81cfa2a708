package app.messaging;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.time.Clock;

/** Stand-in for Firebase datatransport's SQLite event store: its clocks, limits, schema and package name. */
public class SQLiteEventStore {

    public final Clock clock;
    public final Clock uptimeClock;
    public final StoreConfig config;
    public final SchemaManager schemaManager;
    public final Provider<String> packageName;

    public SQLiteEventStore(Clock clock, Clock uptimeClock, StoreConfig config, SchemaManager schemaManager, Provider<String> packageName) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    /** A step run inside a store transaction. */
    public interface TransactionFunction {

        Object apply(Object input);
    }
}
