/*
 * Supplies the fixed SQL that empties doctor_title, compiled on first acquire and then reused
 * across calls by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DoctorTitleDeleteQuery extends SharedSQLiteStatement {
  public DoctorTitleDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM doctor_title";
    return _query;
  }
}
