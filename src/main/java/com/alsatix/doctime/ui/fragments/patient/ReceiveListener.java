package com.alsatix.doctime.ui.fragments.patient;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import com.alsatix.doctime.common.AppSession;

/**
 * The answer to the patient's receive of a doctor's call: the call's join details open the video call
 * screen; a refused receive returns to the screen shown before.
 */
public final class ReceiveListener implements ApiClient.ResultCallback {
    public final ReceiveCallFragment fragment;

    public ReceiveListener(ReceiveCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        try {
            String joinInfo = new JSONObject(data).getJSONObject("receiver_details").toString();
            fragment.replaceScreen(VideoCallFragment.newInstance(joinInfo, fragment.visitId, fragment.callId,
                    fragment.doctorName, fragment.doctorPhoto, "", fragment.doctorId, "", 0, 0, "", false), "AB");
        } catch (JSONException e) {
            Log.e("Q#_beam_info", "receive: " + e.getMessage());
            AppSession.getInstance().videoCallActive = false;
        }
    }

    @Override
    public void onError(String message, String error) {
        if (message != null && !message.isEmpty()) ToastHelper.error(fragment.context, message);
        AppSession.getInstance().videoCallActive = false;
        fragment.loadPreviousScreen();
    }
}
