/*
 * Supplies the fixed SQL that empties the relationship table, compiled on first acquire and reused
 * by ReferenceDataDaoImpl afterwards.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RelationshipDeleteQuery extends SharedSQLiteStatement {
  public RelationshipDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM relationship";
    return _query;
  }
}
