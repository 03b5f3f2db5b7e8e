/*
 * Writes a Service into the service table with INSERT OR REPLACE, binding id, enabled flag and
 * name as three positional values.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsatix.doctime.models.fields.Service;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceInsertionAdapter extends EntityInsertionAdapter<Service> {
    public ServiceInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // A row whose key conflicts with an existing row replaces it.
        return "INSERT OR REPLACE INTO `service` (`id`,`isEnabled`,`name`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Service service) {
        if (service.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, service.getId());
        }

        final Integer _tmp;
        // The Boolean flag keeps three values: true is stored as 1, false as 0 and null as SQL
        // NULL, matching how getService reads it back.
        _tmp = service.isEnabled() == null ? null : (service.isEnabled() ? 1 : 0);
        if (_tmp == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, _tmp);
        }
        if (service.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, service.getName());
        }
    }
}
