/*
 * Lists one doctor's consultation dates, showing the part of each timestamp before the first
 * space, formatted; the tapped row turns bold and its visit goes to the listener.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.utils.DateUtils;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * The dates of a patient's consultations with one doctor; the shown one stands out, a tap shows another.
 */
public final class DateAdapter extends SimpleRecyclerAdapter<DateAdapter.DateViewHolder, ModelVisit> {
    public final DateClickListener listener;
    /**
     * -1 means no row is bold until the first tap.
     */
    public int selectionPosition = -1;

    public DateAdapter(Context context, @LayoutRes int layoutId, DateClickListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    /**
     * Only swaps the argument order for the base class's add(refreshList, item).
     */
    public void add(ModelVisit visit, boolean refreshList) {
        add(refreshList, visit);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        ModelVisit visit = items.get(position);
        // A null timestamp shows as empty text.
        String createdAt = visit.createdAt == null ? "" : visit.createdAt;
        // Only the text before the first space goes to DateUtils with style 1; a value without a
        // space is shown unformatted.
        holder.date.setText(createdAt.contains(" ") ? DateUtils.getDateInDisplayFormat(createdAt.substring(0, createdAt.indexOf(" ")), 1) : createdAt);
        // The typeface is set on every bind so that recycled rows lose an old bold.
        holder.date.setTypeface(null, position == selectionPosition ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time and can be RecyclerView.NO_POSITION (-1), which
            // bolds no row.
            selectionPosition = holder.getAdapterPosition();
            // A full redraw is needed to clear the bold from the row selected before.
            notifyDataSetChanged();
            // The visit was captured at bind time, so the listener gets the tapped row's visit
            // even if positions have shifted.
            listener.onClickDate(visit);
        });
    }

    @Override
    public DateViewHolder onCreateView(View view) {
        return new DateViewHolder(view);
    }

    public interface DateClickListener {
        void onClickDate(ModelVisit visit);
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final TextView date;

        public DateViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.txt_consultation_date);
        }
    }
}
