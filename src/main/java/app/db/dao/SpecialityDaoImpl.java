/*
 * Reads and writes the specialities table against the Room database. Inserts go through an
 * anonymous insertion adapter built in the constructor and run inside one transaction. Each of the
 * three reads borrows a pooled query, resolves column indexes by name, maps rows into Specialities
 * through the nine-argument constructor, and releases the cursor and statement in a finally block.
 * One IconJsonMapper instance is shared by the write path, which turns an Icon into a string, and
 * by every read path, which turns the stored string back into an Icon.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsatix.doctime.models.fields.Icon;

import json.IconJsonMapper;
import app.model.config.Specialities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecialityDaoImpl implements SpecialityDao {
    // The database every statement and transaction runs against; it is shared with the insertion
    // adapter.
    private final RoomDatabase __db;

    // Built once per DAO and reused for every batch insert.
    private final EntityInsertionAdapter<Specialities> __insertionAdapterOfSpecialities;

    //Converter
    private final IconJsonMapper iconConverter = new IconJsonMapper();

    // The adapter is created here because it needs the database passed in, and its bind method
    // reads iconConverter from this instance.
    public SpecialityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpecialities = new EntityInsertionAdapter<Specialities>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a Specialities built with id 0 gets its
                // key from SQLite if id is an integer primary key, while id 7 replaces any row
                // keyed 7. The parameter order here must match the bind indexes below.
                return "INSERT OR REPLACE INTO `specialities` (`id`,`description`,`icon`,`name`,`professionName`,`shouldAutoVerified`,`totalDoctor`,`typicalName`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            // Fills parameters 1 to 9 in the order of the column list; a nullable field that is
            // null is bound as NULL, because unboxing it for bindLong would throw.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Specialities specialities) {
                // id is bound without a null check, unlike every other column.
                supportSQLiteStatement.bindLong(1, specialities.getId());
                if (specialities.getDescription() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, specialities.getDescription());
                }
                // The icon is converted to a string first; when the mapper returns null, the
                // column is stored as NULL.
                final String _tmp = iconConverter.fromIcon(specialities.getIcon());
                if (_tmp == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, _tmp);
                }
                if (specialities.getName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, specialities.getName());
                }
                if (specialities.getProfessionName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, specialities.getProfessionName());
                }
                // shouldAutoVerified is held as a nullable integer, not a boolean, and stored as
                // it is.
                if (specialities.getShouldAutoVerified() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindLong(6, specialities.getShouldAutoVerified());
                }
                if (specialities.getTotalDoctor() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, specialities.getTotalDoctor());
                }
                if (specialities.getTypicalName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, specialities.getTypicalName());
                }
                if (specialities.getValue() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, specialities.getValue());
                }
            }
        };
    }

    // Inserts the whole list: all rows commit together or none do.
    @Override
    public void insertMultipleSpeciality(final List<Specialities> specialitiesList) {
        // This method blocks, so it refuses to run from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An exception here skips the next line, so endTransaction rolls back every row
            // inserted so far.
            __insertionAdapterOfSpecialities.insert(specialitiesList);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path; it commits only if setTransactionSuccessful was reached.
            __db.endTransaction();
        }
    }

    // Returns every row, in no specified order because the query has no ORDER BY; an empty table
    // yields an empty list, never null.
    @Override
    public List<Specialities> fetchAllSpeciality() {
        final String _sql = "SELECT * FROM specialities";
        // With zero arguments, the pooled statement is borrowed just to run the fixed query, and
        // release returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal are requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name once, before the loop; a renamed or missing
            // column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProfessionName = CursorUtil.getColumnIndexOrThrow(_cursor, "professionName");
            final int _cursorIndexOfShouldAutoVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldAutoVerified");
            final int _cursorIndexOfTotalDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDoctor");
            final int _cursorIndexOfTypicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "typicalName");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // Sized to the row count so the list does not regrow while filling.
            final List<Specialities> _result = new ArrayList<Specialities>(_cursor.getCount());
            // moveToNext, starting from the position before the first row, visits each row once.
            while(_cursor.moveToNext()) {
                final Specialities _item;
                final int _tmpId;
                // id is read as a primitive int with no isNull check, matching the unconditional
                // bind on insert.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Icon _tmpIcon;
                final String _tmp;
                // The raw icon string is read with a null check and then handed to the mapper,
                // which decides what Icon a null string becomes.
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpIcon = iconConverter.toIcon(_tmp);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpProfessionName;
                if (_cursor.isNull(_cursorIndexOfProfessionName)) {
                    _tmpProfessionName = null;
                } else {
                    _tmpProfessionName = _cursor.getString(_cursorIndexOfProfessionName);
                }
                // shouldAutoVerified, totalDoctor and value stay null when the column is NULL,
                // rather than defaulting to 0.
                final Integer _tmpShouldAutoVerified;
                if (_cursor.isNull(_cursorIndexOfShouldAutoVerified)) {
                    _tmpShouldAutoVerified = null;
                } else {
                    _tmpShouldAutoVerified = _cursor.getInt(_cursorIndexOfShouldAutoVerified);
                }
                final Integer _tmpTotalDoctor;
                if (_cursor.isNull(_cursorIndexOfTotalDoctor)) {
                    _tmpTotalDoctor = null;
                } else {
                    _tmpTotalDoctor = _cursor.getInt(_cursorIndexOfTotalDoctor);
                }
                final String _tmpTypicalName;
                if (_cursor.isNull(_cursorIndexOfTypicalName)) {
                    _tmpTypicalName = null;
                } else {
                    _tmpTypicalName = _cursor.getString(_cursorIndexOfTypicalName);
                }
                final Integer _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getInt(_cursorIndexOfValue);
                }
                // The constructor argument order follows the column order of the insert statement.
                _item = new Specialities(_tmpId,_tmpDescription,_tmpIcon,_tmpName,_tmpProfessionName,_tmpShouldAutoVerified,_tmpTotalDoctor,_tmpTypicalName,_tmpValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a speciality by name; only the first matching row is mapped, and no match gives
    // null.
    @Override
    public Specialities getSpecialitiesByName(String name) {
        final String _sql = "SELECT * FROM specialities WHERE name IS ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as NULL; IS then matches rows whose name is NULL, which = would
        // not.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // The check runs after binding but before the query, so no cursor is opened when the call
        // is rejected.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Uses the same name-based index lookup as fetchAllSpeciality; the full column set is
            // required even though only one row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProfessionName = CursorUtil.getColumnIndexOrThrow(_cursor, "professionName");
            final int _cursorIndexOfShouldAutoVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldAutoVerified");
            final int _cursorIndexOfTotalDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDoctor");
            final int _cursorIndexOfTypicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "typicalName");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final Specialities _result;
            // moveToFirst is false on an empty result, which leads to the null return below.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                // As in the list read, id is taken as a primitive without a null check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Icon _tmpIcon;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfIcon);
                }
                // Uses the same string-to-Icon conversion as fetchAllSpeciality.
                _tmpIcon = iconConverter.toIcon(_tmp);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpProfessionName;
                if (_cursor.isNull(_cursorIndexOfProfessionName)) {
                    _tmpProfessionName = null;
                } else {
                    _tmpProfessionName = _cursor.getString(_cursorIndexOfProfessionName);
                }
                final Integer _tmpShouldAutoVerified;
                if (_cursor.isNull(_cursorIndexOfShouldAutoVerified)) {
                    _tmpShouldAutoVerified = null;
                } else {
                    _tmpShouldAutoVerified = _cursor.getInt(_cursorIndexOfShouldAutoVerified);
                }
                final Integer _tmpTotalDoctor;
                if (_cursor.isNull(_cursorIndexOfTotalDoctor)) {
                    _tmpTotalDoctor = null;
                } else {
                    _tmpTotalDoctor = _cursor.getInt(_cursorIndexOfTotalDoctor);
                }
                final String _tmpTypicalName;
                if (_cursor.isNull(_cursorIndexOfTypicalName)) {
                    _tmpTypicalName = null;
                } else {
                    _tmpTypicalName = _cursor.getString(_cursorIndexOfTypicalName);
                }
                final Integer _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getInt(_cursorIndexOfValue);
                }
                // Built the same way as each list item in fetchAllSpeciality.
                _result = new Specialities(_tmpId,_tmpDescription,_tmpIcon,_tmpName,_tmpProfessionName,_tmpShouldAutoVerified,_tmpTotalDoctor,_tmpTypicalName,_tmpValue);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a speciality by its value column, returning the first matching row, or null when
    // none matches.
    @Override
    public Specialities getSpecialitiesByValue(String value) {
        final String _sql = "SELECT * FROM specialities WHERE value IS ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (value == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The argument is bound as text even though insert stores value as an integer; a null
            // argument matches rows whose value is NULL.
            _statement.bindString(_argIndex, value);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Resolving all nine indexes up front means a schema mismatch throws even when no row
            // matches.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProfessionName = CursorUtil.getColumnIndexOrThrow(_cursor, "professionName");
            final int _cursorIndexOfShouldAutoVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldAutoVerified");
            final int _cursorIndexOfTotalDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDoctor");
            final int _cursorIndexOfTypicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "typicalName");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final Specialities _result;
            // If several rows share the value, all but the first are ignored.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Icon _tmpIcon;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfIcon);
                }
                _tmpIcon = iconConverter.toIcon(_tmp);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpProfessionName;
                if (_cursor.isNull(_cursorIndexOfProfessionName)) {
                    _tmpProfessionName = null;
                } else {
                    _tmpProfessionName = _cursor.getString(_cursorIndexOfProfessionName);
                }
                final Integer _tmpShouldAutoVerified;
                if (_cursor.isNull(_cursorIndexOfShouldAutoVerified)) {
                    _tmpShouldAutoVerified = null;
                } else {
                    _tmpShouldAutoVerified = _cursor.getInt(_cursorIndexOfShouldAutoVerified);
                }
                final Integer _tmpTotalDoctor;
                if (_cursor.isNull(_cursorIndexOfTotalDoctor)) {
                    _tmpTotalDoctor = null;
                } else {
                    _tmpTotalDoctor = _cursor.getInt(_cursorIndexOfTotalDoctor);
                }
                final String _tmpTypicalName;
                if (_cursor.isNull(_cursorIndexOfTypicalName)) {
                    _tmpTypicalName = null;
                } else {
                    _tmpTypicalName = _cursor.getString(_cursorIndexOfTypicalName);
                }
                final Integer _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getInt(_cursorIndexOfValue);
                }
                _result = new Specialities(_tmpId,_tmpDescription,_tmpIcon,_tmpName,_tmpProfessionName,_tmpShouldAutoVerified,_tmpTotalDoctor,_tmpTypicalName,_tmpValue);
            } else {
                // An empty result gives null rather than an exception, so callers must handle a
                // missing value.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every exit, so the cursor is not leaked and the statement returns to the
            // pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Reports no type converters to be supplied; the icon conversion is done instead by the mapper
    // held in this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
