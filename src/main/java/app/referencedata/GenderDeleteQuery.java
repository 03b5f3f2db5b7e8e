/*
 * Supplies the fixed SQL that empties the gender table, compiled once and reused by
 * ReferenceDataDaoImpl on later calls.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GenderDeleteQuery extends SharedSQLiteStatement {
  public GenderDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM gender";
    return _query;
  }
}
