/*
 * Routes clicks from the banner dialog's three buttons by clickType. 0 closes the dialog and then
 * tells the listener, 1 moves to the next banner, and any other value moves back.
 * BannerSliderDialog.init creates one instance per button, with 0, 1 and 2.
 */
package app.dialogs;

import android.view.View;

import app.listeners2.BannerActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerSliderDialog owner;
    public final int clickType;

    @Override
    public final void onClick(View it) {
        BannerSliderDialog dialog = this.owner;
        switch (this.clickType) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");

                // The dialog is dismissed before the listener runs. The state-loss variant still
                // closes it after the host's state has been saved.
                dialog.dismissAllowingStateLoss();

                BannerActionListener listener = dialog.listener;

                if (listener != null) {
                    listener.onCloseClicked();
                }

                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");

                dialog.nextPosition();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");

                dialog.prevPosition();
                return;
        }
    }

    public BannerClickListener(BannerSliderDialog owner, int clickType) {
        this.clickType = clickType;

        this.owner = owner;
    }
}
