package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

/** The home's prompt to add withdraw details opens the withdrawals screen in the home's place (back builds the home again,
 *  with the bottom bar the withdrawals hide), whose change of details asks for the identity code. */
public final class WithdrawDetailsClickListener implements View.OnClickListener {
    public final DoctorHomeFragment fragment;

    public WithdrawDetailsClickListener(DoctorHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.replaceScreen(new WithdrawFragment(), "AN");
    }
}
