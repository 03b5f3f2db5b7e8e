/*
 * Declares Room access to the gender table: a bulk insert that replaces rows on conflict, and a
 * query returning every row's name.
 */
package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Gender;

import java.util.List;

@Dao
public interface GenderDao {
    @Insert(onConflict = REPLACE)
    void insertMultipleGender(List<Gender> genderList);

    @Query("SELECT name FROM gender")
    List<String> fetchAllGenderName();
}
