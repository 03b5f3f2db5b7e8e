/*
 * Stores and looks up service rows. Bulk inserts go through a ServiceInsertionAdapter inside a
 * single transaction. getService reads the first row matching a name into a Service built with its
 * no-argument constructor and setters.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alsatix.doctime.models.fields.Service;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDaoImpl implements ServiceDao {
    private final RoomDatabase __db;

    private final ServiceInsertionAdapter __insertionAdapterOfService;

    public ServiceDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfService = new ServiceInsertionAdapter(database);
    }

    @Override
    public void insertMultipleService(List<Service> itemServices) {
        // Everything in the list commits together; an exception during insert skips
        // setTransactionSuccessful, so endTransaction rolls back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfService.insert(itemServices);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }



    @Override
    public Service getService(String name) {
        final String _sql = "SELECT * FROM service WHERE name IS ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null is bound as NULL so the IS comparison finds rows that have no name.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Resolving indexes by name means the read does not depend on the table's column
            // order; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final Service _result;
            // Only the first matching row is mapped; no match returns null.
            if (_cursor.moveToFirst()) {
                _result = new Service();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Boolean _tmpIsEnabled;
                final Integer _tmp;
                // isEnabled is stored as an integer: NULL stays null, 0 becomes false and any
                // other number true, so a stored 2 reads as true.
                if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                }
                if (_tmp == null) {
                    _tmpIsEnabled = null;
                } else {
                    _tmpIsEnabled = _tmp != 0;
                }
                _result.setEnabled(_tmpIsEnabled);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen on every exit, which returns
            // the pooled query for reuse.
            _cursor.close();
            _statement.release();
        }
    }


    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
