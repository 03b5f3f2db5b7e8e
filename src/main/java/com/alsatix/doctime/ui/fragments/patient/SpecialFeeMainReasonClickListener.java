package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.AdapterView;

import com.alsatix.doctime.common.LocalDatabase;

/**
 * The visit reason chosen on the special fee screen: its position and its code are kept for the visit.
 */
public final class SpecialFeeMainReasonClickListener implements AdapterView.OnItemClickListener {
    public final SpecialFeeConsultationFragment fragment;

    public SpecialFeeMainReasonClickListener(SpecialFeeConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedReasonIndex = position;
        fragment.reasonCodeText = LocalDatabase.getInstance(fragment.context).getItemsInColumn("visit_reasons", "value").get(position);
    }
}
