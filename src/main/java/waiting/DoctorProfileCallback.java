/*
 * Handles the doctor-profile response. An error shows a toast with the message. A non-empty
 * success payload is parsed into ModelDoctor, stored on the fragment, and then used to build the
 * initial UI and subscribe for the call.
 */
package waiting;

import com.alsatix.doctime.models.ModelDoctor;

import app.ui.base.ApiClient;

import app.network2.AppPreferences;

import app.cart.listener.ToastHelper;

/**
 * Callback for doctor profile API call.
 */
public final class DoctorProfileCallback implements ApiClient.ResultCallback {

    public final WaitingFragment fragment;

    public DoctorProfileCallback(WaitingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        ToastHelper.error(fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String data) {
        // An empty payload does nothing: the doctor is left unchanged and the UI is not prepared.
        if (!data.isEmpty()) {
            fragment.doctor = AppPreferences.gson().fromJson(data, ModelDoctor.class);
            fragment.prepareInitialUIAndSubscribeForCall();
        }
    }
}
