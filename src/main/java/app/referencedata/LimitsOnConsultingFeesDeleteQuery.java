/*
 * Supplies the fixed SQL that empties limitsonconsultingfees, a table name written all in lower
 * case, compiled once and reused by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LimitsOnConsultingFeesDeleteQuery extends SharedSQLiteStatement {
  public LimitsOnConsultingFeesDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM limitsonconsultingfees";
    return _query;
  }
}
