package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int id;
    public final DialogHelper.ClickListener listener;
    public final int position;
    public final Object item;

    /**
     * The id comes last in the arguments, after listener, position and item.
     */
    public ItemActionClickListener(DialogHelper.ClickListener listener, int position, Object item, int id) {
        this.id = id;
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // id 0 calls onPrimaryClick and any other id calls onSecondaryClick. Position and item are
        // fixed when the listener is built, so a later change of list position is not reflected.
        switch (this.id) {
            case 0:
                DialogHelper.ClickListener itemActionListener = this.listener;
                int i = this.position;
                Object obj = this.item;
                Intrinsics.checkNotNullParameter(itemActionListener, "$listener");
                itemActionListener.onPrimaryClick(i, obj);
                return;
            default:
                DialogHelper.ClickListener itemActionListener2 = this.listener;
                int i2 = this.position;
                Object obj2 = this.item;
                Intrinsics.checkNotNullParameter(itemActionListener2, "$listener");
                itemActionListener2.onSecondaryClick(i2, obj2);
                return;
        }
    }
}
