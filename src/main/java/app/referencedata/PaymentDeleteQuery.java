/*
 * Supplies the fixed SQL that removes every row of payment, compiled on first acquire and reused
 * by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PaymentDeleteQuery extends SharedSQLiteStatement {
  public PaymentDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM payment";
    return _query;
  }
}
