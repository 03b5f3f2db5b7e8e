/*
 * Updates the two fee labels on every movement of the range bar, formatting each end as currency.
 * The chosen values are stored only on release, by FeeRangeFinalValueListener.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.utilities.FormatUtils;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * The fee filter's range while it moves: the chosen fees show under it.
 */
public final class FeeRangeChangeListener implements OnRangeSeekbarChangeListener {
    public final DoctorSearchFragment fragment;

    public FeeRangeChangeListener(DoctorSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        // intValue drops fractions, so 499.9 shows as 499.
        fragment.txtMin.setText(FormatUtils.makeCurrency(minValue.intValue(), true));
        fragment.txtMax.setText(FormatUtils.makeCurrency(maxValue.intValue(), true));
    }
}
