/*
 * Shows a list of Lab items in a RecyclerView. ListAdapter diffs each submitted list with
 * LabDiffCallback, onCreateViewHolder inflates one item binding per row, and onBindViewHolder
 * hands the item at a position to the holder, which sets it on the binding.
 */
package app.labs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Lab;

import app.databinding.ItemLabIconBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LabAdapter extends ListAdapter<Lab, LabAdapter.LabViewHolder> {

    public static final class LabDiffCallback extends DiffUtil.ItemCallback<Lab> {
        public static final LabDiffCallback instance = new LabDiffCallback();

        @Override public boolean areItemsTheSame(Lab oldItem, Lab newItem) {
            // Identity uses full equals, so an item whose fields changed counts as a different
            // item and is removed and reinserted rather than updated in place.
            return oldItem.equals(newItem);
        }

        @Override public boolean areContentsTheSame(Lab oldItem, Lab newItem) {
            // Only ref is compared here; Intrinsics.areEqual treats two null refs as equal.
            return Intrinsics.areEqual(oldItem.getRef(), newItem.getRef());
        }
    }

    public LabAdapter() {
        super(LabDiffCallback.instance);
    }

    @Override public LabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemLabIconBinding binding = ItemLabIconBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new LabViewHolder(binding);
    }

    @Override public void onBindViewHolder(LabViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public static final class LabViewHolder extends RecyclerView.ViewHolder {
        public final ItemLabIconBinding binding;

        public LabViewHolder(ItemLabIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Lab item) {
            binding.setLab(item);
        }
    }
}
