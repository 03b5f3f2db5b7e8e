/*
 * Gives Room a shared statement that deletes every row in the localisation table.
 */
package localisation;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    public DeleteAllQuery(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM localisation";
        return _query;
    }
}
