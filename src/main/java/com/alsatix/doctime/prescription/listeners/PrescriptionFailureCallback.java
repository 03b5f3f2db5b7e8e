/*
 * Handles a refused prescription submission. It first clears isSubmitting and dismisses
 * prescriptionModel, then shows the "message" field of the error body, falling back to the message
 * it was given.
 */
package com.alsatix.doctime.prescription.listeners;

import com.alsatix.doctime.eprescription.fragments.EPrescriptionPreviewFragment;

import app.cart.listener.ToastHelper;
import network.api2.ApiCallHelper;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/** The server refused the prescription: its message shows and the doctor may submit again. */
public final class PrescriptionFailureCallback implements ApiCallHelper.ErrorCallback {
    public final EPrescriptionPreviewFragment fragment;

    public PrescriptionFailureCallback(EPrescriptionPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(ResponseBody errorResponseBody, String message) {
        fragment.isSubmitting = false;
        fragment.prescriptionModel.dismiss();
        String shown = message;
        try {
            // Any failure to read or parse the body, including a null body, keeps the fallback
            // text; a body without "message" also yields the fallback through optString.
            shown = new JSONObject(errorResponseBody.string()).optString("message", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastHelper.error(fragment.context, shown);
    }
}
