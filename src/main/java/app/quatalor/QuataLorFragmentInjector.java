/*
 * Hilt entry point in the fragment component. QuataLorBaseFragment.inject uses it to fill the
 * fragment's injected members.
 */
package app.quatalor;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface QuataLorFragmentInjector {
  void injectQuataLorFragment(QuataLorFragment quataLorFragment);
}
