/*
 * Hilt entry point in the fragment component with one method that injects a
 * BackStackHostFragment's dependencies.
 */
package diagnostic.packages;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DiagnosticPackagesInjector {

    void injectDiagnosticPackagesFragment(BackStackHostFragment fragment);
}
