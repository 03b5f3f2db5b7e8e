package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * Result of submitting a rating: success moves on from the rating screen, an error is shown.
 */
public final class StoreReviewListener implements ApiClient.ResultCallback {
    public final RatingFragment fragment;

    public StoreReviewListener(RatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        fragment.loadNextScreen();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
