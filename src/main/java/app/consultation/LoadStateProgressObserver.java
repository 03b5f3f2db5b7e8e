/*
 * Paging load-state listener that shows or hides the EHRConsultationFragment's progress bar using
 * only the refresh state. Append and prepend states never affect it.
 */
package app.consultation;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

/** Shows the progress bar only while the refresh load is running. */
public final class LoadStateProgressObserver extends Lambda implements Function1 {
    public final EHRConsultationFragment fragment;

    public LoadStateProgressObserver(EHRConsultationFragment eHRConsultationFragment) {
        super(1);
        this.fragment = eHRConsultationFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((CombinedLoadStates) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CombinedLoadStates loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // A refresh in the Loading state shows the bar. A NotLoading or Error refresh hides it, so
        // a failed refresh leaves no spinner running.
        LoadState refresh = loadState.getRefresh();
        if (refresh instanceof LoadState.NotLoading) {
            this.fragment.getBinding().progressBar.setVisibility(View.GONE);
            return;
        }
        // Loading is a singleton object, so an equality check against INSTANCE identifies it.
        if (Intrinsics.areEqual(refresh, LoadState.Loading.INSTANCE)) {
            this.fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        } else if (refresh instanceof LoadState.Error) {
            this.fragment.getBinding().progressBar.setVisibility(View.GONE);
        }
    }
}
