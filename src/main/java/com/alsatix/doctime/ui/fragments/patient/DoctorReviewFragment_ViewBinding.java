/*
 * Binds the review screen's list and review-count label into DoctorReviewFragment, and makes the
 * back arrow pop the fragment back stack, doing nothing when the fragment has no FragmentManager.
 * unbind nulls those two fields and removes the back-arrow listener, and it throws
 * IllegalStateException if it is called a second time.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class DoctorReviewFragment_ViewBinding implements Unbinder {
    private DoctorReviewFragment target;

    private View backButtonView;

    public DoctorReviewFragment_ViewBinding(final DoctorReviewFragment target, View source) {
        this.target = target;

        View view;
        target.rvReview = Utils.castView(Utils.findRequiredView(source, R.id.rv_reviews, "field 'rvReview'"), R.id.rv_reviews, "field 'rvReview'", RecyclerView.class);
        target.txtNoOfReviews = Utils.castView(Utils.findRequiredView(source, R.id.txt_reviews, "field 'txtNoOfReviews'"), R.id.txt_reviews, "field 'txtNoOfReviews'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Unlike the fragment's onBackPressed, this does not check the back-stack count;
                // popBackStack on an empty stack simply has nothing to pop.
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
    }

    @Override
    public void unbind() {
        DoctorReviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReview = null;
        target.txtNoOfReviews = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
