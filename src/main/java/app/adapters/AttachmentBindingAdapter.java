/*
 * Shows attachment rows through generated view binding; each item is a Bitmap or a String path,
 * and taps go to an ImageClickListener. Unlike the image tap, which sends both the position and
 * the item, a close tap reports only the item.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.AttachmentPhotoRowBinding;
import app.resources2.ColorRes;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;

import org.jetbrains.annotations.NotNull;

public final class AttachmentBindingAdapter extends BindingAdapter<AttachmentPhotoRowBinding, Object> {
    public final ImageClickListener listener;
    /**
     * Used only for String items: false hides the close icon and true shows it.
     */
    public final boolean showClose;

    public AttachmentBindingAdapter(ImageClickListener listener, boolean showClose) {
        this.listener = listener;
        this.showClose = showClose;
    }


    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the inflated row to the parent itself.
        return new BindingViewHolder(AttachmentPhotoRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BindingViewHolder holder, int position) {

        Object item = getData().get(position);
        // For a Bitmap, the light red tint is applied to the background of the attachment image
        // view itself.
        if (item instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) item;
            holder.getBinding().imgAttachment.setImageBitmap(bitmap);
            FormatUtils.setDrawableColorFilter(holder.itemView.getContext(), (holder.getBinding().imgAttachment.getBackground()), ColorRes.color_red_light);
        }
        // A path is loaded with the row's own context; items of any other type get only the click
        // handlers.
        if (item instanceof String) {

            String attPath = (String) item;

            if (!showClose)
                holder.getBinding().closeImage.setVisibility(View.GONE);
            else
                holder.getBinding().closeImage.setVisibility(View.VISIBLE);

            ImageLoader.INSTANCE.loadImage(holder.itemView.getContext(), holder.getBinding().imgAttachment, attPath);
        }
        holder.getBinding().imgAttachment.setOnClickListener(
                v -> listener.onImageClick(position, item));
        // The close callback receives the item rather than a position, so the listener can find
        // the attachment by identity.
        holder.getBinding().closeImage.setOnClickListener(
                v -> listener.onImageCloseClick(item));
    }

}
