/*
 * Closes the shared DialogHelper dialog on the primary button; the secondary button does nothing.
 */
package app.subscription.payment;

import app.dialogs.DialogHelper;

public final class RecurringPaymentDialogClickListener implements DialogHelper.DialogClickListener {
    @Override
    public void onPrimaryClick(int requestCode) {
        DialogHelper.dismissDialog();
    }

    @Override
    public void onSecondaryClick(int requestCode) {
    }
}
