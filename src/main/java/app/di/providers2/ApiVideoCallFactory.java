/*
 * Delegates to AppModule to turn the supplied Retrofit into an ApiVideoCall, then passes the value
 * through Dagger's not-null check, which throws on null.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiVideoCall;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ApiVideoCallFactory {

    public static ApiVideoCall provideApiVideoCall(Retrofit retrofit) {
        ApiVideoCall provideApiVideoCall = AppModule.INSTANCE.provideApiVideoCall(retrofit);
        return Preconditions.checkNotNullFromProvides(provideApiVideoCall);
    }
}
