/*
 * Declares a Room bulk insert for SpecialityProofType lists that replaces rows on key conflict.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alsatix.doctime.models.fields.SpecialityProofType;

import java.util.List;

@Dao
public interface SpecialtyProofTypeDao {

    @Insert(onConflict = REPLACE)
    void insertMultipleSpecialtyProofType(List<SpecialityProofType> specialityProofTypes);
}
