/*
 * Supplies the fixed SQL that empties medicine_type, compiled on first acquire and then reused
 * across calls by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MedicineTypeDeleteQuery extends SharedSQLiteStatement {
  public MedicineTypeDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM medicine_type";
    return _query;
  }
}
