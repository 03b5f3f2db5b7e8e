/*
 * Supplies the fixed SQL that removes every row of specialty_proof_type, compiled once and reused
 * by ReferenceDataDaoImpl on later calls.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SpecialtyProofTypeDeleteQuery extends SharedSQLiteStatement {
  public SpecialtyProofTypeDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM specialty_proof_type";
    return _query;
  }
}
