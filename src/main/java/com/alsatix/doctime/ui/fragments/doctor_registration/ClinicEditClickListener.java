package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;

/** Opens the clinic in its form to update it (the edit button's id is the clinic's place in the list). */
public final class ClinicEditClickListener implements View.OnClickListener {
    public final DoctorClinicFragment fragment;
    public final View button;

    public ClinicEditClickListener(DoctorClinicFragment fragment, View button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        fragment.addScreen(ClinicFragment.newInstance(true, 2, com.alsatix.doctime.common.AppSession.clinics.get(button.getId())), "K");
    }
}
