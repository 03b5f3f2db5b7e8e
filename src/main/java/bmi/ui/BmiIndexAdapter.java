/*
 * Lists BmiRangeData entries in a RecyclerView, one BmiIndexItemBinding row each, bound to the
 * entry and the shared BmiCalculatorViewModel. submitList diffs every new list against the
 * previous one using BmiIndexDiffCallback, which matches rows by key and compares contents with
 * equals. Holders read the view model from the enclosing adapter, so all rows share the instance
 * given at construction.
 */
package bmi.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.models.ehr.config.BmiRangeData;

import app.databinding.BmiIndexItemBinding;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class BmiIndexAdapter extends ListAdapter<BmiRangeData,BmiIndexAdapter.BmiIndexViewHolder> {

    /**
     * Fixed at construction; every row is bound to this one instance.
     */
    public final BmiCalculatorViewModel viewModel;

    public BmiIndexAdapter(BmiCalculatorViewModel viewModel) {
        // Super must run first, so the diff callback is passed before viewModel is checked; the
        // callback is a stateless shared singleton.
        super(BmiIndexDiffCallback.instance);
        Intrinsics.checkNotNullParameter(viewModel,"viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder( BmiIndexViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BmiRangeData item = getItem(position);
        // getItem reads the list last submitted; a recycled holder gets both values overwritten in
        // bindData.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bindData(item);
    }

    @Override
    public BmiIndexViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches rows itself; parent only supplies
        // layout params.
        BmiIndexItemBinding binding = BmiIndexItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(\n               \u2026, false\n                )");
        return new BmiIndexViewHolder(binding);
    }

    /**
     * Inner so bindData can read the adapter's view model.
     */
    public final class BmiIndexViewHolder extends RecyclerView.ViewHolder {

        public final BmiIndexItemBinding binding;

        public BmiIndexViewHolder(BmiIndexItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,"binding");
            this.binding = binding;
        }

        public final void bindData(BmiRangeData item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Logs once per bind, so scrolling a long list logs once per row shown.
            Timber.Forest.d("--------------------data bound---------------");
            BmiCalculatorViewModel viewModel = BmiIndexAdapter.this.getViewModel();
            BmiIndexItemBinding binding = this.binding;
            binding.setViewModel(viewModel);
            binding.setItem(item);
        }
    }

    public static final class BmiIndexDiffCallback extends DiffUtil.ItemCallback<BmiRangeData> {
        public static final BmiIndexDiffCallback instance = new BmiIndexDiffCallback();

        @Override
        public boolean areItemsTheSame(BmiRangeData oldItem,BmiRangeData newItem) {
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            // Range entries are matched by getKey; two null keys count as the same entry.
            return Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());

        }

        @Override
        public boolean areContentsTheSame( BmiRangeData oldItem, BmiRangeData newItem) {
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            // Uses BmiRangeData.equals; e.g. old and new entries with the same key keep one row,
            // which is rebound only if equals finds them different.
            return Intrinsics.areEqual(oldItem, newItem);

        }
    }

    public final BmiCalculatorViewModel getViewModel() {
        return viewModel;
    }
}
