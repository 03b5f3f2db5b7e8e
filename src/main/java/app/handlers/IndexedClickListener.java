package app.handlers;

import android.view.View;

import app.adapter.ShopByInterestAdapter;

/**
 * Row click listener that reports the row position captured at bind time; type picks the owner.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int position;
    public final int type;
    public final Object owner;

    public IndexedClickListener(int position, int type, Object owner) {
        this.position = position;
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 1: {
                ((ShopByInterestAdapter) owner).clickListener.onItemClicked(position);
                return;
            }
            default:
        }
    }
}
