/*
 * Result callback for the legals request. A failure opens the fragment's error dialog tagged
 * LEGALS, whose retry requests the legals again. A success only checks that its arguments are
 * non-null and does nothing with the data.
 */
package app.more;

import app.constants.FormSection;
import app.ui.base.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class LegalsCallback implements ApiClient.ResultCallback {
    public final MoreFragment fragment;

    public LegalsCallback(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        fragment.showErrorDialog(FormSection.LEGALS, message);
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
