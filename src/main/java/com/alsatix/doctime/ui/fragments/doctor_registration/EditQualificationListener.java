package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;

/** Opens the degree in its form to update it (the picked expertise is stored first). */
public final class EditQualificationListener implements View.OnClickListener {
    public final ProfessionalQualificationFragment fragment;
    public final int index;

    public EditQualificationListener(ProfessionalQualificationFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.goToExperience = false;
        fragment.saveExpertise(2, com.alsatix.doctime.common.AppSession.qualifications.get(index));
    }
}
