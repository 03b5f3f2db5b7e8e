/*
 * Declares a Room bulk insert of MedicineType rows that replaces any stored row whose key
 * conflicts with an inserted one.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alsatix.doctime.models.fields.MedicineType;

import java.util.List;

@Dao
public interface MedicineTypeDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleMedicineType(List<MedicineType> medicineTypes);
}
