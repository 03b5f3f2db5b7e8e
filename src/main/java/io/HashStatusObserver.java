/*
 * Reacts to hash-status results and decides how the OTP is sent next. Status ordinal 1 shows the
 * message as an error toast and closes the dialog, and ordinal 2 shows the loading dialog. Ordinal
 * 0 with data branches on getApiHashStatus, passing the fragment's authModel to either the view
 * model's addMessage or its resendOTP. Any other ordinal is ignored.
 */
package io;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.SimpleAuthModel;
import com.alsatix.doctime.ui.fragments.login.simple_login_verification.AuthVerificationViewModel;

import app.network.Resource;
import kotlin.Unit;
import app.cart.listener.ToastHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HashStatusObserver extends Lambda implements Function1 {
    public final AuthVerificationFragment fragment;

    public HashStatusObserver(AuthVerificationFragment authVerificationFragment) {
        super(1);
        this.fragment = authVerificationFragment;
    }

    /**
     * Generic Function1 entry point: casts the argument, runs the typed invoke and returns Unit,
     * as Kotlin callers expect.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Resource<BaseModel>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        int ordinal = resource.getStatus().ordinal();
        AuthVerificationFragment authVerificationFragment = this.fragment;
        // Ordinal 0 falls through to the data handling below; every other ordinal returns early.
        if (ordinal != 0) {
            if (ordinal == 1) {
                ToastHelper.error(authVerificationFragment.getMContext(), resource.getMessage(), false);
                authVerificationFragment.dismissDialog();
                return;
            } else if (ordinal != 2) {
                return;
            } else {
                authVerificationFragment.showLoadingDialog();
                return;
            }
        }
        BaseModel baseModel = resource.getData();
        // If either the data or the fragment's authModel is null, nothing is sent.
        if (baseModel != null) {
            SimpleAuthModel simpleAuthModel = this.fragment.authModel;
            if (simpleAuthModel != null) {
                // With hashing enabled the code is sent as a message, otherwise the OTP is requested again
                if (baseModel.getApiHashStatus()) {
                    AuthVerificationViewModel authVerificationViewModel = this.fragment.viewModel;
                    // For an unset view model, throwUninitializedPropertyAccessException throws,
                    // so the null assignment after it is never reached.
                    if (authVerificationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        authVerificationViewModel = null;
                    }
                    authVerificationViewModel.addMessage(simpleAuthModel);
                } else {
                    AuthVerificationViewModel authVerificationViewModel = this.fragment.viewModel;
                    if (authVerificationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        authVerificationViewModel = null;
                    }
                    authVerificationViewModel.resendOTP(simpleAuthModel);
                }
            }
        }
    }
}
