/*
 * Static factory that builds a CareGlobalViewModel from the given Application, returning a new
 * instance on every call.
 */
package patient.careglobal;

import android.app.Application;

import dagger.internal.Factory;

import com.alsatix.doctime.ui.fragments.patient.care_global.presentation.CareGlobalViewModel;

public final class CareGlobalViewModelFactory {
  public static CareGlobalViewModel newInstance(Application application) {
    return new CareGlobalViewModel(application);
  }
}
