/*
 * Tells Room how to write one ModelLocalisation as a table row. createQuery gives the insert
 * statement, and bind fills its five placeholders in the order id, group, key, locale, value.
 */
package localisation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsatix.doctime.models.ModelLocalisation;

public final class InsertAdapter extends EntityInsertionAdapter<ModelLocalisation> {
    public InsertAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // nullif stores an id of 0 as NULL, and OR REPLACE overwrites a row that clashes on a
        // unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `localisation` (`id`,`group`,`key`,`locale`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ModelLocalisation value) {
        statement.bindLong(1, value.getId());
        // Each text field that is absent is bound as SQL NULL, so every placeholder is still
        // filled at its fixed position.
        if (value.getGroup() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getGroup());
        }
        if (value.getKey() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getKey());
        }
        if (value.getLocale() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getLocale());
        }
        if (value.getValue() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getValue());
        }
    }
}
