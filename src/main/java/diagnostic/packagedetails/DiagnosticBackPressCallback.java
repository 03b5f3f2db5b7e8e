/*
 * Back-press callback, enabled from creation, that hands each back press it receives to the
 * fragment's handleBackPress instead of the default navigation.
 */
package diagnostic.packagedetails;

import androidx.activity.OnBackPressedCallback;

public final class DiagnosticBackPressCallback extends OnBackPressedCallback {
    public final DiagnosticPackageDetailsFragment fragment;

    public DiagnosticBackPressCallback(DiagnosticPackageDetailsFragment diagnosticPackageDetailsFragment) {
        super(true);
        this.fragment = diagnosticPackageDetailsFragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.handleBackPress();
    }
}
