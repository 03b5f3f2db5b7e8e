/*
 * Fills the add-medicine screen's instruction list from a server reply. onSuccess empties
 * instructionAdapter, adds one DrugOption for each element of the JSON array payload, then shows
 * rv_instruction only when something was added; onError warns and hides the list.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;

import com.alsatix.doctime.prescription.models.DrugOption;

import org.json.JSONArray;
import org.json.JSONException;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;

/** The instructions found for what was typed fill the instruction choices. */
public final class InstructionsCallback implements ApiClient.ResultCallback {
    public final EPrescriptionAddMedicineFragment fragment;

    public InstructionsCallback(EPrescriptionAddMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // The list is cleared before parsing, so a payload that is not a JSON array leaves it
        // empty and hidden below.
        fragment.instructionAdapter.clear(true);
        try {
            JSONArray array = new JSONArray(payload);
            for (int i = 0; i < array.length(); i++) {
                // Each element is turned back into text and read by the shared Gson into a
                // DrugOption; a non-object element throws JSONException and ends the loop, keeping
                // the options already added.
                fragment.instructionAdapter.add(AppPreferences.gson().fromJson(array.getJSONObject(i).toString(), DrugOption.class), true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fragment.rv_instruction.setVisibility(fragment.instructionAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.warning(fragment.context, message);
        fragment.rv_instruction.setVisibility(View.GONE);
    }
}
