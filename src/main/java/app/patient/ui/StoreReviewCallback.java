package app.patient.ui;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * Result of submitting a rating: success moves on from the rating screen, an error is shown.
 */
public final class StoreReviewCallback implements ApiClient.ResultCallback {
    public final RatingFragment fragment;

    public StoreReviewCallback(RatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        fragment.loadNextScreen(false);
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.getMContext(), message);
    }
}
