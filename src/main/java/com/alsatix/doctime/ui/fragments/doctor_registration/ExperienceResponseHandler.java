/*
 * Result callback for saving an experience form. Success shows the message, pops the form off the
 * back stack and, if the fragment tagged "H" is the experience list, has it reload. Failure only
 * shows the error.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/** A post saved: back to the list, which shows the stored posts again. */
public final class ExperienceResponseHandler implements ApiClient.ResultCallback {
    public final ExperienceFragment owner;

    public ExperienceResponseHandler(ExperienceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(owner.context, message);
        // With no fragment manager the form is detached, so only the toast shows and nothing is
        // popped or refreshed.
        if (owner.getFragmentManager() == null) return;
        owner.getFragmentManager().popBackStack();
        androidx.fragment.app.Fragment list = owner.getFragmentManager().findFragmentByTag("H");
        if (list instanceof DoctorExperienceFragment) ((DoctorExperienceFragment) list).loadExperiences();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(owner.context, message);
    }
}
