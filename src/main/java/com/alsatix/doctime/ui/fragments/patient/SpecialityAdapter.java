/*
 * Binds ModelSpecialty items into HomeRowViewHolder rows, putting the name, the doctor count and
 * the icon into the holder's name, line and image views. Taps go to the SpecialityListener given
 * at construction. Nothing is filtered here; every item the adapter holds is shown.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.utilities.ImageLoader;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * The older patient home's specialties with doctors: icon, name and doctor count; a tap searches them.
 */
public final class SpecialityAdapter extends SimpleRecyclerAdapter<HomeRowViewHolder, ModelSpecialty> {
    public final SpecialityListener listener;

    public SpecialityAdapter(Context context, @LayoutRes int layoutId, SpecialityListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRowViewHolder holder, int position) {
        ModelSpecialty specialty = items.get(position);
        holder.name.setText(specialty.getName());
        // The line view shows the doctor count as plain digits, so 12 doctors shows "12".
        holder.line.setText(String.valueOf(specialty.getTotalDoctors()));
        ImageLoader.INSTANCE.loadImage(context, holder.image, specialty.getIcon());
        // The lambda captures this bind's specialty. Each rebind replaces the listener, so a
        // recycled row reports its current item.
        holder.itemView.setOnClickListener(v -> listener.onSpecialityClick(specialty));
    }

    @Override
    public HomeRowViewHolder onCreateView(View view) {
        return new HomeRowViewHolder(view);
    }

    public interface SpecialityListener {
        void onSpecialityClick(ModelSpecialty specialty);
    }
}
