/*
 * Asks MoreModule for the ApiMoreFragment service built from Retrofit and throws if the module
 * returns null.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiMoreFragment;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class LogoutApiFactory {
    public static ApiMoreFragment provideLogoutApi(MoreModule moreModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(moreModule.provideLogoutApi(retrofit));
    }
}
