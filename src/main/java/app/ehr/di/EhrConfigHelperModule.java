/*
 * Static provider that takes the configuration-response request helper from EhrConfigModule;
 * checkNotNullFromProvides turns a null return into an exception when the binding is resolved.
 */
package app.ehr.di;

import android.app.Application;

import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class EhrConfigHelperModule {
  public static NetworkRequestHelper<ModelEHRConfigResponse> provideEHRConfigHelper(
      EhrConfigModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideEHRConfigHelper(application));
  }
}
