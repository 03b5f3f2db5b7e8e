/*
 * Mirrors the paging refresh state onto the fragment's binding. While refresh is Loading, the
 * progress bar is shown and the total-tests view is hidden; once refresh is NotLoading or Error,
 * the reverse applies. Only the refresh state is read, so append and prepend loads never change
 * these two views.
 */
package app.diagnostic.tests;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadStateObserver extends Lambda implements Function1 {
    public final DiagnosticTestsFragment fragment;

    @Override
    public Object invoke(Object O) {
        invoke((CombinedLoadStates) O);
        return Unit.INSTANCE;
    }

    public final void invoke(CombinedLoadStates loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        LoadState loadStateValue = loadState.getRefresh();
        // Loading is compared by equality with its singleton, while NotLoading and Error are
        // matched by type because they carry data; any other state leaves both views unchanged.
        if (loadStateValue instanceof LoadState.NotLoading) {
            (this.fragment.getBinding()).totalTestsView.setVisibility(View.VISIBLE);
            (this.fragment.getBinding()).progressBar.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(loadStateValue, LoadState.Loading.INSTANCE)) {
            (this.fragment.getBinding()).totalTestsView.setVisibility(View.GONE);
            (this.fragment.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else if (loadStateValue instanceof LoadState.Error) {
            (this.fragment.getBinding()).totalTestsView.setVisibility(View.VISIBLE);
            (this.fragment.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }

    public LoadStateObserver(DiagnosticTestsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
