/*
 * Supplies the fixed SQL that removes every row of bank_account_service_type, so
 * ReferenceDataDaoImpl can compile it once and reuse it for later calls.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BankAccountServiceTypeDeleteQuery extends SharedSQLiteStatement {
  public BankAccountServiceTypeDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM bank_account_service_type";
    return _query;
  }
}
