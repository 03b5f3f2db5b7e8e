/*
 * Supplies the fixed SQL that empties the app_settings table, so ReferenceDataDaoImpl can compile
 * it once and reuse it.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppSettingsDeleteQuery extends SharedSQLiteStatement {
  public AppSettingsDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM app_settings";
    return _query;
  }
}
