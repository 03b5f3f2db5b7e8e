/*
 * Static factory that asks EhrNetworkModule to build the ApiEHR client from the given Retrofit and
 * throws if the result is null.
 */
package app.ehr.di;

import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class EhrApiModule {
  public static ApiEHR provideEHRApi(EhrNetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideEHRApi(retrofit));
  }
}
