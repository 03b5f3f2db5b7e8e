/*
 * Mirrors the refresh load state of the review list onto the review fragment's progress indicator:
 * loading shows it and not loading hides it. Only the refresh state is read, so append and prepend
 * states never change the indicator.
 */
package app.doctor.profile;

import android.view.View;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadStateObserver extends Lambda implements Function1 {
    public final DoctorReviewFragment fragment;

    public LoadStateObserver(DoctorReviewFragment doctorReviewFragment) {
        super(1);
        this.fragment = doctorReviewFragment;
    }

    /**
     * Casts its argument to CombinedLoadStates, so any other type throws ClassCastException;
     * Kotlin's Unit is returned as the function result.
     */
    @Override
    public Object invoke(Object o) {
        invoke((CombinedLoadStates) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CombinedLoadStates combinedLoadStates) {
        Intrinsics.checkNotNullParameter(combinedLoadStates, "loadState");
        LoadState refresh = combinedLoadStates.getRefresh();
        // An error only hides the indicator and shows nothing else.
        // Any other state type leaves it as it was.
        if (refresh instanceof LoadState.NotLoading) {
            this.fragment.getBinding().progressIndicator.setVisibility(View.GONE);
        } else if (refresh instanceof LoadState.Loading) {
            this.fragment.getBinding().progressIndicator.setVisibility(View.VISIBLE);
        } else if (refresh instanceof LoadState.Error) {
            this.fragment.getBinding().progressIndicator.setVisibility(View.GONE);
        }
    }
}
