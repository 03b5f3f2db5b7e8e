/*
 * Shows MissedCallItem rows in a RecyclerView on top of SimpleRecyclerAdapter. onCreateView wraps
 * each row view in a MissedCallViewHolder, which looks up its four views once. onBindViewHolder
 * fills them from the item at the given position. The caller's photo is loaded through ImageLoader
 * when the item has a URL. Otherwise the row's pending image load is cleared and a default user
 * icon is set, so a recycled row never keeps the previous caller's photo.
 */
package com.alsatix.doctime.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.MissedCallItem;
import com.alsatix.doctime.utilities.ImageLoader;
import com.bumptech.glide.Glide;

import app.ui.base.SimpleRecyclerAdapter;

/** The calls the doctor missed: the caller, how long ago and at what time. */
public class MissedCallAdapter extends SimpleRecyclerAdapter<MissedCallAdapter.MissedCallViewHolder, MissedCallItem> {

    public MissedCallAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull MissedCallViewHolder holder, int position) {
        // The item comes from the base adapter's list.
        MissedCallItem item = get(position);
        // All three texts are set on every bind, so a recycled row always shows the current item's
        // values.
        holder.name.setText(item.name);
        holder.timeAgo.setText(item.timeAgo);
        holder.callTime.setText(item.callTime);
        // A null URL and an empty URL both take the default-icon path.
        if (item.imageUrl != null && !item.imageUrl.isEmpty()) {
            // Java reaches the Kotlin ImageLoader object through its INSTANCE field.
            ImageLoader.INSTANCE.loadImage(context, holder.photo, item.imageUrl);
        } else {
            // Cancels a load still running for the row's previous caller and shows the layout's default.
            Glide.with(context).clear(holder.photo);
            holder.photo.setImageResource(R.drawable.ic_user);
        }
    }

    @Override
    public MissedCallViewHolder onCreateView(View view) {
        return new MissedCallViewHolder(view);
    }

    public static class MissedCallViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView timeAgo;
        public final TextView callTime;
        public final ImageView photo;

        /**
         * The row layout has to contain all four ids; otherwise a field stays null and binding
         * fails.
         */
        public MissedCallViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_name);
            // The item's timeAgo is shown in txt_created_at and its callTime in txt_date_time.
            timeAgo = view.findViewById(R.id.txt_created_at);
            callTime = view.findViewById(R.id.txt_date_time);
            photo = view.findViewById(R.id.img_user);
        }
    }
}
