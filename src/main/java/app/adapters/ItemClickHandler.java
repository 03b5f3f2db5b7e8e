/*
 * Captures an attachment adapter, a row position and an action type when it is created. On click
 * it calls the matching callback on that adapter's listener.
 */
package app.adapters;

import android.view.View;

public final class ItemClickHandler implements View.OnClickListener {
    public final int type;
    public final AttachmentAdapter adapter;
    public final int position;

    public ItemClickHandler(AttachmentAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    // Type 0 opens the image, any other type closes it
    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                // The position is fixed at creation, but the item is read from the adapter at
                // click time.
                adapter.listener.onClickImage(position, adapter.get(position));
                return;
            default:
                adapter.listener.onClickClose(position);
                return;
        }
    }
}
