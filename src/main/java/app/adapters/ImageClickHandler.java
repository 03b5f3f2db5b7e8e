/*
 * Forwards a tap on a DocumentAttachmentAdapter row's image or close icon to that adapter's
 * listener, using the row position fixed when the handler was made.
 */
package app.adapters;

import android.view.View;

public final class ImageClickHandler implements View.OnClickListener {
    /** 0 opens the image, any other value closes it. */
    public final int kind;
    public final DocumentAttachmentAdapter adapter;
    public final int position;
    public ImageClickHandler(DocumentAttachmentAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // An image tap sends the adapter's full item list, so the listener can show the
                // chosen document among the others.
                adapter.listener.onClickImage(position, adapter.getAll());
                return;
            default:
                adapter.listener.onClickClose(position);
                return;
        }
    }
}
