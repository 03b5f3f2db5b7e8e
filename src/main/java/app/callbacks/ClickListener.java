/*
 * Turns a view click into a call on ClickCallback, passing the position fixed at construction and
 * the clicked view, so one callback can tell many rows apart.
 */
package app.callbacks;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
