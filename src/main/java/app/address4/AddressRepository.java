/*
 * Wraps four address operations of a remote API, each paired with its own NetworkRequestHelper. An
 * action method (add, update, delete or fetch all) builds the Observable from AddressApi and
 * passes it to that helper's networkCall. The matching observe method returns the LiveData from
 * the same helper's getResponse, so a caller reads each result only through the observer tied to
 * the helper its action used. The five collaborators are injected once and are never replaced.
 */
package app.address4;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.address.ModelAddress;
import com.alsatix.doctime.models.address.ModelAddressResponse;
import com.alsatix.doctime.models.address.ModelAddressesResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import app.address3.AddressApi;
import app.network.Resource;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public final class AddressRepository {

    public final AddressApi addressApi;
    public final NetworkRequestHelper<BaseModel> deleteAddressRequest;
    public final NetworkRequestHelper<ModelAddressesResponse> getDeliveryAddressRequest;
    public final NetworkRequestHelper<ModelAddressResponse> addDeliveryAddressRequest;
    public final NetworkRequestHelper<ModelAddressResponse> updateAddressRequest;

    /**
     * The add and update parameters have the same NetworkRequestHelper<ModelAddressResponse> type,
     * so swapping them at the call site still compiles but sends each result to the other
     * operation's observer.
     */
    public AddressRepository(
            @NotNull AddressApi addressApi,
            @NotNull NetworkRequestHelper<BaseModel> deleteAddress,
            @NotNull NetworkRequestHelper<ModelAddressesResponse> getDeliveryAddress,
            @NotNull NetworkRequestHelper<ModelAddressResponse> addDeliveryAddress,
            @NotNull NetworkRequestHelper<ModelAddressResponse> updateAddress
    ) {
        this.addressApi = addressApi;
        deleteAddressRequest = deleteAddress;
        getDeliveryAddressRequest = getDeliveryAddress;
        addDeliveryAddressRequest = addDeliveryAddress;
        updateAddressRequest = updateAddress;
    }

    public void addNewAddress(@NotNull ModelAddress address) {
        Observable<ModelAddressResponse> call = addressApi.addAddress(address);
        addDeliveryAddressRequest.networkCall(call);
    }

    public void updateAddress(@NotNull ModelAddress address) {
        // The request id is read from the address itself, so the address must already carry the id
        // of the stored record; the full address is sent along with that id.
        int id = address.getId();
        Observable<ModelAddressResponse> call = addressApi.updateAddress(id, address);
        updateAddressRequest.networkCall(call);
    }

    public void deleteAddress(int addressId) {
        Observable<BaseModel> call = addressApi.deleteAddress(addressId);
        deleteAddressRequest.networkCall(call);
    }

    public void getAllAddress() {
        Observable<ModelAddressesResponse> call = addressApi.getAllAddress();
        getDeliveryAddressRequest.networkCall(call);
    }

    public LiveData<Resource<ModelAddressResponse>> observeAddNewAddress() {
        return addDeliveryAddressRequest.getResponse();
    }

    public LiveData<Resource<BaseModel>> observeDeleteAddress() {
        return deleteAddressRequest.getResponse();
    }

    public LiveData<Resource<ModelAddressesResponse>> observeGetAllAddress() {
        return getDeliveryAddressRequest.getResponse();
    }

    public LiveData<Resource<ModelAddressResponse>> observeUpdateAddress() {
        return updateAddressRequest.getResponse();
    }


}
