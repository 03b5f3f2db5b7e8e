package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.AdapterView;

import com.alsatix.doctime.common.LocalDatabase;

/**
 * The visit reason chosen on the patient info screen: its id is kept for the visit.
 */
public final class ReasonSpinnerClickListener implements AdapterView.OnItemClickListener {
    public final PatientInfoFragment fragment;

    public ReasonSpinnerClickListener(PatientInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.pendingSubtitle = LocalDatabase.getInstance(fragment.context).getItemsInColumn("visit_reasons", "value").get(position);
    }
}
