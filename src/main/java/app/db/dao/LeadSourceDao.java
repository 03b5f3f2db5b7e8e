package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.LeadSource;

import java.util.List;

/**
 * The lead_source reference table, refilled from the fields response.
 */
@Dao
public interface LeadSourceDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleLeadSource(List<LeadSource> leadSources);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM lead_source WHERE name IS :name")
    LeadSource getLeadSourceByName(String name);

    @Query("SELECT name FROM lead_source")
    List<String> fetchAllLeadSourceName();
}
