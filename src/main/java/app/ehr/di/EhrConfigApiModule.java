/*
 * Static factory that has EhrConfigModule build the ApiEHRConfig client from the given Retrofit
 * instance, and throws if the module returns null.
 */
package app.ehr.di;

import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHRConfig;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class EhrConfigApiModule {
  public static ApiEHRConfig provideEHRConfigApi(EhrConfigModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideEHRConfigApi(retrofit));
  }
}
