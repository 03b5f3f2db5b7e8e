/*
 * Supplies the fixed SQL that empties phone_number, compiled on first acquire and then reused
 * across calls by ReferenceDataDaoImpl.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhoneNumberDeleteQuery extends SharedSQLiteStatement {
  public PhoneNumberDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM phone_number";
    return _query;
  }
}
