/*
 * Room DAO that bulk-writes doctor_title rows and reads back only their name column.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.DoctorTitle;

import java.util.List;

/**
 * The doctor_title reference table, refilled from the fields response.
 */
@Dao
public interface DoctorTitleDao {
    /**
     * When a row clashes with an existing key, REPLACE overwrites it instead of failing the
     * insert.
     */
    @Insert(onConflict = REPLACE)
    void insertMultipleDoctorTitle(List<DoctorTitle> doctorTitles);

    @Query("SELECT name FROM doctor_title")
    List<String> fetchAllDoctorTitleName();
}
