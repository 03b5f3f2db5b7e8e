/*
 * Supplies the fixed SQL that removes every row of filter_option, compiled on first acquire and
 * reused by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FilterOptionDeleteQuery extends SharedSQLiteStatement {
  public FilterOptionDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM filter_option";
    return _query;
  }
}
