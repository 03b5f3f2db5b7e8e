/*
 * Shows one card per doctor of the patient's visits in progress, with the name and a photo, and
 * passes the tapped card's position and doctor to the listener.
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
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.utilities.ImageLoader;
import com.avatarfirst.avatargenlib.AvatarGenerator;

import java.util.List;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * The doctors of the patient's visits in progress; a tap reopens that visit's waiting screen.
 */
public final class ActiveDoctorAdapter extends SimpleRecyclerAdapter<ActiveDoctorAdapter.ActiveDoctorViewHolder, ModelDoctor> {
    public final ActiveDoctorListener listener;

    public ActiveDoctorAdapter(Context context, @LayoutRes int layoutId, ActiveDoctorListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    /**
     * Replaces the whole list; with refreshList false the caller must notify the adapter itself
     * before the change shows.
     */
    public void addAll(List<ModelDoctor> doctors, boolean refreshList) {
        items.clear();
        items.addAll(doctors);
        if (refreshList) notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveDoctorViewHolder holder, int position) {
        ModelDoctor doctor = items.get(position);
        holder.name.setText(doctor.name);
        // The avatar built from the doctor's name is passed as the placeholder argument; it is
        // generated again on every bind.
        ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(context, holder.photo, doctor.photo,
                AvatarGenerator.avatarImage(context, 128, 0, doctor.name, 700));
        // The doctor is captured at bind time, but the index is read at tap time and can be
        // RecyclerView.NO_POSITION (-1) if the card was removed.
        holder.itemView.setOnClickListener(v -> listener.onActiveDoctorCardClick(holder.getAdapterPosition(), doctor));
    }

    @Override
    public ActiveDoctorViewHolder onCreateView(View view) {
        return new ActiveDoctorViewHolder(view);
    }

    /**
     * Implemented by the screen that hosts the list; it receives the index and the doctor of the
     * tapped card.
     */
    public interface ActiveDoctorListener {
        void onActiveDoctorCardClick(int index, ModelDoctor doctor);
    }

    public static final class ActiveDoctorViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView photo;

        /**
         * The layout passed to the constructor must contain txt_name and img_user, or these fields
         * are null.
         */
        public ActiveDoctorViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_name);
            photo = view.findViewById(R.id.img_user);
        }
    }
}
