/*
 * Sends a tap on one qualification's delete icon to the profile screen's shared confirmation
 * dialog, tagged QUALIFICATION with the item's educationId so the confirmation knows what to
 * remove.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

import app.model.EducationInfo;
import com.alsatix.doctime.R;

/** The profile's delete icon on a qualification: the doctor confirms before it is deleted. */
public final class DeleteQualificationListener implements View.OnClickListener {
    public final ProfileDashboardFragment fragment;
    public final EducationInfo item;

    public DeleteQualificationListener(ProfileDashboardFragment fragment, EducationInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The prompt is the confirm-delete text, a colon and a space, then the degree.
        fragment.showConfirmDialog(fragment.getString(R.string.label_delete), fragment.getString(R.string.btn_confirm_delete) + ": " + item.degree,
                ConfirmDeleteListener.QUALIFICATION, item.educationId);
    }
}
