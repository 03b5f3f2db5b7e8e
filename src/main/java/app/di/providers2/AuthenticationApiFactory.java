/*
 * Supplies AuthenticationApi from ActivityModule using the given Retrofit. The OTP, set-password
 * and social-login repository providers in this package take this type as their api argument.
 */
package app.di.providers2;

import com.alsatix.doctime.di.ActivityModule;
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AuthenticationApiFactory {

    public static AuthenticationApi provideAuthenticationApi(Retrofit retrofit) {
        AuthenticationApi provideAuthenticationApi = ActivityModule.INSTANCE.provideAuthenticationApi(retrofit);
        return Preconditions.checkNotNullFromProvides(provideAuthenticationApi);
    }
}
