/*
 * Supplies the fixed SQL that removes every row of clinic_type, compiled on first acquire and then
 * reused by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClinicTypeDeleteQuery extends SharedSQLiteStatement {
  public ClinicTypeDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM clinic_type";
    return _query;
  }
}
