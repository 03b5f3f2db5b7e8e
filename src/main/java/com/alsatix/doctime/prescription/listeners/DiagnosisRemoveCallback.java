/*
 * Handles the server reply to removing one diagnosis. On success it removes the item from
 * diagnoses, diagnosisNames and the adapter, then calls refreshDiagnosisVisibility. An
 * unsuccessful status or a network failure only shows an error toast and leaves all local state
 * unchanged.
 */
package com.alsatix.doctime.prescription.listeners;

import androidx.annotation.NonNull;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionDiagnosis;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Takes the item off the section once the server has removed it from the prescription. */
public final class DiagnosisRemoveCallback implements Callback<ResponseBody> {
    public final NewEPrescriptionDiagnosis fragment;
    public final PrescriptionIndication item;

    public DiagnosisRemoveCallback(NewEPrescriptionDiagnosis fragment, PrescriptionIndication item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            // response.message() is the HTTP reason phrase, which can be empty, for example over
            // HTTP/2.
            ToastHelper.error(fragment.context, response.message());
            return;
        }
        // Looked up by equals before any removal; -1 means the adapter no longer holds the item,
        // and the lists are still cleaned.
        int position = fragment.diagnosisAdapter.items.indexOf(item);
        fragment.diagnoses.remove(item);
        // The names collection is keyed by name, so removing by name keeps it in step with
        // diagnoses.
        fragment.diagnosisNames.remove(item.getName());
        if (position >= 0) fragment.diagnosisAdapter.remove(position, true);
        fragment.refreshDiagnosisVisibility();
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        ToastHelper.error(fragment.context, t.getMessage());
    }
}
