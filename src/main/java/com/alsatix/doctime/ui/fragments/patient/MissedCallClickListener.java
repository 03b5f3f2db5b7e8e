/*
 * Handles a tap on one entry of a missed-call JSON array. It parses that entry into a visit with
 * the app's Gson, then writes the visit and its doctor into whichever of two screens built the
 * listener. The constructor chosen sets one screen field and leaves the other null, and onClick
 * branches on home being non-null. On either screen the doctor's online flag decides which dialog
 * layout becomes visible. The offline branch also copies the doctor's alert preference and
 * refreshes the notify button before showing its layout.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelVisit;

import org.json.JSONArray;
import org.json.JSONException;

import app.network2.AppPreferences;

/**
 * A missed call's row (recent consultations or the older patient home): with the doctor online,
 * offers to join the queue again; offline, offers the doctor's online alert.
 */
public final class MissedCallClickListener implements View.OnClickListener {
    /**
     * Null when built for the patient home; onClick then uses home instead.
     */
    public final RecentConsultationFragment fragment;
    public final PatientHomeFragment home;
    /**
     * The whole missed list and the row's position; the entry is read only at tap time, so the
     * array must still hold that index then.
     */
    public final JSONArray missed;
    public final int index;

    public MissedCallClickListener(RecentConsultationFragment fragment, JSONArray missed, int index) {
        this.fragment = fragment;
        this.home = null;
        this.missed = missed;
        this.index = index;
    }

    public MissedCallClickListener(PatientHomeFragment home, JSONArray missed, int index) {
        this.fragment = null;
        this.home = home;
        this.missed = missed;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        try {
            // The JSON entry is turned back into text and parsed by Gson into the visit model,
            // which carries the doctor.
            ModelVisit visit = AppPreferences.gson().fromJson(missed.getJSONObject(index).toString(), ModelVisit.class);
            ModelDoctor doctor = visit.doctor;
            if (home != null) {
                home.selectedDoctor = doctor;
                home.selectedDoctorId = visit.id;
                home.offlineDoctorId = doctor.id;
                home.alertStatus = visit.id;
                // Only the value 1 counts as online; any other value takes the offline branch.
                if (doctor.isOnline == 1) {
                    home.txtReEnqueueDoctorName.setText(doctor.name);
                    home.layoutDialogReEnqueue.setVisibility(View.VISIBLE);
                } else {
                    // The flag is copied before updateNotifyButton so the button reflects this
                    // doctor's alert setting.
                    home.notifyEnabled = doctor.shouldAlert;
                    home.updateNotifyButton();
                    home.txtMissedCallOfflineDoctor.setText(doctor.name);
                    home.offlineDoctorLayout.setVisibility(View.VISIBLE);
                }
                // Returning here keeps the recent consultations branch from running with its null
                // fragment.
                return;
            }
            fragment.selectedDoctor = doctor;
            fragment.selectedActiveId = visit.id;
            fragment.offlineDoctorId = doctor.id;
            fragment.notifyOption = visit.id;
            if (doctor.isOnline == 1) {
                fragment.txtReEnqueueDoctorName.setText(doctor.name);
                fragment.layoutDialogReEnqueue.setVisibility(View.VISIBLE);
            } else {
                fragment.isNotifyEnabled = doctor.shouldAlert;
                fragment.updateNotifyButton();
                fragment.txtMissedCallOfflineDoctor.setText(doctor.name);
                fragment.offlineDoctorLayout.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // A missing or non-object entry at index ends here with a stack trace, and no dialog
            // opens.
            e.printStackTrace();
        }
    }
}
