package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.PhoneNumber;

import java.util.List;

/**
 * The phone_number reference table, refilled from the fields response.
 */
@Dao
public interface PhoneNumberDao {
    @Insert(onConflict = REPLACE)
    void insertMultiplePhoneNumber(List<PhoneNumber> phoneNumbers);

    /**
     * Returns null when no row has this name.
     */
    @Query("SELECT * FROM phone_number WHERE name IS :name")
    PhoneNumber getPhoneNumber(String name);
}
