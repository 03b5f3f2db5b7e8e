/*
 * Shows the follow-up duration group when "Yes" is checked.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;

/** Checking "Yes" for a follow-up shows the durations to choose from. */
public final class FollowupYesListener implements CompoundButton.OnCheckedChangeListener {
    public final NewEPrescriptionFragment fragment;

    public FollowupYesListener(NewEPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {

            // No duration is selected here, so one cleared earlier by "No" stays cleared, and
            // unchecking leaves the group visible.
            fragment.rgFollowupDuration.setVisibility(View.VISIBLE);
        }
    }
}
