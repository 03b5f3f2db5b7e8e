/*
 * Reacts to resend-OTP results. Ordinal 0 closes the dialog and passes the data to the fragment's
 * otpSuccessControl, and ordinal 2 shows the loading dialog. Ordinals 1, 3 and 4 all pass the
 * message to resendOtpErrorControl. Higher ordinals are ignored.
 */
package io;

import com.alsatix.doctime.models.SimpleAuthOtpResponse;

import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResendOtpResponseObserver extends Lambda implements Function1 {
    public final AuthVerificationFragment fragment;

    public ResendOtpResponseObserver(AuthVerificationFragment authVerificationFragment) {
        super(1);
        this.fragment = authVerificationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Resource<SimpleAuthOtpResponse>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<SimpleAuthOtpResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                AuthVerificationFragment.resendOtpErrorControl(this.fragment, resource.getMessage());
                return;
            } else if (ordinal != 2) {
                if (ordinal == 3) {
                    AuthVerificationFragment.resendOtpErrorControl(this.fragment, resource.getMessage());
                    return;
                } else if (ordinal != 4) {
                    return;
                } else {
                    AuthVerificationFragment.resendOtpErrorControl(this.fragment, resource.getMessage());
                    return;
                }
            } else {
                this.fragment.showLoadingDialog();
                return;
            }
        }
        // The dialog is closed before the success handler runs.
        this.fragment.dismissDialog();
        AuthVerificationFragment.otpSuccessControl(this.fragment, resource.getData());
    }
}
