/*
 * Paged list adapter for Visit rows that relies on SimpleRecyclerAdapter for get, getItemCount,
 * context and the inflation that ends in onCreateView. Paging is driven by binding: binding the
 * last row runs loadMoreListener, a runnable such as ConsultationsLoadMoreListener that asks for
 * the next page. ConsultationsCallback then appends that page to this adapter.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.Visit;
import com.alsatix.doctime.utilities.ImageLoader;
import com.bumptech.glide.Glide;

import app.ui.base.SimpleRecyclerAdapter;

/** The doctor's past consultations, a page at a time: the patient, the reason and when; the last row asks for the next page. */
public class ConsultationAdapter extends SimpleRecyclerAdapter<ConsultationAdapter.ConsultationViewHolder, Visit> {
    /**
     * When this is null there is no paging, and binding the last row asks for nothing.
     */
    public Runnable loadMoreListener;
    public final Listener listener;

    /** The screen that shows the consultations. */
    public interface Listener {
    }

    public ConsultationAdapter(Context context, int layoutId, Listener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultationViewHolder holder, int position) {
        Visit visit = get(position);
        holder.name.setText(visit.getName());
        holder.reason.setText(visit.getReason());
        holder.createdAt.setText(visit.getCreatedAt());
        // Comparing with Boolean.TRUE treats a null result as not cancelled instead of throwing on
        // unboxing.
        holder.cancelled.setVisibility(Boolean.TRUE.equals(visit.isCancelled()) ? View.VISIBLE : View.GONE);
        if (visit.getProfilePhoto() != null) {
            ImageLoader.INSTANCE.loadImage(context, holder.photo, visit.getProfilePhoto());
        } else {
            // Cancels a load still running for the row's previous patient and blanks the photo.
            Glide.with(context).clear(holder.photo);
        }
        // Runs each time the last row is bound, not just once, so whether to fetch is left to the
        // listener. ConsultationsLoadMoreListener stops once the page is -1.
        if (position == getItemCount() - 1 && loadMoreListener != null) {
            loadMoreListener.run();
        }
    }

    @Override
    public ConsultationViewHolder onCreateView(View view) {
        return new ConsultationViewHolder(view);
    }

    public static class ConsultationViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView reason;
        public final TextView createdAt;
        public final TextView cancelled;
        public final ImageView photo;

        public ConsultationViewHolder(View view) {
            super(view);
            // Views whose ids are named for a doctor card hold the visit's name and reason here.
            name = view.findViewById(R.id.txt_doctor_name);
            reason = view.findViewById(R.id.txt_speciality);
            createdAt = view.findViewById(R.id.txt_created_at);
            cancelled = view.findViewById(R.id.txt_cancelled);
            photo = view.findViewById(R.id.img_doctor);
        }
    }
}
