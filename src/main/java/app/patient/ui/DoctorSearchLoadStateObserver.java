/*
 * Maps Paging CombinedLoadStates onto DoctorSearchFragment's views. The refresh state controls the
 * progress bar, the doctor count text and the header. Loading hides the count and header and shows
 * the bar. Not-loading and error hide the bar, show the count, and show the header only if the
 * view model's showHeader is true. When appending has reached its end and the adapter holds no
 * items, the count text is replaced with a no-doctor message and the header is hidden. Last, the
 * error layout is shown only while refresh is in error.
 */
package app.patient.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.paging.LoadState;
import app.databinding.DoctorSearchBinding;
import app.databinding.ErrorLayoutBinding;
import app.resources2.StringResourceIds;
import app.viewmodel.ViewModelDoctorSearch;
import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoctorSearchLoadStateObserver extends Lambda implements Function1 {
    public final DoctorSearchFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((CombinedLoadStates) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CombinedLoadStates combinedLoadStates) {
        Intrinsics.checkNotNullParameter(combinedLoadStates, "loadState");
        // i holds the error layout's visibility. It starts as GONE (8) and becomes VISIBLE (0)
        // only when refresh is an Error.
        int i = 8;
        boolean z = false;
        DoctorSearchFragment doctorSearchFragment = this.fragment;
        LoadState loadState = combinedLoadStates.getRefresh();
        // The header is only ever shown here and in the error branch, and only when the view
        // model's showHeader allows it. No branch of the refresh switch hides it outside the
        // loading branch.
        if (loadState instanceof LoadState.NotLoading) {
            ViewModelDoctorSearch viewModelDoctorSearch = doctorSearchFragment.viewModel;
            // Throws if the lateinit viewModel is unset. The same check guards the error branch.
            if (viewModelDoctorSearch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModelDoctorSearch = null;
            }
            if (viewModelDoctorSearch.getShowHeader()) {
                ((DoctorSearchBinding) doctorSearchFragment.getBinding()).specialistExperiencedLayout.headerView.setVisibility(0);
            }
            ((DoctorSearchBinding) doctorSearchFragment.getBinding()).doctorCountText.setVisibility(0);
            ((DoctorSearchBinding) doctorSearchFragment.getBinding()).progressBar.setVisibility(8);
        } else if (Intrinsics.areEqual(loadState, LoadState.Loading.INSTANCE)) {
            ((DoctorSearchBinding) doctorSearchFragment.getBinding()).doctorCountText.setVisibility(8);
            ((DoctorSearchBinding) doctorSearchFragment.getBinding()).specialistExperiencedLayout.headerView.setVisibility(8);
            ((DoctorSearchBinding) doctorSearchFragment.getBinding()).progressBar.setVisibility(0);
        } else if (loadState instanceof LoadState.Error) {
            // The error branch updates these views exactly as the not-loading branch does. The
            // error layout itself is switched at the end of the method.
            ViewModelDoctorSearch viewModelDoctorSearch2 = doctorSearchFragment.viewModel;
            if (viewModelDoctorSearch2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModelDoctorSearch2 = null;
            }
            if (viewModelDoctorSearch2.getShowHeader()) {
                ((DoctorSearchBinding) doctorSearchFragment.getBinding()).specialistExperiencedLayout.headerView.setVisibility(0);
            }
            ((DoctorSearchBinding) doctorSearchFragment.getBinding()).doctorCountText.setVisibility(0);
            ((DoctorSearchBinding) doctorSearchFragment.getBinding()).progressBar.setVisibility(8);
        }
        // This runs whatever the refresh state was. It only overrides the count text when paging
        // has ended with zero items.
        if (combinedLoadStates.getAppend().getEndOfPaginationReached()) {
            PagingDataAdapter baseListAdapter = doctorSearchFragment.doctorAdapter;
            // doctorAdapter must be assigned before load states arrive, or this throws.
            Intrinsics.checkNotNull(baseListAdapter);
            if (baseListAdapter.getItemCount() < 1) {
                TextView textView = ((DoctorSearchBinding) doctorSearchFragment.getBinding()).doctorCountText;
                String str = doctorSearchFragment.noDoctorFoundText;
                // A null or empty custom text falls back to the no_doctor_found string resource.
                // If the context is also null, the count text is set to null.
                if (str == null || str.length() == 0) {
                    Context mContext = doctorSearchFragment.getMContext();
                    str = mContext != null ? mContext.getString(StringResourceIds.no_doctor_found) : null;
                }
                textView.setText(str);
                ((DoctorSearchBinding) doctorSearchFragment.getBinding()).specialistExperiencedLayout.headerView.setVisibility(8);
            }
        }
        ErrorLayoutBinding errorLayoutBinding = doctorSearchFragment.errorView;
        // Throws under the name errorBinding if the lateinit errorView has not been inflated yet.
        if (errorLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorBinding");
            errorLayoutBinding = null;
        }
        View root = errorLayoutBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "errorBinding.root");
        // Example: a refresh Error sets z true and i to 0, making the layout VISIBLE. Any other
        // refresh state leaves i at 8, so the layout is GONE.
        if (combinedLoadStates.getRefresh() instanceof LoadState.Error) {
            z = true;
        }
        if (z) {
            i = 0;
        }
        root.setVisibility(i);
    }

    public DoctorSearchLoadStateObserver(DoctorSearchFragment doctorSearchFragment) {
        super(1);
        this.fragment = doctorSearchFragment;
    }
}
