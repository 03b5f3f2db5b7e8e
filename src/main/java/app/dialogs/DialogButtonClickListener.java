/*
 * Handles AppointmentSuccessDialog's two buttons by clickType. 0 dismisses the dialog and then
 * calls onClickGotIt. Any other value calls onContactUsClicked and leaves the dialog open. Both
 * cases read the dialog's listener field at click time, not when the click listener is created.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final AppointmentSuccessDialog owner;
    public final int clickType;

    @Override
    public final void onClick(View it) {
        AppointmentSuccessDialog.OnAppointmentSuccessListener successListener = null;
        AppointmentSuccessDialog dialog = this.owner;
        switch (this.clickType) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                AppointmentSuccessDialog.OnAppointmentSuccessListener listener = dialog.listener;
                // If no listener was ever set, throwUninitializedPropertyAccessException throws
                // UninitializedPropertyAccessException. The call below is therefore never reached
                // with null.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                } else {
                    successListener = listener;
                }
                successListener.onClickGotIt();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppointmentSuccessDialog.OnAppointmentSuccessListener listener = dialog.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                } else {
                    successListener = listener;
                }
                successListener.onContactUsClicked();
                return;
            }
        }
    }

    public DialogButtonClickListener(AppointmentSuccessDialog owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }
}
