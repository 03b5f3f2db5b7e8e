/*
 * Reacts to a Resource of BaseModel for the phone login. Status ordinal 2 shows the loading
 * dialog, and ordinal 1 shows the message as an error toast and then dismisses the dialog. Ordinal
 * 0 with data starts the authentication call through the view model. Any other ordinal, or ordinal
 * 0 without data, does nothing.
 */
package app.login;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthHashStatusObserver extends Lambda implements Function1 {
    public final AuthenticationFragment fragment;

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<BaseModel>) resource);
        return Unit.INSTANCE;
    }

    public AuthHashStatusObserver(AuthenticationFragment authenticationFragment) {
        super(1);
        this.fragment = authenticationFragment;
    }

    public final void invoke(Resource<BaseModel> resource) {
        int index = resource.getStatus().ordinal();
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    this.fragment.showLoadingDialog();
                    return;
                }
                return;
            }
            ToastHelper.error(this.fragment.getMContext(), resource.getMessage(), false);
            this.fragment.dismissDialog();
            return;
        }
        BaseModel data = resource.getData();
        if (data != null) {
            AuthenticationFragment authenticationFragment = this.fragment;
            // The call combines three values: the country code last picked through
            // CountryCodeSelectionListener, the phone field's text as a string ("null" if the
            // field has no text), and the response's hash status.
            authenticationFragment.getViewModel().performAuthenticationAPICall(authenticationFragment.defaultCountryCode, String.valueOf(authenticationFragment.getBinding().authUsingPhoneOnly.phoneNumberInput.getText()), data.getApiHashStatus());
        }
    }
}
