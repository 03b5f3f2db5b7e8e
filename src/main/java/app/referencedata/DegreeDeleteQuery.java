/*
 * Supplies the fixed SQL that empties the degree table, compiled once and reused by
 * ReferenceDataDaoImpl on later calls.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DegreeDeleteQuery extends SharedSQLiteStatement {
  public DegreeDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM degree";
    return _query;
  }
}
