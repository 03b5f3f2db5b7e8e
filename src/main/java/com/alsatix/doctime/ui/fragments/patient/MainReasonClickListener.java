package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.AdapterView;

import com.alsatix.doctime.common.LocalDatabase;

/**
 * The visit reason chosen on the add patient screen: its code is kept for the visit.
 */
public final class MainReasonClickListener implements AdapterView.OnItemClickListener {
    public final AddPatientFragment fragment;

    public MainReasonClickListener(AddPatientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.mainReason = LocalDatabase.getInstance(fragment.context).getItemsInColumn("visit_reasons", "value").get(position);
    }
}
