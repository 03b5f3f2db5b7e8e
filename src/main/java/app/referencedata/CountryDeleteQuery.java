/*
 * Supplies the fixed SQL that empties the country table, compiled on first acquire and reused by
 * ReferenceDataDaoImpl afterwards.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CountryDeleteQuery extends SharedSQLiteStatement {
  public CountryDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM country";
    return _query;
  }
}
