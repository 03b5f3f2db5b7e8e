/*
 * Hilt entry point on the fragment component; ErrorBindingFragment casts its component to this
 * type to inject an ErrorFragment.
 */
package app.error.screen;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ErrorFragmentInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
