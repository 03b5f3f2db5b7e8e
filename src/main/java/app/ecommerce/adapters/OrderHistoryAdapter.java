/*
 * Shows paged order history: a PagingDataAdapter receives pages of ModelOrderHistory and binds
 * each one to a row with reference, subtotal, date and status. OrderHistoryDiffCallback lets the
 * paging library match orders across updates by their reference, and full equality decides whether
 * a matched row must be rebound. OrderHistoryViewHolder looks up the four text views once per
 * inflated row, and onBindViewHolder only writes text and a click handler into them.
 */
package app.ecommerce.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionClickListener;
import app.databinding.ItemHistoryBinding;
import app.listeners2.ItemClickListener;

import com.alsatix.doctime.ecommerce.model.ModelOrderHistory;
import com.alsatix.doctime.utilities.DateTimeUtils;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryAdapter extends PagingDataAdapter<ModelOrderHistory, OrderHistoryAdapter.OrderHistoryViewHolder> {
    /**
     * Set once in the constructor; each row's ActionClickListener is built with this adapter and
     * can reach it from there.
     */
    public final ItemClickListener clickListener;

    public OrderHistoryAdapter(ItemClickListener itemClickListener) {
        // Diff rules come from the single shared callback instance.
        super(OrderHistoryDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(itemClickListener, "clickListener");
        this.clickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(OrderHistoryViewHolder orderHistoryViewHolder, int position) {
        Intrinsics.checkNotNullParameter(orderHistoryViewHolder, "holder");
        // getItem can return null for a placeholder when the paging source uses them, so every
        // field read below is null-guarded.
        ModelOrderHistory modelOrderHistory = getItem(position);

        orderHistoryViewHolder.getTvOrderIdValue().setText(modelOrderHistory != null ? modelOrderHistory.getOrderRef() : null);
        // String.valueOf turns a null item or total into the text "null".
        orderHistoryViewHolder.getTvSubTotalValue().setText(String.valueOf(modelOrderHistory != null ? modelOrderHistory.getInvoiceTotal() : null));
        // The date is formatted with format code 1 and the row's context; a null timestamp is
        // passed through to DateTimeUtils.
        orderHistoryViewHolder.getTvDate().setText(DateTimeUtils.getDateInDisplayFormat(modelOrderHistory != null ? modelOrderHistory.getCreatedAt() : null, 1, orderHistoryViewHolder.itemView.getContext()));

        orderHistoryViewHolder.getIvOrderStatus().setText(modelOrderHistory != null ? modelOrderHistory.getOrderStatus() : null);

        // Action code 6 with this adapter and the item, which may be null for a placeholder.
        orderHistoryViewHolder.itemView.setOnClickListener(new ActionClickListener(6, this, modelOrderHistory));
    }

    @Override
    public OrderHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullExpressionValue(viewGroup.getContext(), "parent.context");
        // attachToRoot is false because RecyclerView adds the row itself.
        ItemHistoryBinding inflate = ItemHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026arent,false\n            )");
        return new OrderHistoryViewHolder(inflate);
    }

    /**
     * Stateless diff rules, shared through INSTANCE.
     */
    public static final class OrderHistoryDiffCallback extends DiffUtil.ItemCallback<ModelOrderHistory> {
        public static final OrderHistoryDiffCallback INSTANCE = new OrderHistoryDiffCallback();

        @Override
        public boolean areContentsTheSame(ModelOrderHistory modelOrderHistory, ModelOrderHistory modelOrderHistory2) {
            Intrinsics.checkNotNullParameter(modelOrderHistory, "oldItem");
            Intrinsics.checkNotNullParameter(modelOrderHistory2, "newItem");
            // Relies on ModelOrderHistory's equals. When it reports a difference for the same
            // order, the row is rebound in place instead of being treated as a new item.
            return Intrinsics.areEqual(modelOrderHistory, modelOrderHistory2);
        }

        @Override
        public boolean areItemsTheSame(ModelOrderHistory modelOrderHistory, ModelOrderHistory modelOrderHistory2) {
            Intrinsics.checkNotNullParameter(modelOrderHistory, "oldItem");
            Intrinsics.checkNotNullParameter(modelOrderHistory2, "newItem");
            // Identity is the order reference: two orders with equal refs count as the same row
            // even if other fields differ, and two null refs also match.
            return Intrinsics.areEqual(modelOrderHistory.getOrderRef(), modelOrderHistory2.getOrderRef());
        }
    }

    /**
     * Looks up the status, date, reference and subtotal views once, when the row is created, so
     * binds reuse the stored references.
     */
    public final class OrderHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView ivOrderStatus;
        public final AppCompatTextView tvDate;
        public final AppCompatTextView tvOrderIdValue;
        public final AppCompatTextView tvSubTotalValue;

        public OrderHistoryViewHolder(ItemHistoryBinding itemHistoryBinding) {
            super(itemHistoryBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemHistoryBinding, "itemBinding");
            AppCompatTextView appCompatTextView = itemHistoryBinding.tvDate;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "itemBinding.tvDate");
            this.tvDate = appCompatTextView;
            AppCompatTextView appCompatTextView2 = itemHistoryBinding.tvOrderIdValue;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "itemBinding.tvOrderIdValue");
            this.tvOrderIdValue = appCompatTextView2;
            TextView textView = itemHistoryBinding.ivOrderStatus;
            Intrinsics.checkNotNullExpressionValue(textView, "itemBinding.ivOrderStatus");
            this.ivOrderStatus = textView;
            AppCompatTextView appCompatTextView3 = itemHistoryBinding.tvSubTotalValue;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "itemBinding.tvSubTotalValue");
            this.tvSubTotalValue = appCompatTextView3;
        }

        public final TextView getIvOrderStatus() {
            return this.ivOrderStatus;
        }

        public final AppCompatTextView getTvDate() {
            return this.tvDate;
        }

        public final AppCompatTextView getTvOrderIdValue() {
            return this.tvOrderIdValue;
        }

        public final AppCompatTextView getTvSubTotalValue() {
            return this.tvSubTotalValue;
        }
    }
}
