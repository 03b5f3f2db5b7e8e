/*
 * Supplies the fixed SQL that removes every row of lead_source, compiled on first acquire and
 * reused by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LeadSourceDeleteQuery extends SharedSQLiteStatement {
  public LeadSourceDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM lead_source";
    return _query;
  }
}
