/*
 * Shows ParcelableItem documents as image rows, loading each item's tag field as the image source.
 * Clicks are handled by ImageClickHandler objects that hold this adapter. Because of that, an
 * image tap gives the listener the whole item list from getAll along with the tapped position.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ParcelableItem;
import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import com.alsatix.doctime.utilities.ImageLoader;

import java.util.List;

public final class DocumentAttachmentAdapter extends SimpleRecyclerAdapter<DocumentAttachmentAdapter.DocumentViewHolder, ParcelableItem> {

    /**
     * Public because ImageClickHandler reads it when a row is tapped.
     */
    public final DocumentClickListener listener;

    public DocumentAttachmentAdapter(Context context, int adapterResId, DocumentClickListener listener) {
        super(context, adapterResId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        ParcelableItem item;
        // Only a non-null item hides the close icon and loads its tag; the click handlers are set
        // in either case.
        if (get(position) != null) {
            item = get(position);
            holder.closeImage.setVisibility(View.GONE);
            ImageLoader.INSTANCE.loadImage(context, holder.documentImage, item.tag);
        }

        // Kind 0 routes to the image callback and kind 1 to the close callback. Both handlers are
        // fixed to this bind's position.
        holder.documentImage.setOnClickListener(new ImageClickHandler(this, position, 0));
        holder.closeImage.setOnClickListener(new ImageClickHandler(this, position, 1));

    }

    @Override
    public DocumentViewHolder onCreateView(View view) {
        return new DocumentViewHolder(view, listener);
    }

    public interface DocumentClickListener {
        /**
         * files is the adapter's full item list, not only the tapped item.
         */
        void onClickImage(int position, List<ParcelableItem> files);

        void onClickClose(int position);
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final ImageView documentImage, closeImage;

        public DocumentViewHolder(View view, DocumentClickListener listener) {
            super(view);
            CardView c = view.findViewById(ViewIds.card_image);
            documentImage = view.findViewById(ViewIds.img_attachment);
            closeImage = view.findViewById(ViewIds.img_close);
        }
    }
}
