/*
 * Kotlin function object that reacts to combined paging load states for the recently viewed
 * fragment. While a refresh is loading and pageNumber is at most 1, it shows the loading dialog
 * and increments pageNumber, so pageNumber 1 becomes 2 and later refreshes show no dialog. Any
 * refresh state other than loading dismisses the dialog, and manageErrors runs on every call.
 */
package app.recentlyviewed;

import kotlin.Unit;

import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadStateListener extends Lambda implements Function1 {
    public final RecentlyViewedDoctorsFragment fragment;

    public LoadStateListener(RecentlyViewedDoctorsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped Function1 call to the typed overload and returns Unit.
        invoke((CombinedLoadStates) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CombinedLoadStates loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        if (loadState.getRefresh() instanceof LoadState.Loading) {
            if (fragment.pageNumber <= 1) {
                fragment.showLoadingDialog();
                fragment.pageNumber++;
            }
        } else {
            fragment.dismissDialog();
        }

        RecentlyViewedDoctorsFragment.access$manageErrors(fragment, loadState);
    }
}
