/*
 * Hilt entry point installed in the fragment component, through which BaseInjectedFragment asks
 * for DiagnosticHistoryFragment's fields to be injected.
 */
package zalmetix;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ZalmeTixHistoryComponent {
    void injectZalmeTixHistoryFragment(DiagnosticHistoryFragment diagnosticHistoryFragment);
}
