/*
 * Handles the response to the OTP request. Every status it acts on first dismisses the fragment's
 * dialog, and error statuses become toasts. A payload with status code 200 opens the verification
 * screen with the returned OTP, and status code 406 shows the invalid-user dialog.
 */
package app.login;

import com.alsatix.doctime.models.SimpleAuthModel;
import com.alsatix.doctime.models.SimpleAuthOtpData;
import com.alsatix.doctime.models.SimpleAuthOtpResponse;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import io.AuthVerificationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SimpleAuthOtpObserver extends Lambda implements Function1 {
    public final AuthenticationFragment fragment;

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<SimpleAuthOtpResponse>) resource);
        return Unit.INSTANCE;
    }

    public SimpleAuthOtpObserver(AuthenticationFragment authenticationFragment) {
        super(1);
        this.fragment = authenticationFragment;
    }

    public final void invoke(Resource<SimpleAuthOtpResponse> resource) {
        // Ordinal 2, and any ordinal above 4, fall through with no action and leave the dialog as
        // it is.
        int index = resource.getStatus().ordinal();
        if (index != 0) {
            if (index != 1) {
                if (index == 3 || index == 4) {
                    this.fragment.dismissDialog();
                    // This branch uses requireContext, which throws if the fragment is detached,
                    // unlike the getMContext call in the branch below.
                    ToastHelper.error(this.fragment.requireContext(), resource.getMessage());
                }
            } else {
                this.fragment.dismissDialog();
                ToastHelper.error(this.fragment.getMContext(), resource.getMessage(), false);
            }
        } else {
            this.fragment.dismissDialog();
            SimpleAuthOtpResponse data = resource.getData();
            if (data != null) {
                AuthenticationFragment authenticationFragment = this.fragment;
                if (data.getStatusCode() == 200) {
                    SimpleAuthModel authModel = authenticationFragment.getViewModel().getAuthModel();
                    AuthVerificationFragment newInstance;
                    if (authModel != null) {
                        AuthVerificationFragment.Factory factory = AuthVerificationFragment.Factory;
                        SimpleAuthOtpData data2 = resource.getData().getData();
                        // A null OTP becomes the string "null" here. A null auth model leaves
                        // newInstance null, and that null is what addScreen receives.
                        newInstance = factory.newInstance(authModel, String.valueOf(data2 != null ? data2.getOtp() : null));
                    } else {
                        newInstance = null;
                    }
                    authenticationFragment.addScreen(newInstance, "AFV");
                    // Clears the nested payload after navigating, so the OTP is no longer held on
                    // the response object.
                    resource.getData().setData(null);
                } else if (data.getStatusCode() == 406) {
                    authenticationFragment.showDialogForInvalidUser();
                }
            }
        }
    }
}
