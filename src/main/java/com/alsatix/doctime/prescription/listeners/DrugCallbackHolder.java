/*
 * Ends a drug save for EPrescriptionAddMedicineFragment. On success it parses the payload as a
 * ModelEHRDrug, posts it in an RxUpdatedEvent and pops the back stack. On error it toasts the
 * message, and the screen stays open for another attempt.
 */
package com.alsatix.doctime.prescription.listeners;

import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import com.alsatix.doctime.events.RxUpdatedEvent;

import org.greenrobot.eventbus.EventBus;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;

/** The edited drug was saved: the prescription's Rx list shows it and the screen closes. */
public final class DrugCallbackHolder implements ApiClient.ResultCallback {
    public final EPrescriptionAddMedicineFragment fragment;

    public DrugCallbackHolder(EPrescriptionAddMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        // The event is posted before leaving the screen, so subscribers get the drug even if the
        // fragment is detached.
        EventBus.getDefault().post(new RxUpdatedEvent(AppPreferences.gson().fromJson(payload, ModelEHRDrug.class)));
        // getFragmentManager returns null once the fragment is detached, so a late reply skips the
        // pop instead of throwing.
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
