/*
 * Supplies the fixed SQL that removes every row of visit_reason, compiled on first acquire and
 * reused by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VisitReasonDeleteQuery extends SharedSQLiteStatement {
  public VisitReasonDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM visit_reason";
    return _query;
  }
}
