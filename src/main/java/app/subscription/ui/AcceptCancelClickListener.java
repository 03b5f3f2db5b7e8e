/*
 * Routes a click on the terms sheet to the sheet's listener: kind 0 reports ACCEPT and any other
 * kind reports CANCEL, so one class serves both buttons.
 */
package app.subscription.ui;

import android.view.View;

public final class AcceptCancelClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 means accept, every other value means cancel.
     */
    public final int kind;
    public final EntTermsBottomSheet sheet;

    public AcceptCancelClickListener(EntTermsBottomSheet entTermsBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = entTermsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after this object was built is still used; an
        // unset one throws UninitializedPropertyAccessException instead of failing on null.
        EntTermsBottomSheet.OnItemClickListener listener = this.sheet.listener;
        switch (this.kind) {
            case 0:
                if (listener == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mListener");
                }
                listener.onClick(EntTermsBottomSheet.OnItemClickListener.Action.ACCEPT);
                return;
            default:
                if (listener == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mListener");
                }
                listener.onClick(EntTermsBottomSheet.OnItemClickListener.Action.CANCEL);
                return;
        }
    }
}
