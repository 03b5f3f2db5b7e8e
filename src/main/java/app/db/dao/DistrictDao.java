/*
 * Room DAO that bulk-writes district rows and reads back either whole rows or only the name
 * column.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.fields.District;

import java.util.List;

/**
 * The district reference table, refilled from the fields response.
 */
@Dao
public interface DistrictDao {
    /**
     * When a row clashes with an existing key, REPLACE overwrites it instead of failing the
     * insert.
     */
    @Insert(onConflict = REPLACE)
    void insertMultipleDistrict(List<District> districts);

    @Query("SELECT name FROM district")
    List<String> fetchAllDistrictName();

    @Query("SELECT * FROM district")
    List<District> fetchAllDistrict();
}
