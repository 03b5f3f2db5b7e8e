/*
 * Room DAO with a single bulk write for subscription plan targeted group rows; it declares no
 * queries.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.SubscriptionPlanTargetedGroup;

import java.util.List;

/**
 * The subscription_target_plan_group reference table, refilled from the fields response.
 */
@Dao
public interface SubscriptionPlanTargetedGroupDao {
    /**
     * When a row clashes with an existing key, REPLACE overwrites it instead of failing the
     * insert.
     */
    @Insert(onConflict = REPLACE)
    void insertMultipleSubscriptionPlanTargetedGroup(List<SubscriptionPlanTargetedGroup> planGroups);
}
