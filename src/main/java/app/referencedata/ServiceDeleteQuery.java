/*
 * Supplies the fixed SQL that removes every row of service, compiled on first acquire and reused
 * by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ServiceDeleteQuery extends SharedSQLiteStatement {
  public ServiceDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM service";
    return _query;
  }
}
