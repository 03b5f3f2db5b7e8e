/*
 * Forwards a click at a fixed position to the static BaseFragment2.clickActionListener: id 0 calls
 * onPrimaryClick and any other id calls onSecondaryClick.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickCallbackListener implements View.OnClickListener {
    public final int id;
    public final int position;

    /**
     * The position comes first and the id second, the reverse of the field order.
     */
    public ClickCallbackListener(int i, int i2) {
        this.id = i2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                int i = this.position;
                BaseFragment2.ClickActionListener listener = BaseFragment2.clickActionListener;
                // The shared listener is read at click time, not at construction, and must be set
                // by then or checkNotNull throws.
                Intrinsics.checkNotNull(listener);
                listener.onPrimaryClick(i);
                return;
            default:
                int i2 = this.position;
                BaseFragment2.ClickActionListener listener2 = BaseFragment2.clickActionListener;
                Intrinsics.checkNotNull(listener2);
                listener2.onSecondaryClick(i2);
                return;
        }
    }
}
