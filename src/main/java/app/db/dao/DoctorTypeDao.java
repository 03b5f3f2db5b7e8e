package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import app.model.config.DoctorType;

import java.util.List;

/**
 * The DoctorType reference table, refilled from the fields response.
 */
@Dao
public interface DoctorTypeDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleDoctorType(List<DoctorType> doctorTypeList);
}
