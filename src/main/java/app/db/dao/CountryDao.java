/*
 * Room DAO that bulk-writes country rows and reads every row back.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.fields.Country;

import java.util.List;

/**
 * The country reference table, refilled from the fields response.
 */
@Dao
public interface CountryDao {
    /**
     * When a row clashes with an existing key, REPLACE overwrites it instead of failing, so
     * reloading the same list refreshes the table.
     */
    @Insert(onConflict = REPLACE)
    void insertMultipleCountry(List<Country> countries);

    @Query("SELECT * FROM country")
    List<Country> fetchAllCountry();
}
