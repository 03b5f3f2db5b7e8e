/*
 * Result callback for the fields request. It dismisses the loading dialog on both outcomes. On
 * failure it opens the fragment's error dialog tagged FIELDS, whose retry leads back to
 * loadFields. On success it moves on to getLegals, so fields and then legals load in sequence.
 */
package app.more;

import app.constants.FormSection;
import app.dialogs.LoadingDialog;
import app.ui.base.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class FieldsCallback implements ApiClient.ResultCallback {
    public final MoreFragment fragment;
    public final LoadingDialog loadingDialog;

    public FieldsCallback(MoreFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onError(String message, String error) {
        // Throws if either string is null, before the loading dialog is dismissed.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        loadingDialog.dialog.dismiss();
        fragment.showErrorDialog(FormSection.FIELDS, message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        // The success arrives off the main thread; Dialog.dismiss may be called from any thread.
        loadingDialog.dialog.dismiss();
        fragment.getLegals();
    }
}
