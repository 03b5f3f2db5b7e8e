/*
 * Builds the AddressApi by delegating to AddressModule with the supplied Retrofit, throwing if the
 * module's result is null.
 */
package app.di.providers;

import app.address3.AddressApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressApiFactory {
    public static AddressApi provideAddressApi(AddressModule addressModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(addressModule.provideAddressApi(retrofit));
    }
}
