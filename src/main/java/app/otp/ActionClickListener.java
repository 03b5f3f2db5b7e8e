/*
 * Routes clicks on MobileFragment's OTP controls by an action code fixed when the listener is
 * built. Code 0 confirms the entered code, code 1 opens the customer support sheet for OTP
 * verification, and any other value resends the code. ResendCountdownTimer attaches this listener
 * with code 2 when its countdown ends.
 */
package app.otp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.dialogs.CustomerSupportBottomSheet;

public final class ActionClickListener implements View.OnClickListener {
    @NonNull
    public final MobileFragment owner;
    public final int actionId;

    public ActionClickListener(@NonNull MobileFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        switch (actionId) {
            case 0: {
                owner.onConfirmClicked();
                return;
            }
            case 1: {
                // Opens the customer support sheet for the OTP verification source
                CustomerSupportBottomSheet.Companion companion = CustomerSupportBottomSheet.Companion;
                DialogFragment dialog = companion.newInstance(companion.getSOURCE_OTP_VERIFICATION());
                // newInstance can return null, and then the click does nothing.
                if (dialog != null) {
                    dialog.show(owner.getChildFragmentManager(), "BSCS");
                }
                return;
            }
            default : {
                owner.prepareResend();
                owner.resendCode();
            }
        }
    }
}
