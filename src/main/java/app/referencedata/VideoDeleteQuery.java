/*
 * Supplies the fixed SQL that empties the video table, compiled once and reused by
 * ReferenceDataDaoImpl on later calls.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VideoDeleteQuery extends SharedSQLiteStatement {
  public VideoDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM video";
    return _query;
  }
}
