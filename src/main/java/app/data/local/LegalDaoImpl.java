/*
 * Runs the legal and localisation queries against a RoomDatabase using hand-bound SQLite
 * statements. Inserts go through one EntityInsertionAdapter inside a transaction. Each lookup
 * binds its arguments, reads at most the first cursor row and returns null when no row matches.
 * Every cursor and pooled statement is closed or released in a finally block, and each DAO method
 * first checks that it is not running inside a suspending transaction.
 */
package app.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alsatix.doctime.models.legals.ModelLegal;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LegalDaoImpl implements LegalDao {
  /**
   * The database every method runs against; it is also handed to the insertion adapter so the
   * adapter can prepare its insert statement.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so its SQL text and its bind order
   * below must stay in step.
   */
  public final EntityInsertionAdapter<ModelLegal> __insertionAdapterOfModelLegal;

  public LegalDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelLegal = new EntityInsertionAdapter<ModelLegal>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eight placeholders follow this column order, and bind indexes 1–8 below follow it
        // too, so adding or reordering a column means changing both. INSERT OR REPLACE matches the
        // REPLACE strategy: a row that clashes on a unique or primary key is deleted and the new
        // row is written.
        return "INSERT OR REPLACE INTO `legal` (`content`,`createdAt`,`filePath`,`id`,`name`,`title`,`updatedAt`,`version`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Each null getter result is bound as SQL NULL rather than converted, so a null field stays
      // null in the stored row.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ModelLegal value) {
        if (value.getContent() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getContent());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCreatedAt());
        }
        if (value.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFilePath());
        }
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          // The Integer id is widened to long and is the only column not bound as text; for
          // example, id 7 binds as 7L.
          statement.bindLong(4, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTitle());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUpdatedAt());
        }
        if (value.getVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getVersion());
        }
      }
    };
  }

  @Override
  public void insertMultipleLegal(final List<ModelLegal> value) {
    // Room check that rejects this blocking call while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes the insert all-or-nothing. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back every
    // row. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelLegal.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ModelLegal fetchLegalByName(final String name) {
    final String _sql = "select * from legal where name = ?";
    // Borrows a pooled statement sized for one argument, which must be released in the finally
    // block to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `name = NULL` is never true in SQL, so the query then matches no
    // row and the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag skips copying the cursor, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws instead of silently reading the wrong field.
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final ModelLegal _result;
      // Only the first row is read. If several rows share the name, the rest are ignored, and the
      // query has no ORDER BY to fix which row comes first.
      if (_cursor.moveToFirst()) {
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        // The id is read as a nullable Integer, so a NULL column maps to null instead of going
        // through getInt.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        // The constructor arguments follow the same column order as the insert, so all three
        // places change together.
        _result = new ModelLegal(_tmpContent,_tmpCreatedAt,_tmpFilePath,_tmpId,_tmpName,_tmpTitle,_tmpUpdatedAt,_tmpVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, so neither the cursor nor the pooled
      // statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String fetchSingleLocaleValue(final String key, final String locale) {
    final String _sql = "SELECT value FROM localisation WHERE `key`=? AND locale=?";
    // Two slots: index 1 is the key and index 2 is the locale, matching the placeholder order in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is value, the only selected column. A stored NULL and a missing row both return
        // null, so callers cannot tell the two apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that these queries need no type converters, since every column maps straight to String
   * or Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
