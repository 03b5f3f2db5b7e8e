/*
 * Dialog button handler that deletes one profile entry on the server. The position picks the
 * endpoint from PATHS, and index is appended as the entry id: position 2 with index 15 sends
 * DELETE to doctors/clinics/15. On success a refresh flag is set in the session, and the profile
 * reloads if the fragment is still attached.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.content.DialogInterface;
import com.android.volley.Request;

import api.DoctorService;
import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import com.alsatix.doctime.common.AppSession;

/** The doctor confirmed the delete: the server removes the qualification, experience or chamber and the profile loads again. */
public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public static final int QUALIFICATION = 0;
    public static final int EXPERIENCE = 1;
    public static final int CHAMBER = 2;
    /**
     * Indexed by the three constants above, so a position outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] PATHS = {"doctors/degrees/", "doctors/experiences/", "doctors/clinics/"};

    public final ProfileDashboardFragment fragment;
    public final int position;
    public final int index;

    public ConfirmDeleteListener(ProfileDashboardFragment fragment, int position, int index) {
        this.fragment = fragment;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes before the request starts, so its button cannot be pressed again while
        // the deletion is in flight.
        dialog.dismiss();
        DoctorService api = DoctorService.getInstance(fragment.context);
        api.doStringRequest(api.url(PATHS[position]) + index, Request.Method.DELETE, "DL", api.getHeaders(api.getContext()), true, new ApiClient.ResultCallback() {
            @Override
            public void onSuccess(String message, String payload) {
                ToastHelper.success(fragment.context, message);
                // Set even when the fragment is detached, so the change is recorded whether or not
                // the reload below runs.
                AppSession.getInstance().refreshRequired = true;
                if (fragment.isAdded()) {
                    fragment.loadProfile();
                }
            }

            @Override
            public void onError(String message, String errors) {
                ToastHelper.error(fragment.context, message);
            }
        });
    }
}
