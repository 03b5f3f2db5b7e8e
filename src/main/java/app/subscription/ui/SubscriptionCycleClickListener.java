/*
 * Handles the subscription cycle sheet's buttons: kind 0 confirms the selected cycle through the
 * sheet's listener, any other kind reports cancel with a null cycle. Both read the listener at
 * click time and throw UninitializedPropertyAccessException when it is unset.
 */
package app.subscription.ui;

import android.view.View;

import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle;

public final class SubscriptionCycleClickListener implements View.OnClickListener {
    public final int kind;
    public final SubscriptionCycleBottomSheet sheet;

    public SubscriptionCycleClickListener(SubscriptionCycleBottomSheet subscriptionCycleBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = subscriptionCycleBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionCycleBottomSheet subscriptionCycleBottomSheet = this.sheet;
        switch (this.kind) {
            case 0: {
                // Accept only once a cycle has been selected
                if (subscriptionCycleBottomSheet.selectedCycle != null) {
                    SubscriptionCycleBottomSheet.OnSubscriptionCycleClickListener listener = subscriptionCycleBottomSheet.listener;
                    if (listener == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    }
                    // Read again from the sheet after the null test and checked, so the listener
                    // gets a non-null cycle.
                    ModelSubscriptionCycle selectedCycle = subscriptionCycleBottomSheet.selectedCycle;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(selectedCycle);
                    listener.onCycleClick(SubscriptionCycleBottomSheet.OnSubscriptionCycleClickListener.CycleAction.CONFIRM, selectedCycle);
                }
                // With no cycle selected the confirm click does nothing and no callback is made.
                return;
            }
            default: {
                SubscriptionCycleBottomSheet.OnSubscriptionCycleClickListener listener = subscriptionCycleBottomSheet.listener;
                if (listener == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mListener");
                }
                // Cancel needs no selection, so null is passed as the cycle.
                listener.onCycleClick(SubscriptionCycleBottomSheet.OnSubscriptionCycleClickListener.CycleAction.CANCEL, null);
                return;
            }
        }
    }
}
