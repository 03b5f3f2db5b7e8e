/*
 * Supplies the fixed SQL that removes every row of marital_status, compiled on first acquire and
 * reused by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MaritalStatusDeleteQuery extends SharedSQLiteStatement {
  public MaritalStatusDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM marital_status";
    return _query;
  }
}
