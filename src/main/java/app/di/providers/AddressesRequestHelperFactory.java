/*
 * Delegates to AddressModule for the helper that handles address-list responses, passing the
 * Application through. A null return from the module fails with NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.address.ModelAddressesResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class AddressesRequestHelperFactory {
    public static NetworkRequestHelper<ModelAddressesResponse> provideAddressesRequestHelper(AddressModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddressesRequestHelper(application));
    }
}
