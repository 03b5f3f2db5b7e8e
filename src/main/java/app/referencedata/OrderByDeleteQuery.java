/*
 * Supplies the fixed SQL that removes every row of order_by, compiled on first acquire and reused
 * by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OrderByDeleteQuery extends SharedSQLiteStatement {
  public OrderByDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM order_by";
    return _query;
  }
}
