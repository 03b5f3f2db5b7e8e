/*
 * Reacts to the result of the hash-status check for the forgot-password screen. A loading status
 * shows a dialog, and an error shows a toast and closes the dialog. A success decides how the
 * one-time code is sent: when the returned model's getApiHashStatus is true, the code goes out
 * through PhoneOtpViewModel.addMessage; otherwise the fragment's auth presenter path is taken. It
 * reads the country code and contact fields that the other listeners store on the fragment, so
 * those must be set before a success arrives.
 */
package app.auth.signup;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

import app.cart.listener.ToastHelper;

public final class ApiHashStatusObserver extends Lambda implements Function1 {
    public final ForgotPasswordFragment fragment;

    public ApiHashStatusObserver(ForgotPasswordFragment forgotPasswordFragment) {
        super(1);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public Object invoke(Object resource) {
        // The generic Function1 entry point casts the argument and forwards it, then returns Unit
        // because the Kotlin function type needs a value.
        invoke((Resource<BaseModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        // status ordinals: 0 success, 1 error, 2 loading
        int ordinal = resource.getStatus().ordinal();
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    forgotPasswordFragment.showLoadingDialog();
                }
            } else {
                ToastHelper.error(forgotPasswordFragment.getMContext(), resource.getMessage(), false);
                forgotPasswordFragment.dismissDialog();
            }
        } else {
            // A success that carries null data does nothing, so the loading dialog stays as it is.
            BaseModel data = resource.getData();
            if (data != null) {
                if (data.getApiHashStatus()) {
                    PhoneOtpViewModel viewModel = ForgotPasswordFragment._access$getViewModel(forgotPasswordFragment);
                    String defaultCountryCode = forgotPasswordFragment.defaultCountryCode;
                    String editedEmailOrPhone = forgotPasswordFragment.editedEmailOrPhone;
                    // After validation, the edited field holds the email, or null in phone mode.
                    // So phone mode sends the phone from emailOrPhone and email mode sends the
                    // email.
                    viewModel.addMessage(defaultCountryCode, editedEmailOrPhone == null ? forgotPasswordFragment.emailOrPhone : editedEmailOrPhone);
                } else {
                    ForgotPasswordFragment._access$authPresenter(forgotPasswordFragment);
                }
            }
        }
    }
}
