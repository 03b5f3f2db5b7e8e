/*
 * Supplies a ModelAddressResponse helper from AddressModule. AddressRemoteRepoFactory takes two
 * parameters of this same type, so their order there decides which helper is which. A null result
 * throws.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.address.ModelAddressResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class SingleAddressNetworkRequestHelperFactory {
    public static NetworkRequestHelper<ModelAddressResponse> provideSingleAddressNetworkRequestHelper(AddressModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideSingleAddressNetworkRequestHelper(application));
    }
}
