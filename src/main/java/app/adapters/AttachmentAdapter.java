/*
 * Binds a list of attachments into rows built from a layout resource id; each item is either a
 * Bitmap or a String image path. Taps on a row's image and on its close icon go to an
 * AttachmentClickListener. The adapter and the listener type are both Serializable, so an instance
 * can be put in a Bundle or Intent extra, provided the listener given to it can be serialized too.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ColorRes;
import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;

import java.io.Serializable;

public final class AttachmentAdapter extends SimpleRecyclerAdapter<AttachmentAdapter.AttachmentViewHolder, Object> implements Serializable {

    /**
     * Used only for String items: false hides the close icon and true shows it.
     */
    public final boolean closeVisible;
    public final AttachmentClickListener listener;

    public AttachmentAdapter(Context context, @LayoutRes int adapterResId, AttachmentClickListener listener, boolean closeVisible) {
        super(context, adapterResId);
        this.listener = listener;
        this.closeVisible = closeVisible;
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {

        // A Bitmap is shown directly, and the close icon's background drawable is tinted with the
        // light red colour.
        if (get(position) instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) get(position);
            holder.attachmentImage.setImageBitmap(bitmap);
            FormatUtils.setDrawableColorFilter(context, (holder.closeImage.getBackground()), ColorRes.color_red_light);
        }
        // A String is handed to ImageLoader as the image source for the row. Items of any other
        // type get only the click handlers below.
        if (get(position) instanceof String) {
            String attPath = (String) get(position);
            if (!closeVisible)
                holder.closeImage.setVisibility(View.GONE);
            else
                holder.closeImage.setVisibility(View.VISIBLE);

            ImageLoader.INSTANCE.loadImage(context, holder.attachmentImage, attPath);
        }

        // Both handlers capture the position given to this bind. The image tap also passes the
        // item itself, so the listener can tell a Bitmap from a path.
        holder.attachmentImage.setOnClickListener(v -> listener.onClickImage(position, get(position)));
        holder.closeImage.setOnClickListener(v -> listener.onClickClose(position));



    }

    @Override
    public AttachmentViewHolder onCreateView(View view) {
        return new AttachmentViewHolder(view, listener);
    }

    public interface AttachmentClickListener extends Serializable {
        void onClickImage(int position, Object filePath);

        void onClickClose(int position);
    }

    /**
     * Looks up the row's image view and close icon once per row, so each bind only sets content
     * and handlers.
     */
    public static final class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public final ImageView attachmentImage, closeImage;

        public AttachmentViewHolder(View view, AttachmentClickListener listener) {
            super(view);

            CardView c = view.findViewById(ViewIds.card_image);
            attachmentImage = view.findViewById(ViewIds.img_attachment);
            closeImage = view.findViewById(ViewIds.img_close);

        }

    }
}
