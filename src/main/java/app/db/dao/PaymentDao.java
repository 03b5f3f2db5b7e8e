package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Payment;

import java.util.List;

/**
 * The payment reference table, refilled from the fields response.
 */
@Dao
public interface PaymentDao {
    @Insert(onConflict = REPLACE)
    void insertMultiplePayment(List<Payment> payments);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM payment WHERE name IS :name")
    Payment getPaymentByName(String name);
}
