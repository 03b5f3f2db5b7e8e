/*
 * Hilt entry point in the fragment component that DiagnosticInjectedFragment uses to inject the
 * DiagnosticPackageDetailsFragment's members.
 */
package diagnostic.packagedetails;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DiagnosticPackageDetailsInjector {
    void injectDiagnosticPackageDetailsFragment(DiagnosticPackageDetailsFragment diagnosticPackageDetailsFragment);
}
