package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The new account agreed to the legal texts: its number is verified next (the code screen sends
 * the code); a refusal shows the server's message.
 */
public final class AgreeLegalsCallback implements ApiClient.ResultCallback {
    public final SignUpFragment fragment;

    public AgreeLegalsCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(() ->
                fragment.addScreen(PhoneVerificationFragment.newInstance(fragment.userType, false, fragment.phoneNumber), "J"));
    }

    @Override
    public void onError(String message, String errors) {
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(() -> ToastHelper.error(fragment.context, message));
    }
}
