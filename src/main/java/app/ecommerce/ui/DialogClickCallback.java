/*
 * A dialog button listener whose primary click closes the shared DialogHelper dialog and whose
 * secondary click does nothing.
 */
package app.ecommerce.ui;

import app.dialogs.DialogHelper;

public final class DialogClickCallback implements DialogHelper.OnDialogButtonClickListener {
    @Override
    public void onPrimaryClick(int requestCode, Object tag) {
        DialogHelper.dismissDialog();
    }

    @Override
    public void onSecondaryClick(int requestCode, Object tag) {
    }
}
