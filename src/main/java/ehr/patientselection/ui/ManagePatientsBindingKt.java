/*
 * Binding helper that fills a RecyclerView with patients, creating a ManagePatientsAdapter on
 * first use and submitting the list to it on each call.
 */
package ehr.patientselection.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsViewModel;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import java.util.List;

public final class ManagePatientsBindingKt {

    public static final void bindManagePatients(RecyclerView $this$bindManagePatients, List<ModelPatient> patients, ManagePatientsViewModel viewModel, List<Relationship> relationshipList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$bindManagePatients, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // The adapter is only created when none exists. Later calls keep the first adapter and the
        // view model it was built with, even if a different view model is passed.
        if ($this$bindManagePatients.getAdapter() == null) {
            $this$bindManagePatients.setAdapter(new ManagePatientsAdapter(viewModel));
        }
        // A null list is replaced by an empty one, so submitting it clears the rows.
        if (patients == null) patients = kotlin.collections.CollectionsKt.emptyList();
        RecyclerView.Adapter<?> adapter = $this$bindManagePatients.getAdapter();
        // If the view holds an adapter of another type, nothing is submitted.
        ManagePatientsAdapter managePatientsAdapter = adapter instanceof ManagePatientsAdapter ? (ManagePatientsAdapter) adapter : null;
        if (managePatientsAdapter != null) {
            managePatientsAdapter.submitList(patients);
        }
    }
}
