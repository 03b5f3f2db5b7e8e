/*
 * Supplies the fixed SQL that empties the camel-case table paymentAbleServices, compiled once and
 * reused by ReferenceDataDaoImpl on later calls.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PaymentAbleServicesDeleteQuery extends SharedSQLiteStatement {
  public PaymentAbleServicesDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM paymentAbleServices";
    return _query;
  }
}
