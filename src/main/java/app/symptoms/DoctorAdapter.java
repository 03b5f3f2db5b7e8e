/*
 * Shows doctors in a RecyclerView through ListAdapter's diffing. Each row is an
 * ItemPopularSpecialistBinding that receives the doctor and the shared view model on every bind.
 * Rows are matched by the doctor's id and are rebound when the model's equals reports a
 * difference. The view model is fixed at construction and is handed to each holder when it binds,
 * not when it is created.
 */
package app.symptoms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.databinding.ItemPopularSpecialistBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorAdapter extends ListAdapter<ModelDoctor, DoctorAdapter.DoctorViewHolder> {
    /**
     * One view model shared by all rows. It is passed into each binding at bind time, so a
     * recycled holder always carries the same instance.
     */
    @NonNull
    public final VideoConsultationViewModel viewModel;

    /**
     * Sets both the item and the view model on every bind, so a recycled holder never keeps the
     * previous doctor.
     */
    @Override
    public void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ModelDoctor item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.onBind(item, viewModel);
    }

    @NonNull
    @Override
    public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated with no parent view, so the root's XML layout parameters are not resolved
        // against the RecyclerView.
        ItemPopularSpecialistBinding binding = ItemPopularSpecialistBinding.inflate(LayoutInflater.from(parent.getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …ontext)\n                )");
        return new DoctorViewHolder(binding);
    }

    /**
     * A fresh DoctorDiffCallback is created for each adapter. It holds no state, so each instance
     * compares the same way.
     */
    public DoctorAdapter(@NonNull VideoConsultationViewModel viewModel) {
        super((DiffUtil.ItemCallback)(new DoctorDiffCallback()));
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.viewModel = viewModel;
    }

    /**
     * Keeps the inflated binding so that onBind can set variables directly rather than looking up
     * views.
     */
    public static final class DoctorViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemPopularSpecialistBinding binding;

        public final void onBind(@NonNull ModelDoctor data, @NonNull VideoConsultationViewModel viewModel) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            ItemPopularSpecialistBinding itemBinding = this.binding;
            itemBinding.setItem(data);
            itemBinding.setViewModel(viewModel);
        }

        public DoctorViewHolder(@NonNull ItemPopularSpecialistBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }

    /**
     * Identity compares the id fields with ==. Example: a doctor with id 7 in both the old and the
     * new list stays one row, which is moved or updated in place rather than removed and inserted,
     * even if its other fields changed.
     */
    public static final class DoctorDiffCallback extends DiffUtil.ItemCallback<ModelDoctor> {
        @Override
        public boolean areItemsTheSame(@NonNull ModelDoctor oldItem, @NonNull ModelDoctor newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ModelDoctor oldItem, @NonNull ModelDoctor newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Contents are judged by the model's equality, so any change to a doctor is rebound.
            return oldItem.equals(newItem);
        }
    }
}
