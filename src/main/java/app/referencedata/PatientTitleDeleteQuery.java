/*
 * Supplies the fixed SQL that empties patient_title, compiled on first acquire and then reused
 * across calls by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PatientTitleDeleteQuery extends SharedSQLiteStatement {
  public PatientTitleDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM patient_title";
    return _query;
  }
}
