/*
 * Supplies the fixed SQL that empties sub_district, compiled on first acquire and then reused
 * across calls by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SubDistrictDeleteQuery extends SharedSQLiteStatement {
  public SubDistrictDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM sub_district";
    return _query;
  }
}
