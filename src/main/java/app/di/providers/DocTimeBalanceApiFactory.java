/*
 * Forwards Retrofit to HomeApiModule to build ApiDocTimeBalance and returns it, throwing a
 * NullPointerException if the module returns null.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DocTimeBalanceApiFactory {
    public static ApiDocTimeBalance provideDocTimeBalanceApi(HomeApiModule homeApiModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(homeApiModule.provideDocTimeBalanceApi(retrofit));
    }
}
