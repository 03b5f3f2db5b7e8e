/*
 * Handles the answer to a review sent from ConsultationHistoryFragment. Both outcomes close the
 * fragment's loading dialog if it is showing. Only success swaps the share-experience card for the
 * rated card and shows a success toast, while an error shows the message as an error toast.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * A past consultation's review, stored: the share-experience card gives way to the rating given.
 */
public final class ReviewCallback implements ApiClient.ResultCallback {
    public final ConsultationHistoryFragment fragment;

    public ReviewCallback(ConsultationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        // The stars are read from the input bar ratingBar3 as it stands now, not from the server's
        // answer, and copied into ratingBar1 and the text. For example, 4.0 stars shows as "4.0".
        float rating = fragment.ratingBar3.getRating();
        fragment.clShareExperience.setVisibility(View.GONE);
        fragment.clRated.setVisibility(View.VISIBLE);
        fragment.ratingBar1.setRating(rating);
        fragment.txtRating.setText(String.valueOf(rating));
        ToastHelper.success(fragment.context, message);
    }

    @Override
    public void onError(String message, String errors) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        ToastHelper.error(fragment.context, message);
    }
}
