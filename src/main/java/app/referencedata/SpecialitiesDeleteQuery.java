/*
 * Supplies the fixed SQL that empties specialities, compiled on first acquire and then reused
 * across calls by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SpecialitiesDeleteQuery extends SharedSQLiteStatement {
  public SpecialitiesDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM specialities";
    return _query;
  }
}
