/*
 * Handles the server's answer to FollowUpFragment's fee request. When the answer holds a "data"
 * object, the progress dialog is closed if it is showing, the fragment's requests are marked done,
 * and the patient's VAT-inclusive fee is stored in both of the fragment's fee fields and shown.
 * Any other answer locks the fragment's actions and dismisses its dialog, the same way the
 * matching error callback does.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.models.ModelVisit;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

import network.api2.ApiCallHelper;

/**
 * The follow-up's fee: the amount the patient pays (with VAT) is shown; no answer locks the screen.
 */
public final class VisitFeeSuccessCallback implements ApiCallHelper.CompletionCallback {
    public final FollowUpFragment fragment;
    public final ModelVisit visit;

    public VisitFeeSuccessCallback(FollowUpFragment fragment, ModelVisit visit) {
        this.fragment = fragment;
        this.visit = visit;
    }

    @Override
    public void completed(LinkedTreeMap<?, ?> response) {
        // Gson parses a JSON object into a LinkedTreeMap, so a null response, a missing "data" or
        // a "data" that is an array or a plain value all count as no answer.
        Object data = response == null ? null : response.get("data");
        if (!(data instanceof Map)) {
            fragment.lockActions();
            fragment.dismissDialog();
            return;
        }
        if (fragment.progressDialog.isShowing()) fragment.progressDialog.dismiss();
        fragment.requestsDone = true;
        Object fee = ((Map<?, ?>) data).get("fees_for_patient_with_vat");
        // A missing or non-numeric fee becomes 0; a JSON number such as 525 arrives from Gson as a
        // Number and is stored as 525.0.
        fragment.followUpFee = fee instanceof Number ? ((Number) fee).doubleValue() : 0;
        fragment.followUpFeeAmount = fragment.followUpFee;
        fragment.showFee(true);
    }
}
