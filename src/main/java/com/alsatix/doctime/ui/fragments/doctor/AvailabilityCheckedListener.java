/*
 * Turns each change of the doctor's online switch into a PUT to doctors/availability carrying
 * is_online. Only on success does it store the new state in the shared session and refresh the
 * queue's visibility. On failure it shows the server's message and flips the switch back.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.widget.CompoundButton;
import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

import api.DoctorService;
import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import com.alsatix.doctime.common.AppSession;

/**
 * The doctor's online switch: the server stores the choice, then the queue shows the doctor online
 * or offline; a refusal puts the switch back.
 */
public final class AvailabilityCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PatientQueueFragment fragment;

    public AvailabilityCheckedListener(PatientQueueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Skips the request when the switch already matches the session. This also stops the
        // rollback in onError from sending a request: it sets the switch to !isChecked, which
        // equals the unchanged session value, so the re-entered call returns here.
        if (isChecked == AppSession.getInstance().isOnline) {
            return;
        }
        DoctorService service = DoctorService.getInstance(fragment.context);
        JSONObject body = new JSONObject();
        try {
            body.put("is_online", isChecked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The session is left untouched until the server answers, so a failed call changes nothing
        // but the switch.
        service.doJSONObjectRequest(service.url("doctors/availability"), Request.Method.PUT, "AV", body, service.getHeaders(service.getContext()), true,
                new ApiClient.ResultCallback() {
                    @Override
                    public void onSuccess(String message, String payload) {
                        // isOnline changes only after the server accepts, so the session matches
                        // what was stored.
                        AppSession.getInstance().isOnline = isChecked;
                        fragment.updateQueueVisibility();
                    }

                    @Override
                    public void onError(String message, String errors) {
                        ToastHelper.error(fragment.context, message);
                        // Setting the switch back fires this listener again, but the check at the
                        // top stops a second request.
                        button.setChecked(!isChecked);
                    }
                });
    }
}
