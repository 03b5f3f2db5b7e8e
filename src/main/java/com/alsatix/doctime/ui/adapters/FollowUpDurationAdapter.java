/*
 * Shows follow-up durations as a single choice. selectedPosition holds the chosen row, or -1 for
 * none. Each bind colours a row blue and marks it selected when it matches. A tap stores the new
 * position, redraws every row so the old choice loses its mark, then passes the position to the
 * listener.
 */
package com.alsatix.doctime.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.FollowUpDuration;

import app.ui.base.SimpleRecyclerAdapter;

/** The follow-up periods to choose from; the chosen one is marked, and the listener hears its position. */
public class FollowUpDurationAdapter extends SimpleRecyclerAdapter<FollowUpDurationAdapter.DurationViewHolder, FollowUpDuration> {
    public final FollowUpDurationListener listener;
    /**
     * -1 matches no adapter position, so no row starts out selected.
     */
    public int selectedPosition = -1;

    public FollowUpDurationAdapter(Context context, int layoutId, FollowUpDurationListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DurationViewHolder holder, int position) {
        holder.txtDuration.setText(get(position).label);
        boolean selected = position == selectedPosition;
        holder.txtDuration.setSelected(selected);
        holder.txtDuration.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_blue : R.color.color_black));
        // The click lambda captures the position the row was bound at, and that index is what gets
        // stored and reported.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            // A full refresh rebinds every row, so the previous choice is redrawn black and
            // unselected. For example, choosing 2 after 0 repaints both rows.
            notifyDataSetChanged();
            listener.onFollowUpDurationSelected(position);
        });
    }

    @Override
    public DurationViewHolder onCreateView(View view) {
        return new DurationViewHolder(view);
    }

    public interface FollowUpDurationListener {
        void onFollowUpDurationSelected(int position);
    }

    public static final class DurationViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtDuration;

        public DurationViewHolder(View view) {
            super(view);
            txtDuration = view.findViewById(R.id.txt_duration);
        }
    }
}
