package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.model.config.Symptoms;

import java.util.List;

/**
 * The Symptoms reference table, refilled from the fields response.
 */
@Dao
public interface SymptomsDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleSymptoms(List<Symptoms> symptoms);

    /**
     * At most limit rows, in table order.
     */
    @Query("SELECT * FROM Symptoms LIMIT :limit")
    List<Symptoms> fetchAllSymptoms(int limit);
}
