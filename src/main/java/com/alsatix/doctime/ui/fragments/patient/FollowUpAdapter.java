/*
 * Binds visits due for a follow-up to HomeRowViewHolder rows, setting only the doctor's name and a
 * click that hands the visit to FollowUpListener.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alsatix.doctime.models.ModelVisit;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * Visits due for a follow-up: the doctor's name; a tap opens the follow-up booking.
 */
public final class FollowUpAdapter extends SimpleRecyclerAdapter<HomeRowViewHolder, ModelVisit> {
    public final FollowUpListener listener;

    public FollowUpAdapter(Context context, @LayoutRes int layoutId, FollowUpListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRowViewHolder holder, int position) {
        // items comes from the base adapter.
        ModelVisit visit = items.get(position);
        // A visit without a doctor shows an empty name.
        holder.name.setText(visit.doctor != null ? visit.doctor.name : "");
        // Reset on every bind so a recycled row reports the visit it now shows.
        holder.itemView.setOnClickListener(v -> listener.onFollowUpClick(visit));
    }

    @Override
    public HomeRowViewHolder onCreateView(View view) {
        // The image and line views stay as the layout sets them.
        return new HomeRowViewHolder(view);
    }

    public interface FollowUpListener {
        void onFollowUpClick(ModelVisit visit);
    }
}
