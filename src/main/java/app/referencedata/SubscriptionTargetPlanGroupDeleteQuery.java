/*
 * Supplies the fixed SQL that removes every row of subscription_target_plan_group, compiled once
 * and reused by ReferenceDataDaoImpl on later calls.
 */
package app.referencedata;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SubscriptionTargetPlanGroupDeleteQuery extends SharedSQLiteStatement {
  public SubscriptionTargetPlanGroupDeleteQuery(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM subscription_target_plan_group";
    return _query;
  }
}
