package app.messaging;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for Firebase datatransport's schema manager: the event store's schema and its migrations. */
public class SchemaManager {

    /** One schema step. */
    public interface Migration {

        void migrate(SQLiteDatabase database);
    }
}
