package app.more;

import app.constants.FormSection;
import app.ui.base.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class FieldsCallback implements ApiClient.ResultCallback {
    public final MoreFragment fragment;

    public FieldsCallback(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        // The dialog is tagged FIELDS so that its retry runs getFields again.
        fragment.showErrorDialog(FormSection.FIELDS, message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        // A successful fields load goes straight on to load legals.
        fragment.getLegals();
    }
}
