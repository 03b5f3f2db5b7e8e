package com.alsatix.doctime.prescription.listeners;

import com.alsatix.doctime.R;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionPreviewFragment;
import com.google.gson.internal.LinkedTreeMap;

import androidx.fragment.app.FragmentManager;

import app.cart.listener.ToastHelper;
import network.api2.ApiCallHelper;

/**
 * The submitted prescription was stored: the written prescription is finished (its reference is
 * dropped) and the prescription screens close. No response (the request failed twice) lets the
 * doctor submit again.
 */
public final class PrescriptionSuccessCallback implements ApiCallHelper.CompletionCallback {
    public final EPrescriptionPreviewFragment fragment;

    public PrescriptionSuccessCallback(EPrescriptionPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void completed(LinkedTreeMap<?, ?> response) {
        fragment.isSubmitting = false;
        fragment.prescriptionModel.dismiss();
        if (response == null) {
            ToastHelper.error(fragment.context, fragment.context.getString(R.string.message_prescription_not_submitted));
            return;
        }
        AppUtils.clearPrescriptionRef(fragment.context);
        ToastHelper.success(fragment.context, fragment.context.getString(R.string.message_prescription_submitted));
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null) {
            // back past the first prescription screen, the pending list or the options where they took the queue's place
            String first = manager.findFragmentByTag("BF") != null ? "BF" : manager.findFragmentByTag("PO") != null ? "PO" : "EPT";
            manager.popBackStack(first, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
