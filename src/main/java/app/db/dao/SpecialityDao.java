/*
 * Declares Room access to the specialities table: a bulk insert that replaces rows on conflict, a
 * fetch of all rows, and single-row lookups by name or by value.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.model.config.Specialities;

import java.util.List;

@Dao
public interface SpecialityDao {

    @Insert(onConflict = REPLACE)
    void insertMultipleSpeciality(List<Specialities> specialitiesList);

    @Query("SELECT * FROM specialities")
    List<Specialities> fetchAllSpeciality();

    /**
     * IS lets a null argument match NULL columns.
     */
    @Query("SELECT * FROM specialities WHERE name IS :name")
    Specialities getSpecialitiesByName(String name);

    @Query("SELECT * FROM specialities WHERE value IS :value")
    Specialities getSpecialitiesByValue(String value);
}
