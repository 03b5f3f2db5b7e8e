/*
 * Renders each BmiData of a submitted list as one row that receives the entry and the view model
 * fixed at construction. submitList diffs every new list against the last with
 * BmiHistoryAllDiffCallback, so RecyclerView creates or rebinds only the rows it needs. Holders
 * reach the view model through the enclosing adapter rather than storing it.
 */
package bmi.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

import app.databinding.BmiHistoryItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same scheme as BmiHistoryAdapter, but rows inflate BmiHistoryItemBinding instead of
 * ItemBmiHistoryBinding.
 */
public final class BmiHistoryAllAdapter extends ListAdapter<BmiData, BmiHistoryAllAdapter.BmiHistoryAllViewHolder> {

    /**
     * Shared by all rows; it cannot be swapped after construction.
     */
    public final BmiCalculatorViewModel viewModel;

    public BmiHistoryAllAdapter(BmiCalculatorViewModel viewModel) {
        // The callback singleton is stateless, so every adapter of this kind can share it.
        super(BmiHistoryAllDiffCallback.instance);
        Intrinsics.checkNotNullParameter(viewModel,"viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder( BmiHistoryAllAdapter.BmiHistoryAllViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position indexes the list last submitted, not the one a caller may still be building.
        BmiData item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindData(item);
    }

    @Override
    public BmiHistoryAllAdapter.BmiHistoryAllViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself; parent
        // only supplies layout params.
        BmiHistoryItemBinding binding = BmiHistoryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(\n               \u2026t,false\n                )");
        return new BmiHistoryAllAdapter.BmiHistoryAllViewHolder(binding);
    }

    /**
     * Inner rather than static so bindData can read the enclosing adapter's view model.
     */
    public final class BmiHistoryAllViewHolder extends RecyclerView.ViewHolder {

        public final BmiHistoryItemBinding binding;


        public BmiHistoryAllViewHolder(BmiHistoryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindData(BmiData item) {
            Intrinsics.checkNotNullParameter(item, "item");
            BmiHistoryItemBinding binding = this.binding;
            // Sets the item before the view model; both are set on every bind, so a reused holder
            // never shows a previous entry.
            binding.setItem(item);
            binding.setViewModel(BmiHistoryAllAdapter.this.getViewModel());
        }
    }

    public static final class BmiHistoryAllDiffCallback extends DiffUtil.ItemCallback<BmiData> {
        public static final BmiHistoryAllDiffCallback instance = new BmiHistoryAllDiffCallback();

        @Override
        public boolean areItemsTheSame(BmiData oldItem, BmiData newItem) {
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            // Row identity is the id alone; two null ids count as equal.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());

        }

        @Override
        public boolean areContentsTheSame(BmiData oldItem, BmiData newItem) {
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            // Content equality is BmiData.equals; e.g. two entries with id 3 that equals finds
            // different keep their row but get it rebound.
            return Intrinsics.areEqual(oldItem, newItem);

        }
    }

    public final BmiCalculatorViewModel getViewModel() {
        return viewModel;
    }
}
