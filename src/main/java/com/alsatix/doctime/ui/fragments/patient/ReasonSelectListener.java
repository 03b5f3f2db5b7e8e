package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.AdapterView;

import com.alsatix.doctime.common.LocalDatabase;

/**
 * The visit reason chosen on the follow-up screen: its code is kept for the visit.
 */
public final class ReasonSelectListener implements AdapterView.OnItemClickListener {
    public final FollowUpFragment fragment;

    public ReasonSelectListener(FollowUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.reasonText = LocalDatabase.getInstance(fragment.context).getItemsInColumn("visit_reasons", "value").get(position);
    }
}
