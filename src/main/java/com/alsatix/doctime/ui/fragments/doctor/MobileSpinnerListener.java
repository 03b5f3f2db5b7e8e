/*
 * Stores both the display name and the value of the mobile banking provider tapped in the
 * withdrawal screen's list.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;
import android.widget.AdapterView;

/** A mobile banking provider is chosen for the payouts. */
public final class MobileSpinnerListener implements AdapterView.OnItemClickListener {
    public final MyWithdrawalFragment fragment;

    public MobileSpinnerListener(MyWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes serviceTypes directly, so the shown list must keep serviceTypes'
        // order. The spinner's error clears once a choice is made.
        fragment.providerName = fragment.serviceTypes.get(position).name;
        fragment.selectedProvider = fragment.serviceTypes.get(position).value;
        fragment.spnrMobileBanking.setErrorMessage(null);
    }
}
