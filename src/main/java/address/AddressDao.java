package address;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.models.address.ModelAddress;

import java.util.List;

/**
 * Taken from the shared Room database. The LiveData getters re-query when the address data
 * changes.
 */
public interface AddressDao {
    void deleteAddressByID(int i);

    void deleteAllSavedAddresses();

    List<ModelAddress> getAddresses();

    LiveData<List<ModelAddress>> getAddressesLive();

    ModelAddress getSelectedAddress();

    LiveData<ModelAddress> getSelectedAddressLive();

    void insertMultipleAddress(List<ModelAddress> list);

    void insertSingleAddress(ModelAddress modelAddress);

    void removePreviousSelection();

    void updateSelectedAddressStatus(int i);
}
