/*
 * Implements video storage on a RoomDatabase: insertMultipleVideo writes a whole list through the
 * nested adapter's INSERT OR REPLACE inside one transaction, and getVideoByName runs a
 * one-argument query, maps the cursor's first row to a Video and frees the cursor and pooled query
 * on every path. Both methods block the calling thread and are rejected from inside a suspending
 * transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alsatix.doctime.models.fields.Video;

import java.util.Collections;
import java.util.List;

public final class VideoDaoImpl implements VideoDao {
    public final RoomDatabase database;
    public final VideoInsertionAdapter insertionAdapter;

    public static final class VideoInsertionAdapter extends EntityInsertionAdapter<Video> {
        public VideoInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `video` (`id`,`name`,`value`) VALUES (?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Video entity) {
            // Binding order matches the id, name, value columns of createQuery; a null field
            // becomes SQL NULL.
            if (entity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, entity.getId().intValue());
            }
            if (entity.getName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getName());
            }
            if (entity.getValue() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getValue());
            }
        }
    }

    public VideoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new VideoInsertionAdapter(database);
    }

    @Override
    public void insertMultipleVideo(List<Video> video) {
        this.database.assertNotSuspendingTransaction();
        // One transaction per list: an exception before setTransactionSuccessful makes
        // endTransaction roll back every row already written.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(video);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Video getVideoByName(String name) {
        String value = null;

        String _sql = "SELECT * FROM video WHERE name IS ?";

        // acquire takes a query object from Room's shared pool sized for one argument; the release
        // in the finally block returns it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name is bound as NULL, which the IS comparison matches against rows with no name.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        this.database.assertNotSuspendingTransaction();

        // The false flag keeps the live cursor instead of a copy, and the null leaves the query
        // without a cancellation signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are looked up by name once; a missing column throws IllegalArgumentException
            // instead of reading the wrong field.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            Video _result = null;
            // Only the first matching row is mapped: with no match the method returns null, and
            // with two rows of the same name the second is ignored.
            if (_cursor.moveToFirst()) {
                _result = new Video();

                // A NULL id maps to null instead of being read with getInt.
                Integer id = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));

                _result.setId(id);
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                // value starts as null, so a NULL column leaves the Video's value null.
                if (!_cursor.isNull(_cursorIndexOfValue)) {
                    value = _cursor.getString(_cursorIndexOfValue);
                }
                _result.setValue(value);
            }
            return _result;
        } finally {
            // Both frees run even when reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * An empty list, because the columns read and bound are plain integers and strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
