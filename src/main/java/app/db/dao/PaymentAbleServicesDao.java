package app.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.model.config.PaymentAbleServices;

import java.util.List;

/**
 * The PaymentAbleServices reference table, refilled from the fields response.
 */
@Dao
public interface PaymentAbleServicesDao {
    @Insert(onConflict = REPLACE)
    void insertMultiplePaymentAbleServices(List<PaymentAbleServices> paymentAbleServices);

    @Query("SELECT name FROM PaymentAbleServices")
    List<String> getAllPaymentAbleServicesName();

    /**
     * Same row order as getAllPaymentAbleServicesName.
     */
    @Query("SELECT maxWalletUsablePercentage FROM PaymentAbleServices")
    List<Integer> getAllPaymentAbleServicesFee();

    /**
     * The service with this name, or null.
     */
    @Query("SELECT * FROM PaymentAbleServices WHERE name IS :name")
    PaymentAbleServices getPaymentAbleServicesName(String name);

    @Query("SELECT * FROM PaymentAbleServices")
    List<PaymentAbleServices> fetchAllPaymentAbleServices();
}
