/*
 * Reopens the medicine search results when the search field gains focus, but only if the adapter
 * already holds results. Losing focus leaves the list as it is.
 */
package com.alsatix.doctime.prescription.listeners;

import android.view.View;

import com.alsatix.doctime.eprescription.fragments.EPrescriptionMedicineSearchFragment;

/** The results show while the search field is focused and there are results. */
public final class MedicineSearchFocusListener implements View.OnFocusChangeListener {
    public final EPrescriptionMedicineSearchFragment fragment;

    public MedicineSearchFocusListener(EPrescriptionMedicineSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && fragment.medicineSearchAdapter.getItemCount() > 0) {
            fragment.rvMedicineSearch.setVisibility(View.VISIBLE);
        }
    }
}
