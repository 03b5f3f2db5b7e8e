/*
 * Room data-access interface for the address table: it reads rows once or as LiveData, inserts
 * with replace-on-conflict, deletes rows, and moves the isDefault flag. To change the default,
 * call removePreviousSelection first, then updateSelectedAddressStatus.
 */
package address;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.models.address.ModelAddress;

import java.util.List;

@Dao
public interface AddressDao {
    @Query("DELETE FROM address WHERE id = :i")
    void deleteAddressByID(int i);

    @Query("DELETE FROM address")
    void deleteAllSavedAddresses();

    @Query("SELECT * FROM address")
    List<ModelAddress> getAddresses();

    @Query("SELECT * FROM address")
    LiveData<List<ModelAddress>> getAddressesLive();

    /**
     * LIMIT 1 yields a single row even if several rows are flagged. The query sets no order, so
     * which flagged row comes back is not fixed.
     */
    @Query("SELECT * FROM address WHERE isDefault = 1 LIMIT 1")
    ModelAddress getSelectedAddress();

    @Query("SELECT * FROM address WHERE isDefault = 1 LIMIT 1")
    LiveData<ModelAddress> getSelectedAddressLive();

    /**
     * REPLACE overwrites any row whose key clashes with an incoming address instead of failing.
     */
    @Insert(onConflict = REPLACE)
    void insertMultipleAddress(List<ModelAddress> list);

    @Insert(onConflict = REPLACE)
    void insertSingleAddress(ModelAddress modelAddress);

    @Query("UPDATE address SET isDefault = 0 WHERE isDefault = 1")
    void removePreviousSelection();

    @Query("UPDATE address SET isDefault = 1 WHERE id = :i")
    void updateSelectedAddressStatus(int i);
}
