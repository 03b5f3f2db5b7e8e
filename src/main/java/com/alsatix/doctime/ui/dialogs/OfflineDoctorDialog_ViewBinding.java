/*
 * Binds the five text views of OfflineDoctorDialog and attaches the notify-me and close handlers.
 * It keeps the two clicked views so unbind can detach their listeners. Notify-me sends
 * consultationDuration to PatientService.toggleAlert with an AlertToggleCallback built on the
 * dialog. Close hands alertEnabled back to the target fragment with RESULT_OK and then dismisses.
 * unbind clears everything it set, and a second call does nothing.
 */
package com.alsatix.doctime.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import api.PatientService;

import java.util.Objects;

public class OfflineDoctorDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as released.
     */
    private OfflineDoctorDialog target;
    private View viewNotifyMe;
    private View viewClose;

    public OfflineDoctorDialog_ViewBinding(OfflineDoctorDialog target, View source) {
        this.target = target;
        target.txtDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name, "field 'txtDoctorName'"), R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);
        target.txtAvailability = Utils.castView(Utils.findRequiredView(source, R.id.txt_availability_day, "field 'txtAvailability'"), R.id.txt_availability_day, "field 'txtAvailability'", TextView.class);
        target.txtConsultationTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_availability_time, "field 'txtConsultationTime'"), R.id.txt_availability_time, "field 'txtConsultationTime'", TextView.class);
        // The same view is both the txtNotifyMe field and the click source, so it is stored for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.txt_notify_me, "field 'txtNotifyMe' and method 'onClickNotifyMe'");
        viewNotifyMe = view;
        target.txtNotifyMe = Utils.castView(view, R.id.txt_notify_me, "field 'txtNotifyMe'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the context and id set in onCreateView; the outcome is handled by
                // AlertToggleCallback, which receives the dialog.
                PatientService.getInstance(target.context).toggleAlert(target.consultationDuration,
                        0, new AlertToggleCallback(target));
            }
        });
        target.txtHisHerConsultation = Utils.castView(Utils.findRequiredView(source, R.id.txt_consultation, "field 'txtHisHerConsultation'"), R.id.txt_consultation, "field 'txtHisHerConsultation'", TextView.class);
        viewClose = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The "al" extra carries the alert flag as it stands at close time.
                Intent intent = new Intent().putExtra("al", target.alertEnabled);
                Fragment targetFragment = target.getTargetFragment();
                // Calls onActivityResult directly with the request code given to
                // setTargetFragment. requireNonNull throws before dismiss when no target fragment
                // is set, so the dialog then stays open.
                Objects.requireNonNull(targetFragment).onActivityResult(target.getTargetRequestCode(), Activity.RESULT_OK, intent);
                target.dismiss();
            }
        });
    }

    /**
     * Clears the bound fields and detaches the click listeners.
     */
    @Override
    public void unbind() {
        OfflineDoctorDialog target = this.target;
        // A repeated unbind finds target already cleared and returns without touching the views.
        if (target == null) return;
        this.target = null;

        target.txtDoctorName = null;
        target.txtAvailability = null;
        target.txtConsultationTime = null;
        target.txtNotifyMe = null;
        target.txtHisHerConsultation = null;

        // Detaching the listeners stops the views from holding the dialog through the anonymous
        // click handlers.
        viewNotifyMe.setOnClickListener(null);
        viewNotifyMe = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
