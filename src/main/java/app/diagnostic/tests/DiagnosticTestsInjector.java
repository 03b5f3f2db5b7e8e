/*
 * Hilt entry point in the fragment component; BaseDiagnosticTestsFragment.inject uses it to inject
 * fields into DiagnosticTestsFragment.
 */
package app.diagnostic.tests;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DiagnosticTestsInjector {
  void injectDiagnosticTestsFragment(DiagnosticTestsFragment diagnosticTestsFragment);
}
