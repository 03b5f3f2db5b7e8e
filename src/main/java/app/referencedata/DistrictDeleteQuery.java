/*
 * Supplies the fixed SQL that removes every row of district, compiled on first acquire and reused
 * by ReferenceDataDaoImpl afterwards.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DistrictDeleteQuery extends SharedSQLiteStatement {
  public DistrictDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM district";
    return _query;
  }
}
