/*
 * Saves and reads order_by rows. insertMultipleOrderBy writes a whole list through
 * OrderByInsertionAdapter in one transaction. fetchAllOrderBy reads every row back into OrderBy
 * objects and keeps NULL columns as null.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.alsatix.doctime.models.fields.OrderBy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderByDaoImpl implements OrderByDao {
  public final RoomDatabase __db;

  public final OrderByInsertionAdapter __insertionAdapterOfOrderBy;

  public OrderByDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderBy = new OrderByInsertionAdapter(__db);
  }

  // The batch is all or nothing: if any element fails to bind or insert, endTransaction rolls back
  // every row of the call. A row that clashes on a key replaces the stored one through the
  // adapter's INSERT OR REPLACE.
  @Override
  public void insertMultipleOrderBy(List<OrderBy> orderBys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderBy.insert(orderBys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OrderBy> fetchAllOrderBy() {
    final String _sql = "SELECT * FROM order_by";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is sized from getCount so it never has to grow, and an empty table yields an
      // empty list, never null.
      final List<OrderBy> _result = new ArrayList<OrderBy>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once, from
      // first to last.
      while(_cursor.moveToNext()) {
        final OrderBy _item;
        final Integer _tmpId;
        // Here id is nullable and is read as an Integer, with NULL kept as null.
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
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new OrderBy(_tmpId,_tmpName,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool even when reading a row throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
