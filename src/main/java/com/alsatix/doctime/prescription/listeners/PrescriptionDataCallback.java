/*
 * Receives one stored prescription's sections as a JSON object and hands them to whichever of two
 * screens this callback was made for: the constructor used decides which of form and preview is
 * set. For the form, each section present goes to the matching parse method, and each drug is
 * decoded, given the form's prescriptionRef and passed to fetchMedicineDetails. For the preview,
 * the raw payload is kept and every section is drawn, with missing ones as empty arrays, before
 * loaded is set. Errors go to whichever screen is set.
 */
package com.alsatix.doctime.prescription.listeners;

import android.util.Log;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionPreviewFragment;
import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.ApiClient;

/**
 * Puts a stored prescription's sections (chief_complaints, diagnosis, drugs, investigations,
 * advices, followup) on the screen that asked for them: the form being written, or its preview.
 */
public final class PrescriptionDataCallback implements ApiClient.ResultCallback {
    public final NewEPrescriptionFragment form;
    public final EPrescriptionPreviewFragment preview;

    public PrescriptionDataCallback(NewEPrescriptionFragment form) {
        this.form = form;
        this.preview = null;
    }

    public PrescriptionDataCallback(EPrescriptionPreviewFragment preview) {
        this.form = null;
        this.preview = preview;
    }

    @Override
    public void onSuccess(String message, String payload) {
        try {
            JSONObject data = new JSONObject(payload);
            // optJSONArray and optJSONObject return null when a key is missing or holds another
            // type, so each section is checked before it is used.
            JSONArray complaints = data.optJSONArray("chief_complaints");
            JSONArray diagnosis = data.optJSONArray("diagnosis");
            JSONArray drugs = data.optJSONArray("drugs");
            JSONArray investigations = data.optJSONArray("investigations");
            JSONArray advices = data.optJSONArray("advices");
            JSONObject followup = data.optJSONObject("followup");
            if (form != null) {
                if (complaints != null) form.parseComplainArray(complaints);
                if (diagnosis != null) form.parseDiagnosisArray(diagnosis);
                if (drugs != null) {
                    for (int i = 0; i < drugs.length(); i++) {
                        ModelEHRDrug drug = AppPreferences.gson().fromJson(drugs.getJSONObject(i).toString(), ModelEHRDrug.class);
                        // Each drug gets the form's prescriptionRef before it is fetched,
                        // replacing any reference read from the stored JSON.
                        drug.setPrescriptionRef(form.prescriptionRef);
                        form.fetchMedicineDetails(drug, false);
                    }
                }
                if (investigations != null) form.parseInvestigationArray(investigations);
                if (advices != null) form.parseAdviceArray(advices);
                // followup is passed even when null, unlike the arrays, so parseFollowupObject
                // also sees a missing followup.
                form.parseFollowupObject(followup);
            } else {
                preview.prescriptionData = payload;
                // Missing sections become empty arrays so every preview helper is still called,
                // e.g. a payload without advices still calls showIndications for clAdviceRoot with
                // an empty array.
                EPrescriptionPreviewFragment.showIndications(preview, complaints == null ? new JSONArray() : complaints, preview.complainAdapter, preview.clComplainRoot);
                EPrescriptionPreviewFragment.showIndications(preview, diagnosis == null ? new JSONArray() : diagnosis, preview.diagnosisAdapter, preview.clDiagnosisRoot);
                EPrescriptionPreviewFragment.showRx(preview, drugs == null ? new JSONArray() : drugs);
                EPrescriptionPreviewFragment.showIndications(preview, investigations == null ? new JSONArray() : investigations, preview.investigationAdapter, preview.clInvestigationRoot);
                EPrescriptionPreviewFragment.showIndications(preview, advices == null ? new JSONArray() : advices, preview.adviceAdapter, preview.clAdviceRoot);
                EPrescriptionPreviewFragment.showFollowUp(preview, followup);
                // loaded is set only after every section is drawn; a JSONException before this
                // point leaves it unchanged and is only logged.
                preview.loaded = true;
            }
        } catch (JSONException e) {
            Log.e("Q#_epres", e.toString());
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(form != null ? form.context : preview.context, message);
    }
}
