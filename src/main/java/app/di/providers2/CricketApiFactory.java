/*
 * Returns the CricketApiInterface that ActivityModule builds from the passed Retrofit.
 * Preconditions rejects a null module result with an exception rather than letting it reach
 * consumers.
 */
package app.di.providers2;

import com.alsatix.doctime.di.ActivityModule;

import app.cricket.CricketApiInterface;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CricketApiFactory {

    public static CricketApiInterface provideCricketApiInterface(Retrofit retrofit) {
        CricketApiInterface provideCricketApiInterface = ActivityModule.INSTANCE.provideCricketApiInterface(retrofit);
        return Preconditions.checkNotNullFromProvides(provideCricketApiInterface);
    }
}
