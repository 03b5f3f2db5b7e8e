package app.db.dao;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.BankAccountServiceType;

import java.util.List;

/**
 * Only a bulk insert is declared here, with no query to read the rows back.
 */
public interface BankAccountTypeDao {
    /**
     * Insert multiple bankAccountServiceType in the database.
     *
     * @param serviceTypes the serviceTypes to be inserted.
     */
    void insertMultipleBankAccountType(List<BankAccountServiceType> serviceTypes);
}
