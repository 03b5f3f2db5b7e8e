/*
 * Binds each doctor in items to a shared home row: the name, the specialties' names joined with
 * commas, and the photo. When the photo fails to load, an avatar drawn from the name is shown
 * instead. The row's tap hands the bound doctor to the listener given at construction, so the
 * hosting screen decides what opening a doctor means.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.utilities.ImageLoader;
import com.avatarfirst.avatargenlib.AvatarGenerator;

import java.util.ArrayList;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * The older patient home's online doctors: photo, name and specialties; a tap opens the doctor.
 */
public final class OnlineDoctorAdapter extends SimpleRecyclerAdapter<HomeRowViewHolder, ModelDoctor> {
    public final OnlineDoctorListener listener;

    public OnlineDoctorAdapter(Context context, @LayoutRes int layoutId, OnlineDoctorListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRowViewHolder holder, int position) {
        ModelDoctor doctor = items.get(position);
        holder.name.setText(doctor.name);
        ArrayList<String> specialties = new ArrayList<>();
        // A null specialty list leaves the line empty rather than failing, since joining an empty
        // list gives an empty string.
        if (doctor.specialties != null) for (ModelSpecialty s : doctor.specialties) specialties.add(s.getName());
        holder.line.setText(TextUtils.join(", ", specialties));
        // The fallback avatar uses the same size and style arguments as the other row adapters in
        // this package.
        ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(context, holder.image, doctor.photo,
                AvatarGenerator.avatarImage(context, 128, 0, doctor.name, 700));
        // The click listener is set anew on each bind so a recycled row always reports the doctor
        // it now shows.
        holder.itemView.setOnClickListener(v -> listener.onOnlineDoctorClick(doctor));
    }

    @Override
    public HomeRowViewHolder onCreateView(View view) {
        return new HomeRowViewHolder(view);
    }

    public interface OnlineDoctorListener {
        void onOnlineDoctorClick(ModelDoctor doctor);
    }
}
