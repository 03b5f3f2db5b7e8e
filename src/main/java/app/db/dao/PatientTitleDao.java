package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.PatientTitle;

import java.util.List;

/**
 * The patient_title reference table, refilled from the fields response.
 */
@Dao
public interface PatientTitleDao {
    @Insert(onConflict = REPLACE)
    void insertMultiplePatientTitle(List<PatientTitle> patientTitles);
}
