/*
 * Adds the given drug to the preview's rxAdapter whether its detail request succeeds or fails. On
 * success with a non-empty payload it first attaches the parsed DrugDetails, which
 * RxPreviewAdapter then prefers for the displayed name.
 */
package com.alsatix.doctime.prescription.listeners;

import app.network2.AppPreferences;
import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionPreviewFragment;
import com.alsatix.doctime.prescription.models.DrugDetails;

import app.ui.base.ApiClient;

/** Shows a prescribed drug in the preview once its details have arrived. */
public final class DrugLoadCallback implements ApiClient.ResultCallback {
    public final EPrescriptionPreviewFragment fragment;
    public final ModelEHRDrug drug;

    public DrugLoadCallback(EPrescriptionPreviewFragment fragment, ModelEHRDrug drug) {
        this.fragment = fragment;
        this.drug = drug;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // An empty payload leaves drugDetails as it was, so the row falls back to the brand name.
        if (!payload.isEmpty()) {
            drug.drugDetails = AppPreferences.gson().fromJson(payload, DrugDetails.class);
        }
        fragment.rxAdapter.add(drug, true);
    }

    @Override
    public void onError(String message, String errors) {
        // The drug is still added on error, so a failed detail lookup never drops it from the
        // preview.
        fragment.rxAdapter.add(drug, true);
    }
}
