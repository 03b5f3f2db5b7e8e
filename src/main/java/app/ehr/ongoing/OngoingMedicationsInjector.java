/*
 * A Hilt entry point in the fragment component; HiltBaseFragment.inject casts its component to
 * this type to inject the fragment.
 */
package app.ehr.ongoing;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface OngoingMedicationsInjector {
  void injectOngoingMedicationsFragment (OngoingMedicationsFragment fragment);
}
