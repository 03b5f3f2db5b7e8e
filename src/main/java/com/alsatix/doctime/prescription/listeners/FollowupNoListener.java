/*
 * Hides the follow-up duration group and clears its choice when "No" is checked.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.alsatix.doctime.eprescription.fragments.NewEPrescriptionFragment;

/** Checking "No" for a follow-up hides the durations and clears the chosen one. */
public final class FollowupNoListener implements CompoundButton.OnCheckedChangeListener {
    public final NewEPrescriptionFragment fragment;

    public FollowupNoListener(NewEPrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking does nothing here; revealing the durations again is FollowupYesListener's
        // job.
        if (isChecked) {
            // The choice is cleared before hiding, so no duration stays selected out of sight;
            // clearCheck reports -1 to the group's own listener.
            fragment.rgFollowupDuration.clearCheck();
            fragment.rgFollowupDuration.setVisibility(View.GONE);
        }
    }
}
