/*
 * Implements LocalisationDao by building the SQL and mapping cursor rows to ModelLocalisation.
 * getMultipleLocales builds one query with a placeholder per key and wraps it in a Room flow. That
 * flow runs again whenever the localisation table changes, so rows written through
 * insertMultipleLocale reach active collectors. insertMultipleLocale writes the whole list through
 * InsertAdapter in one transaction.
 */
package localisation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.alsatix.doctime.models.ModelLocalisation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class LocalisationDaoImpl implements LocalisationDao {
    public final RoomDatabase __db;

    public final InsertAdapter __insertionAdapterOfModelLocalisation;

    public LocalisationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The adapter is created once and reused by every insertMultipleLocale call.
        this.__insertionAdapterOfModelLocalisation = new InsertAdapter(__db);
        new DeleteAllQuery(__db);
    }

    @Override
    public Flow<List<ModelLocalisation>> getMultipleLocales(final List<String> keys,
            final String locale) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM localisation WHERE `key` IN (");
        final int _inputSize = keys.size();
        // Adds one ? per key. For keys a, b and c, the SQL becomes ... IN (?,?,?) AND locale =?
        // and _argCount is 4.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND locale =");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound to indices 1 through keys.size() in list order, and a null key is bound
        // as NULL.
        for (String _item : keys) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The locale takes the last index, keys.size() + 1, which is 4 for three keys.
        _argIndex = 1 + _inputSize;
        if (locale == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, locale);
        }
        // false means the query does not run in a transaction. The table array names what to
        // watch, so each change to localisation runs call again and emits a new list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"localisation"}, new Callable<List<ModelLocalisation>>() {
            @Override
            public List<ModelLocalisation> call() throws Exception {
                // Each run executes the same bound statement again, and the finally block closes
                // the cursor even if mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once per run, and a missing column throws
                    // instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final List<ModelLocalisation> _result = new ArrayList<ModelLocalisation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpId;
                        // id is read as an int, while group, key, locale and value become null
                        // when their column is NULL.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpGroup;
                        if (_cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpGroup = null;
                        } else {
                            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpLocale;
                        if (_cursor.isNull(_cursorIndexOfLocale)) {
                            _tmpLocale = null;
                        } else {
                            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        }
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        _result.add(new ModelLocalisation(_tmpId,_tmpGroup,_tmpKey,_tmpLocale,_tmpValue));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back to Room only when this Callable is garbage collected,
                // because every run of the flow needs the statement bound.
                _statement.release();
            }
        });
    }

    @Override
    public List<Long> insertMultipleLocale(final List<ModelLocalisation> localisationList) {
        // Room's guard against running this blocking insert while a suspending transaction is
        // active.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfModelLocalisation.insertAndReturnIdsList(localisationList);
            // Marking success before endTransaction commits all rows together. An exception from
            // the adapter skips this line, so endTransaction rolls every row back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No type converters are needed, since every column maps to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
