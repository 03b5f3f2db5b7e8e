/*
 * Declares Room access to the app_settings table: a blocking read of one row, a Flow that emits
 * that row again as the table changes, and an insert that replaces any row whose key conflicts.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.models.fields.AppSettings;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface AppSettingsDao {
    @Query("SELECT * FROM app_settings")
    AppSettings getAppSettings();

    @Query("SELECT * FROM app_settings")
    Flow<AppSettings> getAppSettingsAsFlow();

    @Insert(onConflict = REPLACE)
    void insertAppSettings(AppSettings appSettings);
}
