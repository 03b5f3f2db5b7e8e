/*
 * A RecyclerView adapter that shows one thumbnail per attachment and covers every thumbnail except
 * the checked one with an overlay. setAttachments must run before the RecyclerView asks for the
 * item count or binds a row; otherwise both getItemCount and onBindViewHolder throw.
 * updateCheckedPosition moves the selection and rebinds all rows. Taps on a thumbnail are handed
 * to an AdapterClickListener built for that row.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.click.AdapterClickListener;
import app.databinding.SliderBottomBinding;
import app.model.ParcelableItem;
import app.resources2.DrawableIds;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentThumbnailAdapter extends RecyclerView.Adapter<AttachmentThumbnailAdapter.AttachmentViewHolder> {

    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Adapter position of the thumbnail whose overlay is hidden. -1 means no thumbnail is checked,
     * so every overlay stays visible.
     */
    public int checkedPosition;
    public List<ParcelableItem> attachments;

    public AttachmentThumbnailAdapter(OnItemClickListener listener, int position) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.checkedPosition = position;
    }

    public final void setAttachments(List<? extends ParcelableItem> images) {
        Intrinsics.checkNotNullParameter(images, "images");
        // The incoming list is copied into a new mutable list. No change notification is sent
        // here, so rows already on screen keep their old content until something refreshes the
        // adapter.
        this.attachments = CollectionsKt.toMutableList(images);
    }

    /**
     * Setting the current value again does nothing. For a change such as 2 to 5, every row is
     * rebound, so the old row regains its overlay and the new row loses it.
     */
    public final void updateCheckedPosition(int position) {
        if (checkedPosition != position) {
            checkedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<ParcelableItem> list = attachments;
        // This throws when setAttachments has never been called; the throw helper does not return,
        // so the null assignment after it never takes effect.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("images");
            list = null;
        }

        ParcelableItem image = list.get(i);
        // The checked position is compared with the holder's current adapter position, not with
        // the bind index i.
        int adapterPosition = holder.getAdapterPosition();

        ImageView overlay = holder.getBinding().overlay;
        Intrinsics.checkNotNullExpressionValue(overlay, "binding.overlay");
        int position = checkedPosition;

        // The overlay is visible unless this row is the checked one. With checkedPosition 3, row 3
        // hides it and row 0 shows it; with -1, every row shows it.
        if (position == -1) {
            overlay.setVisibility(View.VISIBLE);
        } else if (position == adapterPosition) {
            overlay.setVisibility(View.GONE);
        } else {
            overlay.setVisibility(View.VISIBLE);
        }

        // When the item's checked flag is set, the drawable resource ic_pdf is loaded; otherwise
        // the item's tag is given to Glide as the model.
        Glide.with(holder.getBinding().getRoot().getContext())
            .load(image.checked ? Integer.valueOf(DrawableIds.ic_pdf) : image.tag)
            .into(holder.getBinding().image);


        // Each bind attaches a new listener that carries this holder, the bind index, the code 13
        // and this adapter.
        holder.getBinding().image.setOnClickListener(
            new AdapterClickListener(
                holder,
                i,
                13,
                this
            )
        );
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        SliderBottomBinding binding = SliderBottomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding,
            "inflate(\n               \u2026          false\n        )");
        return new AttachmentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // This guard is the same as the one in onBindViewHolder, so even counting rows fails
        // before setAttachments has run.
        List<ParcelableItem> list = attachments;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("images");
            list = null;
        }
        return list.size();
    }

    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final SliderBottomBinding itemBinding;

        public AttachmentViewHolder(SliderBottomBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.itemBinding = binding;
        }

        public final SliderBottomBinding getBinding() {
            return this.itemBinding;
        }
    }
}
