/*
 * Builds the address repository by forwarding an address API and four request helpers to
 * AddressModule.provideAddressRemoteRepo. If the module returns null, checkNotNullFromProvides
 * throws NullPointerException instead of letting null reach an injection site.
 */
package app.di.providers;

import app.address4.AddressRepository;
import app.address3.AddressApi;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.address.ModelAddressResponse;
import com.alsatix.doctime.models.address.ModelAddressesResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class AddressRemoteRepoFactory {
    public static AddressRepository provideAddressRemoteRepo(AddressModule instance, AddressApi api, NetworkRequestHelper<ModelAddressesResponse> addressesRequestHelper, NetworkRequestHelper<ModelAddressResponse> addressRequestHelper, NetworkRequestHelper<ModelAddressResponse> singleAddressNetworkRequestHelper, NetworkRequestHelper<BaseModel> requestHelper) {
        // The arguments keep the module method's order. addressRequestHelper and
        // singleAddressNetworkRequestHelper share one type, so swapping them would still compile
        // but would wire the wrong helper.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressRemoteRepo(api, addressesRequestHelper, addressRequestHelper, singleAddressNetworkRequestHelper, requestHelper));
    }
}
