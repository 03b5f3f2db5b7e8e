/*
 * Paging adapter for past visits. It inflates the past-consultation layout with data binding and
 * gives each row its ModelVisit and the shared view model. The diff matches rows by visit id and
 * rebinds them by object equality.
 */
package app.patient.visits;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConsultationBindingBase;
import app.resources2.LayoutIds;

import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VisitAdapter extends PagingDataAdapter<ModelVisit, VisitAdapter.VisitViewHolder> {

    /**
     * One instance shared by every row.
     */
    public final RecentConsultationViewModel viewModel;

    public VisitAdapter(RecentConsultationViewModel viewModel) {
        super(new VisitDiffCallback());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(VisitViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem also tells the paging source which rows are being reached, so scrolling near the
        // edge loads more. A null item leaves the row as it was.
        ModelVisit item = getItem(position);
        if (item != null) {
            holder.onBind(item, viewModel);
        }
    }

    @Override
    public VisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated against the parent without attaching, so the root's layout attributes use the
        // RecyclerView's parameters. The RecyclerView adds the view itself.
        ConsultationBindingBase binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), LayoutIds.item_past_consultation, parent, false);

        Intrinsics.checkNotNullExpressionValue(
                binding,
                "inflate(\n               \u2026nt.context)\n            )"
        );

        return new VisitViewHolder(binding);
    }


    public static final class VisitViewHolder extends RecyclerView.ViewHolder {

        public final ConsultationBindingBase binding;

        public VisitViewHolder(ConsultationBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Unlike operating profile rows, no position is passed, so the layout gets only the visit
         * and the view model.
         */
        public final void onBind(ModelVisit data, RecentConsultationViewModel viewModel) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            ConsultationBindingBase binding = this.binding;
            binding.setItem(data);
            binding.setViewModel(viewModel);
        }
    }

    public static final class VisitDiffCallback
            extends DiffUtil.ItemCallback<ModelVisit> {

        @Override
        public boolean areItemsTheSame(ModelVisit oldItem, ModelVisit newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by id, so a visit whose id is unchanged across page loads is
            // updated in place instead of being removed and inserted.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(ModelVisit oldItem, ModelVisit newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // ModelVisit has no equals, so this compares the instances: a visit from a refreshed page
            // is a new instance and is rebound even when its id is unchanged.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
