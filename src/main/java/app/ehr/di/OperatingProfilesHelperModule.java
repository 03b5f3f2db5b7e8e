/*
 * Static provider that takes the patient-list request helper from EhrNetworkModule and throws
 * through checkNotNullFromProvides if the module returns null.
 */
package app.ehr.di;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import app.model.PatientListResponse;

import dagger.internal.Preconditions;

public final class OperatingProfilesHelperModule {
  public static NetworkRequestHelper<PatientListResponse> provideOperatingProfilesHelper(
      EhrNetworkModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideOperatingProfilesHelper(application));
  }
}
