/*
 * Records the bank picked in the spinner. The position indexes bankList, which BankListCallback
 * builds in step with the shown names, and the bank's id is kept as text.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;
import android.widget.AdapterView;

/** A bank is chosen for the payouts. */
public final class BankSpinnerListener implements AdapterView.OnItemClickListener {
    public final MyWithdrawalFragment fragment;

    public BankSpinnerListener(MyWithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedBankIndex = position;
        fragment.bankId = String.valueOf(fragment.bankList.get(position).id);
        // Clears any error message shown on the spinner now that a bank is chosen.
        fragment.spnrBanks.setErrorMessage(null);
    }
}
