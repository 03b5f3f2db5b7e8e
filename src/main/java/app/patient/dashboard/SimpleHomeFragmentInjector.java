/*
 * Hilt entry point in the fragment component through which SimpleHomeFragment receives its
 * injected members.
 */
package app.patient.dashboard;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SimpleHomeFragmentInjector {
  void injectSimpleHomeFragment(SimpleHomeFragment simpleHomeFragment);
}
