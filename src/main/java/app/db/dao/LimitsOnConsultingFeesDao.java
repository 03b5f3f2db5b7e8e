package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import app.model.config.LimitsOnConsultingFees;

import java.util.List;

/**
 * The LimitsOnConsultingFees reference table, refilled from the fields response.
 */
@Dao
public interface LimitsOnConsultingFeesDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleLimitsOnConsultingFees(List<LimitsOnConsultingFees> limitsOnConsultingFees);
}
