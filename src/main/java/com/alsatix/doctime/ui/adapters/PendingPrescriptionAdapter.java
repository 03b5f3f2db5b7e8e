/*
 * Lists visits waiting for a prescription. Each row shows the patient's name, the visit's
 * createdAt text and the patient's photo, loaded by Glide. A tap hands the whole Visit to the
 * listener.
 */
package com.alsatix.doctime.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.Visit;
import com.bumptech.glide.Glide;

import app.ui.base.SimpleRecyclerAdapter;

/** The doctor's visits that wait for a prescription: the patient's photo, name and the visit's time; a tap opens the visit. */
public class PendingPrescriptionAdapter extends SimpleRecyclerAdapter<PendingPrescriptionAdapter.PendingViewHolder, Visit> {
    public final PrescriptionClickListener listener;

    public PendingPrescriptionAdapter(Context context, int layoutId, PrescriptionClickListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PendingViewHolder holder, int position) {
        Visit visit = get(position);
        holder.txtName.setText(visit.patientName);
        // createdAt is shown as given, with no date formatting here.
        holder.txtTime.setText(visit.createdAt);
        // Glide ties the load to the context's lifecycle and shows ic_user if patientPhoto fails
        // to load. Loading into a recycled ImageView replaces the request left from that view's
        // earlier row.
        Glide.with(context).load(visit.patientPhoto).error(R.drawable.ic_user).into(holder.imgUser);
        // The Visit object is passed rather than the position, so the listener gets the row's data
        // directly.
        holder.itemView.setOnClickListener(v -> listener.onClickPrescription(visit));
    }

    @Override
    public PendingViewHolder onCreateView(View view) {
        return new PendingViewHolder(view);
    }

    public interface PrescriptionClickListener {
        void onClickPrescription(Visit visit);
    }

    public static final class PendingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgUser;
        public final TextView txtName;
        public final TextView txtTime;

        public PendingViewHolder(View view) {
            super(view);
            imgUser = view.findViewById(R.id.img_user);
            txtName = view.findViewById(R.id.txt_name);
            txtTime = view.findViewById(R.id.txt_time);
        }
    }
}
