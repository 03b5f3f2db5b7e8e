/*
 * Maps clickType to a fixed tag passed to onBackBtnClick: 0 gives "DashboardBack", 1
 * "VideoConsultation", 2 "Diagnostic", 3 "HealthCare", and any other value, negative ones
 * included, gives "MedicineOrder". Each case also dismisses the dialog. Case 0 dismisses before
 * notifying; the others notify first. The dialog and the listener are each null-checked, so either
 * step is skipped when its target is absent.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBackButtonClickListener implements View.OnClickListener {
    public final WelcomeDialog owner;
    public final int clickType;

    @Override
    public final void onClick(View it) {
        WelcomeDialog welcomeDialog = this.owner;
        switch (this.clickType) {
            case 0: {
                Intrinsics.checkNotNullParameter(welcomeDialog, "this$0");
                // getDialog can return null when the fragment has no dialog at that moment; the
                // dismiss is then skipped.
                Dialog dialog = welcomeDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                WelcomeDialog.OnBackButtonClickListener listener = welcomeDialog.listener;
                if (listener != null) {
                    listener.onBackBtnClick("DashboardBack");
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(welcomeDialog, "this$0");
                // Unlike case 0, the listener runs while the dialog is still showing, and the
                // dismiss follows.
                WelcomeDialog.OnBackButtonClickListener listener = welcomeDialog.listener;
                if (listener != null) {
                    listener.onBackBtnClick("VideoConsultation");
                }
                Dialog dialog = welcomeDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(welcomeDialog, "this$0");
                WelcomeDialog.OnBackButtonClickListener listener = welcomeDialog.listener;
                if (listener != null) {
                    listener.onBackBtnClick("Diagnostic");
                }
                Dialog dialog = welcomeDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(welcomeDialog, "this$0");
                WelcomeDialog.OnBackButtonClickListener listener = welcomeDialog.listener;
                if (listener != null) {
                    listener.onBackBtnClick("HealthCare");
                }
                Dialog dialog = welcomeDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            // Every value other than 0 to 3 lands here, so an unexpected clickType still reports
            // "MedicineOrder".
            default: {
                Intrinsics.checkNotNullParameter(welcomeDialog, "this$0");
                WelcomeDialog.OnBackButtonClickListener listener = welcomeDialog.listener;
                if (listener != null) {
                    listener.onBackBtnClick("MedicineOrder");
                }
                Dialog dialog = welcomeDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public HomeBackButtonClickListener(WelcomeDialog owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }
}
