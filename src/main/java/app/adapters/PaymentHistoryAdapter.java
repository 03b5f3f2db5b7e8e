/*
 * Binds PaymentTransaction records into payment history rows showing the amount in one currency,
 * the bank name and the transaction date. A row tap reports the position, the transaction id and
 * the visit id to a PaymentCardClickListener.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PaymentTransaction;
import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.FormatUtils;

public final class PaymentHistoryAdapter extends SimpleRecyclerAdapter<PaymentHistoryAdapter.PaymentViewHolder, PaymentTransaction> {

    /**
     * Passed to FormatUtils with every amount, so all rows use the same currency.
     */
    public final String currency;
    public final PaymentCardClickListener listener;

    public PaymentHistoryAdapter(Context context, int adapterResId, PaymentCardClickListener listener, String currency) {
        super(context, adapterResId);
        this.listener = listener;
        this.currency = currency;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        PaymentTransaction paymentTransaction = get(position);

        // amount is stored as a string. Null becomes 0, "250.5" becomes 250.5, and a non-numeric
        // string makes Double.parseDouble throw NumberFormatException.
        double amount = paymentTransaction.amount == null ? 0d : Double.parseDouble(paymentTransaction.amount);
        holder.amountText.setText(FormatUtils.makeCurrencyWithFloat(amount, false, currency));
        // String.valueOf turns a null bankName into the text "null".
        holder.methodText.setText(String.valueOf(paymentTransaction.bankName));
        // Only the text before the first space is formatted, so a "DATE TIME" value passes just
        // DATE. A non-null transDate with no space makes indexOf return -1, and substring then
        // throws; a null date shows "-".
        if (paymentTransaction.transDate != null) {
            String transactionDate = paymentTransaction.transDate;
            holder.dateText.setText(DateTimeUtils.getDateInDisplayFormat(transactionDate.substring(0, transactionDate.indexOf(" ")), 1, context));
        } else {
            holder.dateText.setText("-");
        }

        // Copied into locals so the click reports the ids of the record bound here.
        int id = paymentTransaction.id;
        int visitId = paymentTransaction.visitId;
        holder.rootLayout.setOnClickListener(v -> listener.onPaymentHistoryCardClick(position, id, visitId));
    }

    @Override
    public PaymentViewHolder onCreateView(View view) {
        return new PaymentViewHolder(view, listener);
    }

    public interface PaymentCardClickListener {
        void onPaymentHistoryCardClick(int pos, int id, int visitId);
    }

    /**
     * Finds the row's views once per holder, so binds only set text and the click handler.
     */
    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout rootLayout;
        public final TextView dateText, methodText, amountText;

        public PaymentViewHolder(View view, PaymentCardClickListener listener) {
            super(view);

            dateText = view.findViewById(ViewIds.txt_date);
            methodText = view.findViewById(ViewIds.txt_method);
            amountText = view.findViewById(ViewIds.txt_amount);
            rootLayout = view.findViewById(ViewIds.root_layout);
        }
    }
}
