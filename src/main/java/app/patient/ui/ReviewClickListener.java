/*
 * Click handling for RatingFragment's two buttons, chosen by action code. Code 0 moves to the next
 * screen at once. Any other code submits the rating bar value and the written review through
 * PatientService for the fragment's prescription, using a StoreReviewCallback bound to the
 * fragment. A rating below 1 is refused with a warning, and a missing prescription is only logged.
 */
package app.patient.ui;

import android.util.Log;
import android.view.View;

import com.alsatix.doctime.models.PostPrescription;

import api.PatientService;
import app.cart.listener.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import app.network2.AppPreferences;

public final class ReviewClickListener implements View.OnClickListener {
    public final int action;
    public final RatingFragment fragment;

    public ReviewClickListener(RatingFragment ratingFragment, int action) {
        this.action = action;
        this.fragment = ratingFragment;
    }

    @Override
    public final void onClick(View view) {
        RatingFragment fragment = this.fragment;
        switch (this.action) {
            // Passes true to loadNextScreen and sends no review.
            case 0:
                fragment.loadNextScreen(true);
                return;
            default: {
                float rating = fragment.getBinding().ratingBar.getRating();
                String review = fragment.getBinding().etWriteHere.getText().toString();
                // A full-score rating makes the app ask for a store review later.
                if (rating == 5.0F) {
                    // The flag is set before the rating and prescription checks, so it is saved
                    // even if no review is sent.
                    AppPreferences.setNeedToShowInAppReview(fragment.getMContext(), true);
                }
                // Ratings under 1.0, such as 0 or 0.5, show the rating-required warning and send
                // nothing.
                if (rating >= 1.0F) {
                    if (fragment.prescription != null) {
                        PatientService service = PatientService.getInstance(fragment.getMContext());
                        // The prescription is read and null-checked twice, once for the doctor id
                        // and once for the visit id, right after the null test above.
                        PostPrescription prescription = fragment.prescription;
                        Intrinsics.checkNotNull(prescription);
                        int doctorId = prescription.doctorId;
                        PostPrescription prescription2 = fragment.prescription;
                        Intrinsics.checkNotNull(prescription2);
                        // The review is sent for the doctor and visit from the prescription, and
                        // StoreReviewCallback receives the outcome.
                        service.storeReview(doctorId, prescription2.visitId, rating, review, new StoreReviewCallback(fragment));
                    } else {
                        Log.e("Q#_PP", "Post prescription model is null");
                    }
                } else {
                    ToastHelper.warning(fragment.getMContext(), fragment.ratingRequiredText);
                }
                return;
            }
        }
    }
}
