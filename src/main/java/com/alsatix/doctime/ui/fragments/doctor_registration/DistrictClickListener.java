/*
 * Item-click handler for the district list: it empties the thana field and asks the fragment to
 * load the thanas of the chosen district.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;
import android.widget.AdapterView;

/** A district picked: its areas (thanas) fill the next list. */
public final class DistrictClickListener implements AdapterView.OnItemClickListener {
    public final ClinicFragment fragment;

    public DistrictClickListener(ClinicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cleared first so a thana from the earlier district is not left showing beside the new
        // district.
        fragment.spinnerThana.setText("");
        fragment.loadThanasForDistrict();
    }
}
