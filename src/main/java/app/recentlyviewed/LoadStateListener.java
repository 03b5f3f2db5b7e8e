package app.recentlyviewed;

import cv.Unit;

import d2.LoadState;
import d2.h_2;

import pv.Function1;

import qv.Intrinsics;
import qv.Lambda;

public final class LoadStateListener extends Lambda implements Function1 {
    public final RecentlyViewedDoctorsFragment fragment;

    public LoadStateListener(RecentlyViewedDoctorsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((h_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(h_2 loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // While a refresh is loading, the dialog shows only if pageNumber is at most 1. The
        // increment stops later refreshes from showing it.
        if (loadState.getRefresh() instanceof LoadState.Loading) {
            if (fragment.pageNumber <= 1) {
                fragment.showLoadingDialog();
                fragment.pageNumber++;
            }
        } else {
            fragment.dismissDialog();
        }

        // Errors are checked on every state, loading or not.
        RecentlyViewedDoctorsFragment.access$manageErrors(fragment, loadState);
    }
}
