/*
 * Handles the server's answer to a doctor review sent from the rating popup. Both outcomes close
 * the loading dialog and the popup. Success also hides the rate-doctor section, clears
 * showPrescription and fetches the visit again, while failure leaves that section visible.
 */
package app.patient.consultationhistory;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.base.ApiClient;
import app.cart.listener.ToastHelper;

/**
 * Gets called when store review completed
 */
public final class ReviewCallback implements ApiClient.ResultCallback {
    public final ConsultationHistoryFragment fragment;

    public ReviewCallback(ConsultationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@NonNull String message, @NonNull String data) {
        // Dismiss progress dialog
        fragment.dismissLoadingDialog();

        // Display message
        if (message.length() > 0) ToastHelper.success(fragment.getMContext(), message);

        // Hide view
        fragment.getBinding().clRatingPopup.setVisibility(View.GONE);
        fragment.getBinding().clRateDoctor.setVisibility(View.GONE);
        fragment.showPrescription = false;

        // Reload visit
        fragment.getVisitDetail(fragment.visitId > 0 ? fragment.visitId : fragment.visit.id);
    }

    @Override
    public void onError(@NonNull String message, @NonNull String error) {
        // Dismiss progress dialog
        fragment.dismissLoadingDialog();

        // Hide view
        fragment.getBinding().clRatingPopup.setVisibility(View.GONE);

        // Display error message
        if (message.length() > 0) ToastHelper.error(fragment.getMContext(), message);
    }
}
