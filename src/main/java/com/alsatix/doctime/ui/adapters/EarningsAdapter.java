/*
 * Binds daily earnings rows into a RecyclerView. The base adapter inflates layoutId and calls
 * onCreateView, which wraps each row in a holder that finds its three text views. onBindViewHolder
 * then fills them from the item at that position, with the amount formatted by FormatUtils with
 * its ceiling flag on. The listener is only stored, since its interface has no methods.
 */
package com.alsatix.doctime.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.EarningItem;
import com.alsatix.doctime.utilities.FormatUtils;

import app.ui.base.SimpleRecyclerAdapter;

/** The doctor's earnings by day: the date, the consultations and the amount. */
public class EarningsAdapter extends SimpleRecyclerAdapter<EarningsAdapter.EarningViewHolder, EarningItem> {
    public final Listener listener;

    public EarningsAdapter(Context context, int layoutId, Listener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull EarningViewHolder holder, int position) {
        EarningItem item = get(position);
        holder.txtDate.setText(item.date);
        // The count is turned into a String first, because setText's int overload would read a
        // bare int as a resource id.
        holder.txtConsultations.setText(String.valueOf(item.consultations));
        holder.txtAmount.setText(FormatUtils.makeCurrencyWithCeiling(item.amount, true));
    }

    @Override
    public EarningViewHolder onCreateView(View view) {
        return new EarningViewHolder(view);
    }

    /** The screen that shows the list (its rows take no taps). */
    public interface Listener {
    }

    /**
     * Finds the row's views once, when the holder is made, so each bind only sets text.
     */
    public static final class EarningViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtDate;
        public final TextView txtConsultations;
        public final TextView txtAmount;

        public EarningViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.txt_date);
            txtConsultations = view.findViewById(R.id.txt_consultations);
            txtAmount = view.findViewById(R.id.txt_amount);
        }
    }
}
