package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.BankAccountServiceType;

import java.util.List;

/**
 * Only a bulk insert is declared here, with no query to read the rows back.
 */
@Dao
public interface BankAccountTypeDao {
    /**
     * Insert multiple bankAccountServiceType in the database.
     *
     * @param serviceTypes the serviceTypes to be inserted.
     */
    @Insert(onConflict = REPLACE)
    void insertMultipleBankAccountType(List<BankAccountServiceType> serviceTypes);
}
