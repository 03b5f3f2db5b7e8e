package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Supplies the fixed SQL that removes every row of visit_type, compiled on first acquire and
 * reused by ReferenceDataDaoImpl.
 */
public final class VisitTypeDeleteQuery extends SharedSQLiteStatement {
  public VisitTypeDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM visit_type";
    return _query;
  }
}
