/*
 * Handles the server reply to removing one chief complaint item. On success it removes the item
 * from complaintList, complaintNames and the adapter, then calls updateComplaintVisibility. An
 * unsuccessful status or a network failure only shows an error toast and leaves all local state
 * unchanged.
 */
package com.alsatix.doctime.prescription.listeners;

import androidx.annotation.NonNull;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionChiefComplaint;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Takes the item off the section once the server has removed it from the prescription. */
public final class ComplaintRemoveCallback implements Callback<ResponseBody> {
    public final NewEPrescriptionChiefComplaint fragment;
    public final PrescriptionIndication item;

    public ComplaintRemoveCallback(NewEPrescriptionChiefComplaint fragment, PrescriptionIndication item) {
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
        int position = fragment.complaintAdapter.items.indexOf(item);
        fragment.complaintList.remove(item);
        // The names collection is keyed by name, so removing by name keeps it in step with
        // complaintList.
        fragment.complaintNames.remove(item.getName());
        if (position >= 0) fragment.complaintAdapter.remove(position, true);
        fragment.updateComplaintVisibility();
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        ToastHelper.error(fragment.context, t.getMessage());
    }
}
