/*
 * Static provider that takes the diagnostic-history request helper from EhrNetworkModule and uses
 * checkNotNullFromProvides to throw, rather than pass null to injection sites, when the module
 * returns null.
 */
package app.ehr.di;

import android.app.Application;

import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistoryResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class DiagnosticHistoryHelperModule {
  public static NetworkRequestHelper<ModelZalmeTixHistoryResponse> provideDiagnosticHistoryHelper(
      EhrNetworkModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideDiagnosticHistoryHelper(application));
  }
}
