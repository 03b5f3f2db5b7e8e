/*
 * Shows fee entries as one of two cards. getItemViewType turns is_online == 1 into the ONLINE code
 * and any other value into OFFLINE. onCreateViewHolder inflates ConsultationCardBinding or
 * OfflineConsultationCardBinding for that code, and onBindViewHolder recomputes the type to cast
 * the holder and set its data. Both holders are inner classes that pass the adapter's single view
 * model into their binding. Unlike SpecialFeeAdapter, no row position is bound and the cards are
 * inflated against the parent.
 */
package app.symptoms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.databinding.ConsultationCardBinding;
import app.databinding.OfflineConsultationCardBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpecialistFeeAdapter extends ListAdapter<ModelSpecialFee, RecyclerView.ViewHolder> {
    /**
     * Shared by every card. The inner holders read it through SpecialistFeeAdapter.this on each
     * setData.
     */
    @NotNull
    public final VideoConsultationViewModel viewModel;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Safe to cast because RecyclerView supplies a holder built for the view type that
        // getItemViewType returns for this position.
        if (this.getItemViewType(position) == SpecialistFeeType.ONLINE.getValue()) {
            OnlineSpecialistFeeViewHolder onlineHolder = (OnlineSpecialistFeeViewHolder) holder;
            ModelSpecialFee item = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            onlineHolder.setData(item);
        } else {
            OfflineSpecialistFeeViewHolder offlineHolder = (OfflineSpecialistFeeViewHolder) holder;
            ModelSpecialFee item = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            offlineHolder.setData(item);
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object viewHolder;
        // Inflating with the parent and attachToParent set to false lets the root's XML layout
        // parameters apply, while RecyclerView adds the view itself.
        if (viewType == SpecialistFeeType.ONLINE.getValue()) {
            ConsultationCardBinding binding = ConsultationCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
            viewHolder = new OnlineSpecialistFeeViewHolder(binding);
        } else {
            OfflineConsultationCardBinding binding = OfflineConsultationCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
            viewHolder = new OfflineSpecialistFeeViewHolder(binding);
        }

        return (RecyclerView.ViewHolder) viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        ModelSpecialFee item = this.getItem(position);
        int type;
        // Example: is_online 1 yields 1, the consultation card; 0 or any other value yields 2, the
        // offline card.
        if (item.is_online == 1) {
            type = SpecialistFeeType.ONLINE.getValue();
        } else {
            type = SpecialistFeeType.OFFLINE.getValue();
        }

        return type;
    }

    public SpecialistFeeAdapter(@NotNull VideoConsultationViewModel viewModel) {
        // Uses the one static callback instance, which holds no state.
        super(SpecialistFeeDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    public static final class SpecialistFeeDiffCallback extends DiffUtil.ItemCallback<ModelSpecialFee> {
        public static final SpecialistFeeAdapter.SpecialistFeeDiffCallback INSTANCE;

        @Override
        public boolean areItemsTheSame(@NotNull ModelSpecialFee oldItem, @NotNull ModelSpecialFee newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the model's full equals, so a changed entry is treated as a new item and
            // is removed and inserted rather than updated in place.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NotNull ModelSpecialFee oldItem, @NotNull ModelSpecialFee newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Reached only for pairs that are already equal. It compares additionalTitle
            // null-safely, so two nulls match.
            return Intrinsics.areEqual(oldItem.additionalTitle, newItem.additionalTitle);
        }

        static {
            // Created once when the class loads, so all adapters share it.
            SpecialistFeeAdapter.SpecialistFeeDiffCallback callback = new SpecialistFeeAdapter.SpecialistFeeDiffCallback();
            INSTANCE = callback;
        }
    }

    /**
     * Inner so that it can reach the adapter's view model. It binds the online card.
     */
    public final class OnlineSpecialistFeeViewHolder extends RecyclerView.ViewHolder {
        public final ConsultationCardBinding binding;

        /**
         * Sets the view model and the entry on each bind, so a recycled card shows the new entry.
         */
        public final void setData(@NotNull ModelSpecialFee specialFee) {
            Intrinsics.checkNotNullParameter(specialFee, "specialFee");
            ConsultationCardBinding itemBinding = this.binding;
            itemBinding.setViewModel(SpecialistFeeAdapter.this.viewModel);
            itemBinding.setModelSpecialFee(specialFee);
        }

        public OnlineSpecialistFeeViewHolder(@NotNull ConsultationCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Offline counterpart that binds OfflineConsultationCardBinding. onBindViewHolder casts to it
     * for type code 2.
     */
    public final class OfflineSpecialistFeeViewHolder extends RecyclerView.ViewHolder {
        public final OfflineConsultationCardBinding binding;

        public final void setData(@NotNull ModelSpecialFee specialFee) {
            Intrinsics.checkNotNullParameter(specialFee, "specialFee");
            OfflineConsultationCardBinding itemBinding = this.binding;
            itemBinding.setViewModel(SpecialistFeeAdapter.this.viewModel);
            itemBinding.setModelSpecialFee(specialFee);
        }

        public OfflineSpecialistFeeViewHolder(@NotNull OfflineConsultationCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
