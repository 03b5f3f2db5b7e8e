package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.fields.Service;

import java.util.List;

/**
 * The service reference table, refilled from the fields response.
 */
@Dao
public interface ServiceDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleService(List<Service> itemServices);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM service WHERE name IS :name")
    Service getService(String name);
}
