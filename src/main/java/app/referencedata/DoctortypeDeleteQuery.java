/*
 * Supplies the fixed SQL that empties doctortype, a table name with no underscore, compiled once
 * and reused by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DoctortypeDeleteQuery extends SharedSQLiteStatement {
  public DoctortypeDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM doctortype";
    return _query;
  }
}
