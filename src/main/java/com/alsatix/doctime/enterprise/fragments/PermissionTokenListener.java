package com.alsatix.doctime.enterprise.fragments;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

/** The call permission's rationale: OK goes on to the system's request, cancel or closing it settles the request as refused. */
public final class PermissionTokenListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final PermissionToken token;
    public final boolean proceed;

    public PermissionTokenListener(PermissionToken token, boolean proceed) {
        this.token = token;
        this.proceed = proceed;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (proceed) token.continuePermissionRequest();
        else token.cancelPermissionRequest();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        token.cancelPermissionRequest();
    }
}
