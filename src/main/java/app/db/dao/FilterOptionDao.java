/*
 * Declares Room access to the filter_option table: a lookup by name and a bulk insert that
 * replaces conflicting rows.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.FilterOption;

import java.util.List;

@Dao
public interface FilterOptionDao {

    /**
     * IS rather than = lets a null name match rows whose name is NULL.
     */
    @Query("SELECT * FROM filter_option WHERE name IS :name")
    FilterOption getFilterOptionByName(String name);

    @Insert(onConflict = REPLACE)
    void insertMultipleFilterOption(List<FilterOption> filterOptionList);
}
