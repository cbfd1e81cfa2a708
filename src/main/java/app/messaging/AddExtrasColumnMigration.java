/*
 * Migrates transport_contexts by adding a nullable extras blob column, creating a unique index
 * over backend name, priority and extras, and only then dropping the old two-column index.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

public final class AddExtrasColumnMigration implements SchemaManager.Migration {
    @Override
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
