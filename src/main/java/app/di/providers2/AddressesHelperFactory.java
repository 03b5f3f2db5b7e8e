/*
 * Builds the AddressRepository by passing the Application to AppModule's provider, and returns the
 * result only after a not-null check.
 */
package app.di.providers2;

import android.app.Application;

import com.alsatix.doctime.di.AppModule;

import address.AddressRepository;
import dagger.internal.Preconditions;

public final class AddressesHelperFactory {

    public static AddressRepository provideAddressesHelper(Application application) {
        AddressRepository provideAddressesHelper = AppModule.INSTANCE.provideAddressesHelper(application);
        return Preconditions.checkNotNullFromProvides(provideAddressesHelper);
    }
}
