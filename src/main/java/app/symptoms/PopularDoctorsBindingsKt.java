/*
 * Binds a doctor list to a RecyclerView through a DoctorAdapter that is installed on first use and
 * reused afterwards. Only the view model from the first call reaches the rows.
 */
package app.symptoms;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class PopularDoctorsBindingsKt {
    public static final void bindPopularDoctors(@NotNull RecyclerView recyclerView, @Nullable List<? extends ModelDoctor> doctors, @NotNull VideoConsultationViewModel viewModel) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter((RecyclerView.Adapter)(new DoctorAdapter(viewModel)));
        }

        // Null is replaced by an empty list before the adapter check, so a null input clears the
        // doctors already shown.
        List doctorList = doctors;
        if (doctorList == null) {
            doctorList = CollectionsKt.emptyList();
        }

        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
        ListAdapter adapter;
        // If the view already has a different adapter type, the list is silently dropped.
        if (currentAdapter instanceof DoctorAdapter) {
            adapter = (DoctorAdapter) currentAdapter;
        } else {
            adapter = null;
        }

        if (adapter != null) {
            adapter.submitList(doctorList);
        }

    }
}
