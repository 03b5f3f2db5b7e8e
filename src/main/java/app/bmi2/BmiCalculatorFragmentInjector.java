/*
 * Hilt entry point in the fragment component; BaseBmiCalculatorFragment.inject casts its component
 * to this type to inject a BmiCalculatorFragment.
 */
package app.bmi2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface BmiCalculatorFragmentInjector {
  void injectBmiCalculatorFragment(BmiCalculatorFragment fragment);
}
