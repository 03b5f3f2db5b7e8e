/*
 * Hilt entry point installed in the fragment component, through which a DiagnosticHomeFragment
 * receives its member injections.
 */
package app.address;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SimpleDiagnosticInjector {
    void injectSimpleDiagnosticFragment(DiagnosticHomeFragment fragment);
}
