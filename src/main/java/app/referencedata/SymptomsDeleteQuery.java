/*
 * Supplies the fixed SQL that empties the Symptoms table, whose name is capitalised, compiled once
 * and reused by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SymptomsDeleteQuery extends SharedSQLiteStatement {
  public SymptomsDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM Symptoms";
    return _query;
  }
}
