/*
 * Click handler for OrderPlaceSuccessDialog whose action code, fixed at construction, selects
 * between closing the dialog and calling the listener's onClickGotIt, or calling
 * onContactUsClicked without closing.
 */
package app.dialog.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GotItClickListener implements View.OnClickListener {

    public final int action;
    public final OrderPlaceSuccessDialog fragment;

    public GotItClickListener(OrderPlaceSuccessDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        OrderPlaceSuccessDialog dialog = this.fragment;
        // 0 closes the dialog and confirms; any other action forwards a contact request
        switch (i) {
            case 0:
                OrderPlaceSuccessDialog.Companion companion = OrderPlaceSuccessDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismissing first means the dialog is already closing when onClickGotIt runs, and
                // a failed listener check below still leaves it dismissed.
                dialog.dismissAllowingStateLoss();
                OrderPlaceSuccessDialog.OrderPlaceSuccessListener orderPlaceSuccessListener = dialog.listener;
                // listener is a late-initialized property; if it was never assigned, this throws
                // UninitializedPropertyAccessException instead of calling through.
                if (orderPlaceSuccessListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    orderPlaceSuccessListener = null;
                }
                orderPlaceSuccessListener.onClickGotIt();
                return;
            default:
                OrderPlaceSuccessDialog.Companion companion2 = OrderPlaceSuccessDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The contact-us path leaves the dialog open and only delegates to the listener,
                // which must already be set or the same exception is thrown.
                OrderPlaceSuccessDialog.OrderPlaceSuccessListener orderPlaceSuccessListener2 = dialog.listener;
                if (orderPlaceSuccessListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    orderPlaceSuccessListener2 = null;
                }
                orderPlaceSuccessListener2.onContactUsClicked();
                return;
        }
    }
}
