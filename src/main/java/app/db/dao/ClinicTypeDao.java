package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.ClinicType;

import java.util.List;

/**
 * The clinic_type reference table, refilled from the fields response.
 */
@Dao
public interface ClinicTypeDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleClinicType(List<ClinicType> clinicTypes);
}
