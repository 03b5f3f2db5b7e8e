package com.alsatix.doctime.ui.fragments.patient;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * The fee filter's range once let go: the chosen fees are kept for the filter.
 */
public final class FeeRangeFinalValueListener implements OnRangeSeekbarFinalValueListener {
    public final DoctorSearchFragment fragment;

    public FeeRangeFinalValueListener(DoctorSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void finalValue(Number minValue, Number maxValue) {
        fragment.selectedMinFee = minValue.intValue();
        fragment.selectedMaxFee = maxValue.intValue();
    }
}
