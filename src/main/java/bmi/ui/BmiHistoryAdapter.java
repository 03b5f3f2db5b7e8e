/*
 * Shows BmiData entries in a RecyclerView, one ItemBmiHistoryBinding row per entry, each given the
 * entry and the shared BmiCalculatorViewModel. A list passed to ListAdapter.submitList is diffed
 * against the previous one with BmiHistoryDiffCallback. RecyclerView then calls onCreateViewHolder
 * for rows it needs to build and onBindViewHolder for rows it needs to fill. The view model is
 * fixed at construction and read by every holder through the enclosing adapter.
 */
package bmi.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

import app.databinding.ItemBmiHistoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BmiHistoryAdapter extends ListAdapter<BmiData, BmiHistoryAdapter.BmiHistoryViewHolder> {

    /**
     * Set once in the constructor, so every bound row gets this same instance.
     */
    public final BmiCalculatorViewModel viewModel;

    public BmiHistoryAdapter(BmiCalculatorViewModel viewModel) {
        // The diff callback must reach super before the null check, as super must come first; it
        // holds no state, so one shared instance serves every adapter.
        super(BmiHistoryDiffCallback.instance);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder( BmiHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BmiData item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // getItem indexes the list last submitted; holders are reused, so bindData sets both
        // values on every call.
        holder.bindData(item);
    }

    @Override
    public BmiHistoryViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself; parent only
        // supplies layout params.
        ItemBmiHistoryBinding binding = ItemBmiHistoryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(\n               \u2026t,false\n                )");
       return new BmiHistoryViewHolder(binding);
    }

    /**
     * An inner class, so it reaches the adapter's view model without keeping its own.
     */
    public final class BmiHistoryViewHolder extends RecyclerView.ViewHolder {

        public final ItemBmiHistoryBinding binding;


        public BmiHistoryViewHolder(ItemBmiHistoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding = binding;
        }

        public final void bindData(BmiData item) {
            Intrinsics.checkNotNullParameter(item, "item");
            BmiCalculatorViewModel viewModel = BmiHistoryAdapter.this.getViewModel();
            ItemBmiHistoryBinding binding = this.binding;
            binding.setViewModel(viewModel);
            binding.setItem(item);
        }
    }

    public static final class BmiHistoryDiffCallback extends DiffUtil.ItemCallback<BmiData> {
        public static final BmiHistoryDiffCallback instance = new BmiHistoryDiffCallback();

        @Override
        public boolean areItemsTheSame(BmiData oldItem, BmiData newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Entries count as the same row when their ids are equal; Intrinsics.areEqual treats
            // two null ids as equal.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());

        }

        @Override
        public boolean areContentsTheSame(BmiData oldItem, BmiData newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Compares whole entries with BmiData.equals; e.g. an old and a new entry both with id
            // 7 share one row, which is rebound only if equals reports a difference.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final BmiCalculatorViewModel getViewModel() {
        return viewModel;
    }
}
