/*
 * Shows payout rows in a RecyclerView. The base adapter inflates layoutId, and onCreateView wraps
 * each row in a holder that finds its date, method and amount views. onBindViewHolder copies the
 * item at that position into them. The listener is kept but has no methods, so rows react to no
 * taps.
 */
package com.alsatix.doctime.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.WithdrawItem;
import com.alsatix.doctime.utilities.FormatUtils;

import app.ui.base.SimpleRecyclerAdapter;

/** The doctor's payouts of a year: date, method and amount. */
public class WithdrawAdapter extends SimpleRecyclerAdapter<WithdrawAdapter.WithdrawViewHolder, WithdrawItem> {
    public final WithdrawListener listener;

    public WithdrawAdapter(Context context, int layoutId, WithdrawListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawViewHolder holder, int position) {
        WithdrawItem item = get(position);
        holder.txtDate.setText(item.date);
        holder.txtMethod.setText(item.method);
        // Formatted as in the earnings list, with FormatUtils's ceiling flag set to true.
        holder.txtAmount.setText(FormatUtils.makeCurrencyWithCeiling(item.amount, true));
    }

    @Override
    public WithdrawViewHolder onCreateView(View view) {
        return new WithdrawViewHolder(view);
    }

    /** The screen that shows the list (its rows take no taps). */
    public interface WithdrawListener {
    }

    /**
     * Resolves its three text views once per holder, so each rebind only sets text.
     */
    public static final class WithdrawViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtDate;
        public final TextView txtMethod;
        public final TextView txtAmount;

        public WithdrawViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.txt_date);
            txtMethod = view.findViewById(R.id.txt_method);
            txtAmount = view.findViewById(R.id.txt_amount);
        }
    }
}
