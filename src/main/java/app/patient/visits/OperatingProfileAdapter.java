/*
 * ListAdapter for OperatingProfile rows. Each row's binding gets the item, the shared view model
 * and the row's position. The diff matches rows by id and rebinds a row when the objects are
 * unequal. Each time a submitted list commits, onCurrentListChanged rebinds every row with a
 * payload so the stored positions stay current.
 */
package app.patient.visits;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemOperatingUserBinding;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfile;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OperatingProfileAdapter extends ListAdapter<OperatingProfile, OperatingProfileAdapter.OperatingProfileViewHolder> {

    /**
     * One instance shared by every row and handed to each binding, so the layout can call into it.
     */
    public final RecentConsultationViewModel viewModel;

    public OperatingProfileAdapter(RecentConsultationViewModel viewModel) {
        super(new OperatingProfileDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(OperatingProfileViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OperatingProfile item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The position is recorded only when the row is bound. DiffUtil rebinds a row when its
        // contents differ, not when it merely moves, so onCurrentListChanged binds every row again.
        holder.onBind(item, viewModel, position);
    }

    /**
     * Example: inserting a profile at index 0 of three rows shifts the old rows to positions 1 to
     * 3. This refresh rebinds them so they no longer hold 0 to 2. An empty list notifies a range
     * of size 0, so nothing is rebound.
     */
    @Override
    public void onCurrentListChanged(List<OperatingProfile> previousList, List<OperatingProfile> currentList) {
        // The payload rebinds each row in place (no cross-fade), so a row that moved or shifted
        // takes its current position.
        notifyItemRangeChanged(0, currentList.size(), Boolean.TRUE);
    }

    @Override
    public OperatingProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with no parent, so the root's layout attributes are not resolved against the
        // RecyclerView.
        ItemOperatingUserBinding binding = ItemOperatingUserBinding.inflate(
                LayoutInflater.from(parent.getContext())
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026nt.context)\n            )");
        return new OperatingProfileViewHolder(binding);
    }

    /**
     * Ids are compared with null-safe equality, so two profiles that both have a null id count as
     * the same item.
     */
    public static final class OperatingProfileDiffCallback
            extends DiffUtil.ItemCallback<OperatingProfile> {

        @Override
        public boolean areItemsTheSame(OperatingProfile oldItem, OperatingProfile newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(OperatingProfile oldItem, OperatingProfile newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Compares whole objects with equals, so any field that equals checks triggers a
            // rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }


    public static final class OperatingProfileViewHolder extends RecyclerView.ViewHolder {

        public final ItemOperatingUserBinding binding;

        public OperatingProfileViewHolder(ItemOperatingUserBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * The position stored here is what the row layout reads. It is refreshed by binding, not
         * by moving the row.
         */
        public final void onBind(OperatingProfile data,
                                 RecentConsultationViewModel viewModel,
                                 int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            ItemOperatingUserBinding binding = this.binding;
            binding.setItem(data);
            binding.setViewModel(viewModel);
            binding.setPosition(position);

        }
    }
}
