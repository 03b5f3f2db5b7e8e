/*
 * Retry handler for the error dialog, which is first dismissed. The request for the failed section
 * is then sent again: FIELDS reloads through fragment.loadFields, and LEGALS asks
 * ApplicationPresenter for legals data with a new LegalsCallback bound to the same fragment. Any
 * other section only dismisses the dialog.
 */
package app.more;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import api.ApplicationPresenter;

import app.constants.FormSection;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>This listener class dismisses the error dialog and retries the request of the given section.</p>
 **/
public final class ApiChoiceListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public final FormSection api;
    public final MoreFragment fragment;

    public ApiChoiceListener(AlertDialog dialog, FormSection api, MoreFragment fragment) {
        this.dialog = dialog;
        this.api = api;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        if (api == FormSection.FIELDS) {
            fragment.loadFields();
        } else if (api == FormSection.LEGALS) {
            Context context = fragment.getMContext();
            // Throws if the fragment has lost its context.
            Intrinsics.checkNotNull(context);
            ApplicationPresenter instance = ApplicationPresenter.Companion.getInstance(context);
            // With no presenter instance no request is made and no further error is shown.
            if (instance != null) {
                instance.getLegalsData(new LegalsCallback(fragment));
            }
        }
    }
}
