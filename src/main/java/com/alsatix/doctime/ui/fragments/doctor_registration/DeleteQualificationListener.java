/*
 * Click handler for one degree row: it sends a DELETE for that degree's id through the shared
 * profile service. On success it shows the server's message and has the fragment reload its
 * qualifications. On failure only the error message shows, and the list is left as it was.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;
import com.android.volley.Request;

import api.ProfileService;
import app.base.ApiCallbacks;
import app.cart.listener.ToastHelper;

/** Deletes the degree from the stored profile and shows the list again. */
public final class DeleteQualificationListener implements View.OnClickListener {
    public final ProfessionalQualificationFragment fragment;
    public final com.alsatix.doctime.models.QualificationItem item;

    public DeleteQualificationListener(ProfessionalQualificationFragment fragment, com.alsatix.doctime.models.QualificationItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ProfileService client = ProfileService.getInstance(fragment.context);
        // The path is built from the item id, so id 7 gives "doctors/degrees/7"; the headers come
        // from the service's own context.
        client.doStringRequest(client.url("doctors/degrees/" + item.id), Request.Method.DELETE, "Y", client.getHeaders(client.getContext()), true,
                new ApiCallbacks.ResponseListener() {
                    @Override
                    public void onSuccess(String message, String payload) {
                        ToastHelper.success(fragment.context, message);
                        // Reloading after the server confirms keeps the list in step with the
                        // stored profile, instead of removing the row only on screen.
                        fragment.loadQualifications();
                    }

                    @Override
                    public void onError(String message, String errors) {
                        ToastHelper.error(fragment.context, message);
                    }
                });
    }
}
