/*
 * Retrofit callback for removing one investigation. On a successful response it drops the item
 * from the fragment's investigations list, its name from investigationNames and its row from the
 * adapter, then refreshes visibility. An unsuccessful response or a failed call only shows an
 * error toast.
 */
package com.alsatix.doctime.prescription.listeners;

import androidx.annotation.NonNull;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionInvestigation;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Takes the item off the section once the server has removed it from the prescription. */
public final class RemoveInvestigationCallback implements Callback<ResponseBody> {
    public final NewEPrescriptionInvestigation fragment;
    public final PrescriptionIndication item;

    public RemoveInvestigationCallback(NewEPrescriptionInvestigation fragment, PrescriptionIndication item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            ToastHelper.error(fragment.context, response.message());
            return;
        }
        // The position is read before any list changes, and the adapter row is removed only when
        // found, so an item already missing from the adapter (index -1) still leaves the other two
        // lists.
        int position = fragment.investigationAdapter.items.indexOf(item);
        fragment.investigations.remove(item);
        fragment.investigationNames.remove(item.getName());
        if (position >= 0) fragment.investigationAdapter.remove(position, true);
        fragment.updateInvestigationVisibility();
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        ToastHelper.error(fragment.context, t.getMessage());
    }
}
