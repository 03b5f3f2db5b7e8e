/*
 * Reads and writes filter_option rows against the Room database. Inserts go through a
 * FilterOptionInsertionAdapter inside one transaction. The name lookup binds a pooled query, maps
 * the first matching row column by column into a FilterOption, and releases the cursor and
 * statement when done.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.FilterOption;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterOptionDaoImpl implements FilterOptionDao {
    private final RoomDatabase __db;

    private final FilterOptionInsertionAdapter __insertionAdapterOfFilterOption;

    public FilterOptionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFilterOption = new FilterOptionInsertionAdapter(__db);
    }

    @Override
    public void insertMultipleFilterOption(List<FilterOption> filterOptions) {
        // This call blocks, so it refuses to run inside a suspending transaction. The transaction
        // makes the whole list commit together: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFilterOption.insert(filterOptions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }


    @Override
    public FilterOption getFilterOptionByName(String name) {
        final String _sql = "SELECT * FROM filter_option WHERE name IS ?";
        // Borrows a pooled statement sized for one argument; release in the finally block returns
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as NULL, which the IS operator matches against NULL names, where =
        // would match nothing.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before any row is read; a missing column
            // throws here rather than partway through mapping.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
            final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final FilterOption _result;
            // Only the first row is used: with several rows of the same name the others are
            // ignored, and with none the result is null.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // Each nullable column is checked with isNull first, so SQL NULL becomes a null
                // Integer or String instead of a default number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpMax;
                if (_cursor.isNull(_cursorIndexOfMax)) {
                    _tmpMax = null;
                } else {
                    _tmpMax = _cursor.getInt(_cursorIndexOfMax);
                }
                final Integer _tmpMin;
                if (_cursor.isNull(_cursorIndexOfMin)) {
                    _tmpMin = null;
                } else {
                    _tmpMin = _cursor.getInt(_cursorIndexOfMin);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                // id is not a constructor argument, so it is set afterwards from the same row.
                _result = new FilterOption(_tmpMax, _tmpMin, _tmpName, _tmpType, _tmpValue);
                _result.setId(_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and then the statement released on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }



    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
