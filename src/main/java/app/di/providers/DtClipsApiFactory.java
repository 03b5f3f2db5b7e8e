/*
 * Returns a request helper typed for DTClipsResponse, not an API interface, by calling
 * HomeApiModule with the Application. A null result fails with NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.dtclips.DTClipsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class DtClipsApiFactory {
    public static NetworkRequestHelper<DTClipsResponse> provideDtClipsApi(HomeApiModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideDtClipsApi(application));
    }
}
