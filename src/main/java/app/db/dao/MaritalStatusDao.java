/*
 * Room DAO that bulk-writes marital status rows and reads back just their names.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.fields.MaritalStatus;

import java.util.List;

/**
 * The marital_status reference table, refilled from the fields response.
 */
@Dao
public interface MaritalStatusDao {
    @Insert(onConflict = REPLACE)
    void insertMaritalStatuses(List<MaritalStatus> maritalStatuses);

    /**
     * The query has no ORDER BY, so it fixes no order for the names; an empty table gives an empty
     * list.
     */
    @Query("SELECT name FROM marital_status")
    List<String> fetchAllMaritalStatusesName();
}
