/*
 * Shows an All chip followed by one chip per profile in items, and tracks which adapter position
 * is selected. Position 0 is always All and position n maps to items[n-1], which is why the count
 * is one more than the list size. The selected chip is drawn opaque and the others at half alpha.
 * A tap stores the new position, redraws every row so the old choice dims, then reports the index
 * and the profile, or null for All, to the listener.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.utilities.ImageLoader;
import com.avatarfirst.avatargenlib.AvatarGenerator;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * The account's profiles above the consultations, "All" first; the chosen one filters the lists.
 */
public final class OperatingUsersAdapter extends SimpleRecyclerAdapter<OperatingUsersAdapter.UserViewHolder, ModelPatient> {
    public final OperatingUserListener listener;
    /**
     * An adapter position, not an items index: 0 means All and 2 means items[1]. It starts from
     * the constructor value.
     */
    public int selectedIndex;

    public OperatingUsersAdapter(Context context, @LayoutRes int layoutId, OperatingUserListener listener, int selectedIndex) {
        super(context, layoutId);
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        // One extra row for All, so an empty profile list still gives a count of 1.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // Example: position 3 binds items.get(2), and position 0 binds null for All.
        ModelPatient user = position == 0 ? null : items.get(position - 1);
        holder.all.setVisibility(user == null ? View.VISIBLE : View.GONE);
        holder.photo.setVisibility(user == null ? View.GONE : View.VISIBLE);
        holder.name.setText(user == null ? context.getString(R.string.all) : user.name);
        // Only real profiles load a photo; the All row hides the image view and shows its label.
        if (user != null)
            ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(context, holder.photo, user.photo,
                    AvatarGenerator.avatarImage(context, 128, 0, user.name, 700));
        holder.itemView.setAlpha(position == selectedIndex ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            // Read from the holder at tap time, so it is the row's current position rather than
            // the one it was bound at.
            selectedIndex = holder.getAdapterPosition();
            // A full refresh is needed because the previously selected row must change its alpha
            // too.
            notifyDataSetChanged();
            listener.onOperatingUserClick(selectedIndex, user);
        });
    }

    @Override
    public UserViewHolder onCreateView(View view) {
        return new UserViewHolder(view);
    }

    public interface OperatingUserListener {
        /** user is null for "All". */
        void onOperatingUserClick(int index, ModelPatient user);
    }

    /**
     * Holds the name text, the All label and the photo; bind toggles the label and the photo
     * between the All row and profile rows.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public final TextView name, all;
        public final ImageView photo;

        public UserViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_name);
            all = view.findViewById(R.id.txt_all);
            photo = view.findViewById(R.id.img_user);
        }
    }
}
