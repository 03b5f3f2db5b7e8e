package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

/** The home's prompt to add withdraw details opens the withdrawals screen, whose change of details asks for the identity code. */
public final class WithdrawDetailsClickListener implements View.OnClickListener {
    public final DoctorHomeFragment fragment;

    public WithdrawDetailsClickListener(DoctorHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.addScreen(new WithdrawFragment(), "AN");
    }
}
