/*
 * Builds one full-width image per special-fee offer in code, with no layout file, loads the
 * offer's image into it and sends taps to the listener unless a click is already in progress.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.utilities.ImageLoader;

import java.util.ArrayList;

import app.listeners2.ItemClickListener;

/**
 * The older patient home's banners, one per special-fee offer; a tap hands the offer to the listener.
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    public final Context context;
    /**
     * The list is the caller's own, so changes to it show only after the caller notifies the
     * adapter.
     */
    public final ArrayList<ModelSpecialFee> items;
    public final ItemClickListener listener;
    /**
     * Set from outside; while true, banner taps are ignored.
     */
    public boolean clickInProgress;

    public BannerAdapter(Context context, ArrayList<ModelSpecialFee> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Width fills the list, height wraps, and adjustViewBounds lets the height follow the
        // image's proportions.
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setAdjustViewBounds(true);
        return new BannerViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        ModelSpecialFee offer = items.get(position);
        ImageLoader.INSTANCE.loadImage(context, holder.image, offer.getImagePath());
        // The offer's title becomes the accessibility description of the image.
        holder.image.setContentDescription(offer.title);
        holder.image.setOnClickListener(v -> {
            // The flag is checked at tap time, not at bind time, so a change to it applies to
            // banners already drawn.
            if (!clickInProgress) listener.onItemClicked(offer);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public BannerViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
