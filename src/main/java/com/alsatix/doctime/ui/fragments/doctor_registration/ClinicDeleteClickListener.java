/*
 * On a tap, sends a DELETE for this clinic's id to the profile service. On success it shows the
 * message and asks the clinic fragment to load its list again; an error shows only the message.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;
import com.android.volley.Request;

import api.ProfileService;
import app.base.ApiCallbacks;
import app.cart.listener.ToastHelper;

/** Deletes the clinic from the stored profile and shows the list again. */
public final class ClinicDeleteClickListener implements View.OnClickListener {
    public final DoctorClinicFragment fragment;
    public final com.alsatix.doctime.models.RegistrationData clinic;

    public ClinicDeleteClickListener(DoctorClinicFragment fragment, com.alsatix.doctime.models.RegistrationData clinic) {
        this.fragment = fragment;
        this.clinic = clinic;
    }

    @Override
    public void onClick(View view) {
        ProfileService client = ProfileService.getInstance(fragment.context);
        // The URL comes from the clinic's id, so id 7 gives doctors/clinics/7.
        client.doStringRequest(client.url("doctors/clinics/" + clinic.id), Request.Method.DELETE, "AA", client.getHeaders(client.getContext()), true,
                new ApiCallbacks.ResponseListener() {
                    @Override
                    public void onSuccess(String message, String payload) {
                        ToastHelper.success(fragment.context, message);
                        // The list reloads from the server and is not edited locally, so it
                        // matches what is stored.
                        fragment.loadClinics();
                    }

                    @Override
                    public void onError(String message, String errors) {
                        ToastHelper.error(fragment.context, message);
                    }
                });
    }
}
