/*
 * Back-press callback, created enabled, that hands every back press to the fragment's
 * handleBackPress while it stays enabled.
 */
package app.diagnostic.tests;

import androidx.activity.OnBackPressedCallback;

public final class DiagnosticTestsBackCallback extends OnBackPressedCallback {
    public final DiagnosticTestsFragment fragment;

    public DiagnosticTestsBackCallback(DiagnosticTestsFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.handleBackPress();
    }

}
