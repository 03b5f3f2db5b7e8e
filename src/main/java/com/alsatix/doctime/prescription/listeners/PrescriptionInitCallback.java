/*
 * Completes a drug add that was waiting for a prescription. The reply's prescription_ref is stored
 * on the fragment and copied onto the waiting selectedPrescription, and that item is then passed
 * to addNewPrescription.
 */
package com.alsatix.doctime.prescription.listeners;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;

/** The visit's prescription now exists: the drug waiting for it is added. */
public final class PrescriptionInitCallback implements ApiClient.ResultCallback {
    public final EPrescriptionAddMedicineFragment fragment;

    public PrescriptionInitCallback(EPrescriptionAddMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        try {
            // getString throws when prescription_ref is missing, so the item is not added and the
            // exception text is shown instead. The reference must be set before
            // addNewPrescription, which receives the updated item.
            fragment.prescriptionRef = new JSONObject(payload).getString("prescription_ref");
            fragment.selectedPrescription.setPrescriptionRef(fragment.prescriptionRef);
            fragment.addNewPrescription(fragment.selectedPrescription);
        } catch (JSONException e) {
            ToastHelper.error(fragment.context, e.toString());
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
