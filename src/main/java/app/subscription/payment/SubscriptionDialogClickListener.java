/*
 * Closes the failure dialog on the primary button and clears the fragment's paymentRef and
 * paymentNote, undoing the paymentRef that SubscriptionStatusObserver sets on FAILED.
 */
package app.subscription.payment;

import app.dialogs.DialogHelper;

public final class SubscriptionDialogClickListener implements DialogHelper.DialogClickListener {
    public SubscriptionDialogClickListener(SubscriptionPaymentFragment fragment) {
        this.fragment = fragment;
    }

    public final SubscriptionPaymentFragment fragment;

    @Override
    public void onPrimaryClick(int requestCode) {
        DialogHelper.dismissDialog();
        fragment.paymentRef = null;
        fragment.paymentNote = null;
    }

    @Override
    public void onSecondaryClick(int requestCode) {
    }
}
