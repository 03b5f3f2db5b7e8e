/*
 * Forwards a tap on an attachment row to the item click callback held by that row's view holder.
 * The callback receives the tapped view, the attachment captured when this listener was built and
 * the holder's current binding-adapter position. Every value of type takes the same path through
 * the switch. When the holder has no callback set, the tap does nothing.
 */
package app.lab;

import app.model.AddItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final AttachmentViewHolder.AttachmentItemViewHolder holder;
    public final AddItemState.AttachmentItem attachment;

    @Override
    public final void onClick(android.view.View view) {
        switch(this.type) {
            case 0: {
            AttachmentViewHolder.AttachmentItemViewHolder tmp = this.holder;
            AddItemState.AttachmentItem tmp2 = this.attachment;
            // The callback is read from the holder at tap time, so a callback set or replaced
            // after this listener was created still receives the tap.
            Function3<android.view.View, AddItemState, Integer, Unit> itemClickListener = tmp.getItemClickListener();
            if (itemClickListener != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The position is read when the tap happens, so it reflects any moves since
                // binding; RecyclerView reports NO_POSITION (-1) for a row that is no longer
                // bound.
                itemClickListener.invoke(view, tmp2, tmp.getBindingAdapterPosition());
            }
            break;
            }
        default: {
            AttachmentViewHolder.AttachmentItemViewHolder tmp = this.holder;
            AddItemState.AttachmentItem tmp2 = this.attachment;
            Function3<android.view.View, AddItemState, Integer, Unit> itemClickListener = tmp.getItemClickListener();
            if (itemClickListener != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                itemClickListener.invoke(view, tmp2, tmp.getBindingAdapterPosition());
            }
            break;
            }
    }
    }

    /**
     * Stores references only; the holder and attachment objects are shared with the caller.
     */
    public AttachmentClickListener(AttachmentViewHolder.AttachmentItemViewHolder holder, AddItemState.AttachmentItem attachment, int type) {

        this.holder = holder;
        this.attachment = attachment;
        this.type = type;
    }

}
