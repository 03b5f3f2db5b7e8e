/*
 * Turns the choice made in a two-button dialog into a BooleanFlag for an ItemClickListener. Id 0
 * reports TRUE, any other id reports FALSE, and both close the dialog after the callback.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.constants.BooleanFlag;
import app.listeners2.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanChoiceListener implements DialogInterface.OnClickListener {
    public final int id;
    public final ItemClickListener listener;

    public BooleanChoiceListener(ItemClickListener itemClickListener, int id) {
        this.id = id;
        this.listener = itemClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; only the constructor id decides the outcome, so each
        // button needs its own instance.
        switch (this.id) {
            case 0:
                ItemClickListener itemClickListener = this.listener;
                Intrinsics.checkNotNullParameter(itemClickListener, "$listener");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                itemClickListener.onItemClicked(BooleanFlag.TRUE);
                // Dismissal comes after the callback, so an exception thrown by the listener
                // leaves the dialog open.
                dialog.dismiss();
                return;
            default:
                ItemClickListener itemClickListener2 = this.listener;
                Intrinsics.checkNotNullParameter(itemClickListener2, "$listener");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                itemClickListener2.onItemClicked(BooleanFlag.FALSE);
                dialog.dismiss();
                return;
        }
    }
}
