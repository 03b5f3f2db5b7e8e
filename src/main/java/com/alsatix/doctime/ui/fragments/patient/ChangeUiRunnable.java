package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

/**
 * The waiting screen's visit status: 0 offers the cancel link, 1 the tap-and-hold confirmation with
 * the refund note, 2 the cancelled dialog.
 */
public final class ChangeUiRunnable implements Runnable {
    public final WaitingFragment fragment;
    public final int videoCallStatus;

    public ChangeUiRunnable(WaitingFragment fragment, int videoCallStatus) {
        this.fragment = fragment;
        this.videoCallStatus = videoCallStatus;
    }

    @Override
    public void run() {
        if (videoCallStatus == 0) {
            fragment.clCancel.setVisibility(View.VISIBLE);
        } else if (videoCallStatus == 1) {
            fragment.layoutConfirm.setVisibility(View.VISIBLE);
            fragment.tvRefund.setVisibility(View.VISIBLE);
        } else if (videoCallStatus == 2) {
            fragment.layoutConfirm.setVisibility(View.GONE);
            fragment.dialogCancelled.setVisibility(View.VISIBLE);
        }
    }
}
