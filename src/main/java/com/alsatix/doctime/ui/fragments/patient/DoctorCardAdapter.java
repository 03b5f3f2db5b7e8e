/*
 * Binds search-result doctors to rows inflated from the layout given to the constructor. The base
 * SimpleRecyclerAdapter holds the items and passes each inflated row to onCreateView, and every
 * bind routes a tap on the row back through Listener with that row's doctor.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.utilities.ImageLoader;
import com.avatarfirst.avatargenlib.AvatarGenerator;

import java.util.ArrayList;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * The doctors the search found: photo, name, specialties, rating and whether online; a tap opens the doctor.
 */
public final class DoctorCardAdapter extends SimpleRecyclerAdapter<DoctorCardAdapter.DoctorViewHolder, ModelDoctor> {
    public final Listener listener;

    public DoctorCardAdapter(Context context, @LayoutRes int layoutId, Listener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
        // items is the list kept by the base adapter.
        ModelDoctor doctor = items.get(position);
        holder.name.setText(doctor.name);
        ArrayList<String> specialties = new ArrayList<>();
        // Names are joined with ", ", so specialties "Medicine" and "Cardiology" show as
        // "Medicine, Cardiology"; a null list leaves the line empty.
        if (doctor.specialties != null) for (ModelSpecialty s : doctor.specialties) specialties.add(s.getName());
        holder.specialty.setText(TextUtils.join(", ", specialties));
        // avgRating is a string, shown as it stands here and parsed for the stars below.
        holder.ratingPoint.setText(doctor.avgRating);
        // "4.5" gives four and a half stars; null or any text that is not a number makes
        // parseFloat throw, and the bar falls back to zero instead of failing the bind.
        try {
            holder.rating.setRating(Float.parseFloat(doctor.avgRating));
        } catch (Exception e) {
            holder.rating.setRating(0);
        }
        // Only isOnline equal to 1 counts as online; every other value shows the offline icon.
        holder.online.setImageResource(doctor.isOnline == 1 ? R.drawable.ic_online_border_white : R.drawable.ic_offline);
        // If the photo cannot load, an avatar generated from the doctor's name is shown instead.
        ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(context, holder.photo, doctor.photo,
                AvatarGenerator.avatarImage(context, 128, 0, doctor.name, 700));
        // Set on every bind because rows are recycled, and the click must carry the doctor now in
        // this row.
        holder.itemView.setOnClickListener(v -> listener.onClickDoctor(doctor));
    }

    @Override
    public DoctorViewHolder onCreateView(View view) {
        return new DoctorViewHolder(view);
    }

    /**
     * Implemented by the screen that shows the results, to open the tapped doctor.
     */
    public interface Listener {
        void onClickDoctor(ModelDoctor doctor);
    }

    /**
     * Looks up the row's views by id once per inflated row, so binds reuse them.
     */
    public static final class DoctorViewHolder extends RecyclerView.ViewHolder {
        public final TextView name, specialty, ratingPoint;
        public final ImageView photo, online;
        public final RatingBar rating;

        public DoctorViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_doctor_name);
            specialty = view.findViewById(R.id.txt_specialty);
            ratingPoint = view.findViewById(R.id.txt_rating_point);
            photo = view.findViewById(R.id.img_doctor);
            online = view.findViewById(R.id.img_online);
            rating = view.findViewById(R.id.rating_bar);
        }
    }
}
