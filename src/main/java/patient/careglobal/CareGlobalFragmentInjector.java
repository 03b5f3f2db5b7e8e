/*
 * Hilt entry point on the fragment component; BaseCareGlobalFragment casts its component to this
 * type to inject a CareGlobalFragment.
 */
package patient.careglobal;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CareGlobalFragmentInjector {
  void injectCareGlobalFragment(CareGlobalFragment careGlobalFragment);
}
