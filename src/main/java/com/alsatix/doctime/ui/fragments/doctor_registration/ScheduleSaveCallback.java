package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/** The visiting days and hours stored: registration goes on to the consultation fees; an edit goes back. */
public final class ScheduleSaveCallback implements ApiClient.ResultCallback {
    public final AvailabilityFragment owner;

    public ScheduleSaveCallback(AvailabilityFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String message, String payload) {
        ToastHelper.success(owner.context, message);
        if (owner.isRegistration) owner.addScreen(ConsultationFragment.newInstance(true), "M");
        else if (owner.getFragmentManager() != null) owner.getFragmentManager().popBackStack();
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(owner.context, message);
    }
}
