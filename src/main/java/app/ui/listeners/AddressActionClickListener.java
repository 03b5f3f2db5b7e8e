/*
 * Click handler for the lab change bottom sheet that maps a construction-time index to one
 * AddressActionListener callback: 0 cancel, 1 re-enter address, 2 check other labs, and any other
 * value keep old address. The listener is read from the sheet on each click rather than captured,
 * so replacing it on the sheet affects handlers that already exist. A null listener makes the
 * click do nothing.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AddressActionClickListener implements View.OnClickListener {
    public final int index;
    public AddressActionClickListener(LabChangeBottomSheet owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }

    public final LabChangeBottomSheet owner;

    @Override
    public final void onClick(View view) {
        switch (index){
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AddressActionListener addressActionListener = owner.listener;
                if (addressActionListener != null) {
                    addressActionListener.onCancelClicked();
                }
            }
            break;
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AddressActionListener addressActionListener = owner.listener;
                if (addressActionListener != null) {
                    addressActionListener.onReEnterAddressClicked();
                }
            }
            break;
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AddressActionListener addressActionListener = owner.listener;
                if (addressActionListener != null) {
                    addressActionListener.onCheckOtherLabsClicked();
                }
            }
            break;

            // Every index outside 0 to 2, including negative values, reaches this branch and runs
            // the keep-old-address callback.
            default:{
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AddressActionListener addressActionListener = owner.listener;
                if (addressActionListener != null) {
                    addressActionListener.onKeepOldAddressClicked();
                }
            }
            break;
        }
    }
}
