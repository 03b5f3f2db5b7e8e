/*
 * Stores the returned generic details on the fragment and shows them in a dialog; an error only
 * toasts and leaves genericDetails as it was.
 */
package com.alsatix.doctime.prescription.listeners;

import app.cart.listener.ToastHelper;
import app.dialogs.DialogHelper;
import app.ui.base.ApiClient;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;

/** The generic's details, kept for the next tap, show in a dialog. */
public final class GenericDetailsCallback implements ApiClient.ResultCallback {
    public final EPrescriptionAddMedicineFragment fragment;

    public GenericDetailsCallback(EPrescriptionAddMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // The raw payload string is stored as received, before the dialog opens.
        fragment.genericDetails = payload;
        DialogHelper.showGenericDetailsDialog(fragment.context, payload);
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
