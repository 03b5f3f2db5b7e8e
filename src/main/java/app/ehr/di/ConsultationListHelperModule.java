/*
 * Static provider that takes the consultation-list request helper from EhrNetworkModule and uses
 * checkNotNullFromProvides to throw, rather than pass null to injection sites, when the module
 * returns null.
 */
package app.ehr.di;

import android.app.Application;

import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultationListResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class ConsultationListHelperModule {
  public static NetworkRequestHelper<ModelEHRConsultationListResponse> provideConsultationListHelper(
      EhrNetworkModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideConsultationListHelper(application));
  }
}
