/*
 * Handles the model that PhoneOtpViewModel posts after the Firebase code request. It closes the
 * dialog and logs the model. On status 200 it opens the OTP screen with the contact that was used;
 * on any other status it shows the server message as an error toast.
 */
package app.auth.signup;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.otp.OtpFragment;

import app.cart.listener.ToastHelper;

import timber.log.Timber;

public final class FirebaseAuthResponseObserver extends Lambda implements Function1 {
    public final ForgotPasswordFragment fragment;

    public FirebaseAuthResponseObserver(ForgotPasswordFragment forgotPasswordFragment) {
        super(1);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public Object invoke(Object baseModel) {
        invoke((BaseModel) baseModel);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseModel baseModel) {
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        // The dialog is dismissed first so that it closes on both branches.
        forgotPasswordFragment.dismissDialog();
        Timber.Forest.d("observeFirebaseAuthResponse: " + DoctimeUtilsKt.objectToString(baseModel));
        if (baseModel.getStatusCode() == 200) {
            OtpFragment.Companion companion = OtpFragment.Companion;
            boolean emailPhoneFlag = forgotPasswordFragment.emailPhoneFlag;
            String editedEmailOrPhone = forgotPasswordFragment.editedEmailOrPhone;
            // Uses the same contact choice, arguments and tag as OtpAuthCallback.onSuccess, so
            // both sending paths end on the same OTP screen.
            forgotPasswordFragment.addScreen(companion.newInstance(true, emailPhoneFlag, editedEmailOrPhone == null ? forgotPasswordFragment.emailOrPhone : editedEmailOrPhone), "PPV");
        } else {
            ToastHelper.error(forgotPasswordFragment.getMContext(), baseModel.getMessage(), true);
        }
    }
}
