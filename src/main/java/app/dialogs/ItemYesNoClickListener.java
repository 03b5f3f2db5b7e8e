/*
 * Reports the yes or no choice from SpecialtyOfflineSheet: clickType 0 sends BooleanFlag.TRUE and
 * any other value sends BooleanFlag.FALSE to the sheet's listener. The sheet is not dismissed
 * here, and the click is ignored when no listener is set.
 */
package app.dialogs;

import android.view.View;

import app.constants.BooleanFlag;
import app.listeners2.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ItemYesNoClickListener implements View.OnClickListener {
    public final SpecialtyOfflineSheet owner;
    public final int clickType;

    @Override
    public final void onClick(View it) {
        SpecialtyOfflineSheet sheet = this.owner;
        switch (this.clickType) {
            // The listener is read at click time, so a listener assigned after the sheet's buttons
            // were wired is still used.
            case 0: {
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                ItemClickListener listener = sheet.listener;
                if (listener != null) {
                    Intrinsics.checkNotNull(listener);
                    listener.onItemClicked(BooleanFlag.TRUE);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                ItemClickListener listener = sheet.listener;
                if (listener != null) {
                    Intrinsics.checkNotNull(listener);
                    listener.onItemClicked(BooleanFlag.FALSE);
                }
                return;
            }
        }

    }

    public ItemYesNoClickListener(SpecialtyOfflineSheet specialtyOfflineSheet, int clickType) {
        this.clickType = clickType;

        this.owner = specialtyOfflineSheet;
    }
}
