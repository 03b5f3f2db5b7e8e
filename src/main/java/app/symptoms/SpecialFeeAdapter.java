/*
 * Shows fee entries in one of two layouts chosen per item. getItemViewType maps is_online == 1 to
 * the ONLINE code and any other value to OFFLINE. onCreateViewHolder inflates the matching binding
 * for that code, and onBindViewHolder recomputes the type to cast the holder and bind it. Both
 * holder kinds are inner classes that read the adapter's view model and also receive the row
 * position. Diffing goes through one shared callback instance.
 */
package app.symptoms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.databinding.ExperiencedDoctorItemBinding;
import app.databinding.ExperiencedDoctorOfflineItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialFeeAdapter extends ListAdapter<ModelSpecialFee, RecyclerView.ViewHolder> {
    /**
     * Read by both inner holders at bind time through SpecialFeeAdapter.this.
     */
    @NonNull
    public final VideoConsultationViewModel viewModel;

    /**
     * The cast holds because RecyclerView only hands over a holder that was created for the same
     * view type that getItemViewType reports for this position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (this.getItemViewType(position) == FeeType.ONLINE.getValue()) {
            OnlineFeeViewHolder onlineHolder = (OnlineFeeViewHolder) holder;
            ModelSpecialFee item = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            // The position bound here is the one at bind time. An unchanged item that shifts after
            // inserts or removals above it keeps the old value until it is rebound.
            onlineHolder.bindData(item, position);
        } else {
            OfflineFeeViewHolder offlineHolder = (OfflineFeeViewHolder) holder;
            ModelSpecialFee item = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            offlineHolder.bindData(item, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        RecyclerView.ViewHolder viewHolder;
        // Any code other than 1 falls through to the offline layout, which matches getItemViewType
        // returning only 1 or 2.
        if (viewType == FeeType.ONLINE.getValue()) {
            // Inflated with no parent view, so the root's XML layout parameters are not resolved
            // against the RecyclerView.
            ExperiencedDoctorItemBinding binding = ExperiencedDoctorItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …ontext)\n                )");
            viewHolder = (RecyclerView.ViewHolder)(new OnlineFeeViewHolder(binding));
        } else {
            ExperiencedDoctorOfflineItemBinding binding = ExperiencedDoctorOfflineItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …ontext)\n                )");
            viewHolder = (RecyclerView.ViewHolder)(new OfflineFeeViewHolder(binding));
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: is_online 1 gives 1, the online card; 0, 2 or any other value gives 2, the
        // offline card.
        return (this.getItem(position).is_online == 1 ? FeeType.ONLINE : FeeType.OFFLINE).getValue();
    }

    public SpecialFeeAdapter(@NonNull VideoConsultationViewModel viewModel) {
        // Passes the single shared callback. It holds no state, so one instance serves every
        // adapter.
        super(SpecialFeeDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.viewModel = viewModel;
    }

    public static final class SpecialFeeDiffCallback extends DiffUtil.ItemCallback<ModelSpecialFee> {
        public static final SpecialFeeAdapter.SpecialFeeDiffCallback INSTANCE;

        @Override
        public boolean areItemsTheSame(@NonNull ModelSpecialFee oldItem, @NonNull ModelSpecialFee newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Identity is the model's full equals, so an entry whose fields change counts as a
            // different item and is removed and inserted rather than updated. DiffUtil only asks
            // areContentsTheSame about pairs that already passed this check.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ModelSpecialFee oldItem, @NonNull ModelSpecialFee newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Compares only additionalTitle, using a null-safe check in which two nulls count as
            // equal.
            return Intrinsics.areEqual(oldItem.additionalTitle, newItem.additionalTitle);
        }

        static {
            // Built once when the class loads, so every adapter can share it.
            INSTANCE = new SpecialFeeAdapter.SpecialFeeDiffCallback();
        }
    }

    /**
     * Declared inner rather than static so that it can read the adapter's view model.
     */
    public final class OnlineFeeViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ExperiencedDoctorItemBinding binding;

        public final void bindData(@NonNull ModelSpecialFee specialFee, int position) {
            Intrinsics.checkNotNullParameter(specialFee, "specialFee");

            ExperiencedDoctorItemBinding itemBinding = this.binding;
            itemBinding.setViewModel(SpecialFeeAdapter.this.viewModel);
            itemBinding.setModelSpecialFee(specialFee);
            // Hands the row index to the layout alongside the entry and the view model.
            itemBinding.setPosition(position);
        }

        public OnlineFeeViewHolder(@NonNull ExperiencedDoctorItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }

    /**
     * Mirrors the online holder but uses the offline binding type. The cast in onBindViewHolder
     * depends on this split.
     */
    public final class OfflineFeeViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ExperiencedDoctorOfflineItemBinding binding;

        public final void bindData(@NonNull ModelSpecialFee specialFee, int position) {
            Intrinsics.checkNotNullParameter(specialFee, "specialFee");

            ExperiencedDoctorOfflineItemBinding itemBinding = this.binding;
            itemBinding.setViewModel(SpecialFeeAdapter.this.viewModel);
            itemBinding.setModelSpecialFee(specialFee);
            itemBinding.setPosition(position);
        }

        public OfflineFeeViewHolder(@NonNull ExperiencedDoctorOfflineItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }
}
