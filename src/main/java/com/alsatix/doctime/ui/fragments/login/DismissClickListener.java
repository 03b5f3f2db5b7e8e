package com.alsatix.doctime.ui.fragments.login;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog it was given (the country picker's back arrow). */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
