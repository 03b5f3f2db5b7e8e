/*
 * Reacts to OTP verification results. Ordinals 1, 3 and 4 close the dialog and show the message as
 * an error toast, and ordinal 2 shows the loading dialog. Ordinal 0 with data caches the response
 * through the view model, copies the stored authentication token into the interceptor and
 * redirects with the logged-in user.
 */
package io;

import android.content.Context;

import com.alsatix.doctime.models.ModelLogin;
import com.alsatix.doctime.models.ModelLoginResponse;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.networking.retrofit_latest.MyServiceInterceptor;
import com.alsatix.doctime.ui.fragments.login.simple_login_verification.AuthVerificationViewModel;

import app.network.Resource;
import kotlin.Unit;
import app.network2.AppPreferences;
import app.cart.listener.ToastHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginResponseObserver extends Lambda implements Function1 {
    public final AuthVerificationFragment fragment;

    public LoginResponseObserver(AuthVerificationFragment authVerificationFragment) {
        super(1);
        this.fragment = authVerificationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Resource<ModelLoginResponse>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelLoginResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        // The nested checks send ordinals 1 and 4 to the shared error block below, while 3 has its
        // own identical block; ordinals above 4 do nothing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        this.fragment.dismissDialog();
                        ToastHelper.error(this.fragment.requireContext(), resource.getMessage());
                        return;
                    } else if (ordinal != 4) {
                        return;
                    }
                } else {
                    this.fragment.showLoadingDialog();
                    return;
                }
            }
            this.fragment.dismissDialog();
            ToastHelper.error(this.fragment.requireContext(), resource.getMessage());
            return;
        }
        this.fragment.dismissDialog();
        if (resource.getData() != null) {
            AuthVerificationViewModel authVerificationViewModel = this.fragment.viewModel;
            if (authVerificationViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                authVerificationViewModel = null;
            }
            authVerificationViewModel.setUserCache(resource.getData());
            // Copies the token stored in AppPreferences into the interceptor; a null context or a
            // null token makes the Kotlin checks throw.
            MyServiceInterceptor interceptor = this.fragment.getInterceptor();
            Context mContext = this.fragment.getMContext();
            Intrinsics.checkNotNull(mContext);
            String authenticationToken = AppPreferences.getAuthenticationToken(mContext);
            Intrinsics.checkNotNullExpressionValue(authenticationToken, "getAuthenticationToken(mContext!!)");
            interceptor.setSessionToken(authenticationToken);
            // Both the login and its user must be present; if either is null, the check throws
            // instead of redirecting.
            ModelLogin login = resource.getData().getLogin();
            Intrinsics.checkNotNull(login);
            ModelUser user = login.getUser();
            Intrinsics.checkNotNull(user);
            AuthVerificationFragment.redirectAfterLogin(this.fragment, user);
            return;
        }
        // Ordinal 0 without data only closes the dialog.
        this.fragment.dismissDialog();
    }
}
