/*
 * Supplies the INSERT statement and the column binding that OrderByDaoImpl uses to write OrderBy
 * rows, filling positions 1 to 3 with id, name and value in that order.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.alsatix.doctime.models.fields.OrderBy;

@SuppressWarnings("deprecation")
public final class OrderByInsertionAdapter extends EntityInsertionAdapter<OrderBy> {
  public OrderByInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // A row with a clashing key replaces the stored one, and id is bound exactly as given, so a
    // null id is stored as NULL.
    return "INSERT OR REPLACE INTO `order_by` (`id`,`name`,`value`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, OrderBy value) {
    // Every field is checked for null, so a null id is never unboxed into bindLong.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getValue() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getValue());
    }
  }
}
