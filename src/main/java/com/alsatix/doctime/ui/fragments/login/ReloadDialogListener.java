package com.alsatix.doctime.ui.fragments.login;

import android.content.DialogInterface;

import api.ApplicationPresenter;
import app.ui.base.ApiClient;

/**
 * The sign-up's reload: the fields (genders, districts, titles, lead sources) are fetched again and
 * the form is set up anew once they are stored; a failed fetch shows the error dialog again.
 */
public final class ReloadDialogListener implements DialogInterface.OnClickListener {
    public final SignUpFragment fragment;

    public ReloadDialogListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ApplicationPresenter.Companion.getInstance(fragment.context).getFieldsData(new ApiClient.ResultCallback() {
            @Override
            public void onSuccess(String message, String payload) {
                if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(() -> fragment.init(null));
            }

            @Override
            public void onError(String message, String errors) {
                if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(fragment::showEssentialDataError);
            }
        });
    }
}
