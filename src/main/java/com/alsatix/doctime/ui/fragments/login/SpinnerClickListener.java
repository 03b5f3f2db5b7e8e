package com.alsatix.doctime.ui.fragments.login;

import android.view.View;
import android.widget.AdapterView;

import com.alsatix.doctime.common.LocalDatabase;

/**
 * The sign-up's lead source: the picked source's value is kept for the request, and the field for
 * another source shows only when "others" is picked.
 */
public final class SpinnerClickListener implements AdapterView.OnItemClickListener {
    public final SignUpFragment fragment;

    public SpinnerClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = parent.getItemAtPosition(position).toString();
        fragment.spinnerLeadSource.setErrorMessage(null);
        fragment.leadSource = LocalDatabase.getInstance(fragment.context).getItemByName("lead_sources", "name", name, "value");
        fragment.tlOthersLeadSource.setVisibility("others".equals(fragment.leadSource) ? View.VISIBLE : View.GONE);
    }
}
