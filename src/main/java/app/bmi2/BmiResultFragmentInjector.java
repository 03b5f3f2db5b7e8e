/*
 * Hilt entry point in the fragment component that BaseBmiResultFragment.inject uses to inject a
 * BmiResultFragment.
 */
package app.bmi2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface BmiResultFragmentInjector {
  void injectBmiResultFragment(BmiResultFragment fragment);
}
