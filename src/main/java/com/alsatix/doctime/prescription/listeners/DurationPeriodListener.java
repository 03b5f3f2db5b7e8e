/*
 * Maps the checked radio button to durationType "days", "months" or "continue", then rechecks the
 * add button, passing false only for continue.
 */
package com.alsatix.doctime.prescription.listeners;

import android.widget.RadioGroup;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;

/** The chosen period (days, months or continue) is the drug's duration type; continue needs no duration. */
public final class DurationPeriodListener implements RadioGroup.OnCheckedChangeListener {
    public final EPrescriptionAddMedicineFragment fragment;

    public DurationPeriodListener(EPrescriptionAddMedicineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id matching none of the three, such as -1 after clearCheck, leaves durationType
        // unchanged.
        if (checkedId == fragment.rbDays.getId()) {
            fragment.durationType = "days";
        } else if (checkedId == fragment.rbMonths.getId()) {
            fragment.durationType = "months";
        } else if (checkedId == fragment.rbContinue.getId()) {
            fragment.durationType = "continue";
        }
        // durationType must be non-null before the first call, or equalsIgnoreCase throws
        // NullPointerException.
        fragment.checkAddButtonEnability(!fragment.durationType.equalsIgnoreCase("continue"));
    }
}
