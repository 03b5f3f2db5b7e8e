/*
 * Dialog button listener: the primary click dismisses the current dialog through DialogHelper, and
 * the secondary click does nothing.
 */
package app.ecommerce.ui;

import app.dialogs.DialogHelper;

public final class DismissDialogClickListener implements DialogHelper.OnDialogButtonClickListener {
    @Override
    public void onPrimaryClick(int i, Object obj) {
        DialogHelper.dismissDialog();
    }

    @Override
    public void onSecondaryClick(int i, Object obj) {
    }
}
