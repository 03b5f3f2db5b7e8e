/*
 * Click handler for one experience row: it sends a DELETE for that experience's id through the
 * shared profile service. On success it shows the server's message and has the fragment reload its
 * experiences. On failure only the error message shows, and the list is left as it was.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;
import com.android.volley.Request;

import api.ProfileService;
import app.base.ApiCallbacks;
import app.cart.listener.ToastHelper;

/** Deletes the post from the stored profile and shows the list again. */
public final class DeleteClickListener implements View.OnClickListener {
    public final DoctorExperienceFragment fragment;
    public final com.alsatix.doctime.models.Experience experience;

    public DeleteClickListener(DoctorExperienceFragment fragment, com.alsatix.doctime.models.Experience experience) {
        this.fragment = fragment;
        this.experience = experience;
    }

    @Override
    public void onClick(View view) {
        ProfileService client = ProfileService.getInstance(fragment.context);
        // The path is built from the experience id, so id 12 gives "doctors/experiences/12"; the
        // headers come from the service's own context.
        client.doStringRequest(client.url("doctors/experiences/" + experience.id), Request.Method.DELETE, "Z", client.getHeaders(client.getContext()), true,
                new ApiCallbacks.ResponseListener() {
                    @Override
                    public void onSuccess(String message, String payload) {
                        ToastHelper.success(fragment.context, message);
                        // Reloading after the server confirms keeps the list in step with the
                        // stored profile, instead of removing the row only on screen.
                        fragment.loadExperiences();
                    }

                    @Override
                    public void onError(String message, String errors) {
                        ToastHelper.error(fragment.context, message);
                    }
                });
    }
}
