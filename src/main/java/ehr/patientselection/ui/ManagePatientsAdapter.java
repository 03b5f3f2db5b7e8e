/*
 * RecyclerView list adapter for patients. It diffs each submitted list with PatientDiffCallback
 * and binds rows through data binding. Every row receives its patient plus the single view model
 * passed to the constructor, so row actions declared in the layout go to that view model.
 */
package ehr.patientselection.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemManagePatientBinding;
import app.resources2.LayoutIds;

import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsViewModel;
import com.alsatix.doctime.models.ModelPatient;

public final class ManagePatientsAdapter extends ListAdapter<ModelPatient, ManagePatientsAdapter.PatientViewHolder> {

    public final ManagePatientsViewModel viewModel;

    public ManagePatientsAdapter(ManagePatientsViewModel viewModel) {
        super(new PatientDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(PatientViewHolder holder, int position) {
        // getItem reads from the list last submitted; the non-null check throws if that list holds
        // a null entry.
        ModelPatient data = getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "getItem(position)");
        holder.onBind(data, viewModel);
    }

    @Override
    public PatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemManagePatientBinding binding = DataBindingUtil.inflate(
           LayoutInflater.from(parent.getContext()), LayoutIds.item_manage_patient, parent, false
        );

        return new PatientViewHolder(binding);

    }

    public static final class PatientViewHolder extends RecyclerView.ViewHolder {
        public final ItemManagePatientBinding binding;
        public PatientViewHolder(ItemManagePatientBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both variables are set on every bind, so a recycled holder shows the new patient and
         * never keeps the previous one.
         */
        public final void onBind(ModelPatient data, ManagePatientsViewModel viewModel) {
            binding.setItem(data);
            binding.setViewModel(viewModel);
        }
    }


    public static final class PatientDiffCallback extends DiffUtil.ItemCallback<ModelPatient> {

        @Override
        public boolean areItemsTheSame(
                ModelPatient oldItem,
                ModelPatient newItem
        ) {
            // Rows with matching ids count as the same patient, so DiffUtil updates them in place
            // instead of removing and inserting.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(
                ModelPatient oldItem,
                ModelPatient newItem
        ) {
            // Contents are compared with equals, so any difference that equals detects rebinds the
            // row.
            return oldItem.equals(newItem);
        }
    }
}
