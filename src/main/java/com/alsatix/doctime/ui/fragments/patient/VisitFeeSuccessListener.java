/*
 * Handles the server's answer to SpecialFeeConsultationFragment's fee request. The loading dialog
 * is dismissed first, so both outcomes close it. A "data" object then has its three fee figures
 * copied into the fragment, and the VAT-inclusive one is shown. Without that object, the
 * join-queue button is disabled and no fee is shown.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

import network.api2.ApiCallHelper;

/**
 * The special fee screen's fee: the amount the patient pays (with VAT) is shown; no answer leaves
 * the queue button off.
 */
public final class VisitFeeSuccessListener implements ApiCallHelper.CompletionCallback {
    public final SpecialFeeConsultationFragment fragment;

    public VisitFeeSuccessListener(SpecialFeeConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void completed(LinkedTreeMap<?, ?> response) {
        fragment.loadingDialog.dismiss();
        Object data = response == null ? null : response.get("data");
        if (!(data instanceof Map)) {
            fragment.btnJoinDoctorQueue.setEnabled(false);
            return;
        }
        // Each figure is read on its own, so one missing key does not stop the others from being
        // stored.
        Map<?, ?> fees = (Map<?, ?>) data;
        fragment.feeAmount = number(fees.get("fee"));
        fragment.feeWithoutVat = number(fees.get("fees_for_patient"));
        fragment.feeWithVat = number(fees.get("fees_for_patient_with_vat"));
        // A missing VAT fee is shown as 0, while feeWithVat itself stays null.
        fragment.showFee(fragment.feeWithVat == null ? 0 : fragment.feeWithVat);
    }

    /**
     * Gives null rather than 0 for a missing key or a non-numeric value such as the string "500",
     * so a caller can tell an absent figure from a zero one.
     */
    private static Double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }
}
