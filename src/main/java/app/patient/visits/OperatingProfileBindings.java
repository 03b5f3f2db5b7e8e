/*
 * Binding helper that gives a RecyclerView an OperatingProfileAdapter bound to the view model on
 * first use, then submits the profiles.
 */
package app.patient.visits;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfile;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OperatingProfileBindings {
    public static final void bindOperatingProfiles(
            RecyclerView recyclerView,
            List<OperatingProfile> items,
            RecentConsultationViewModel viewModel
    ) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // ✅ Initialize adapter if missing
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            // Only the first call creates the adapter. Later calls keep the view model the adapter
            // was built with.
            recyclerView.setAdapter(new OperatingProfileAdapter(viewModel));
        }

        // A null list becomes an empty one, so every row is removed instead of keeping stale
        // profiles.
        List<OperatingProfile> list = items != null ? items : CollectionsKt.emptyList();

        // ✅ Submit list if adapter supports it
        RecyclerView.Adapter<?> rv = recyclerView.getAdapter();
        ListAdapter<OperatingProfile, ?> adapterList =
                (rv instanceof OperatingProfileAdapter) ? (OperatingProfileAdapter) rv : null;

        // If another adapter type is installed, the list is ignored. ListAdapter skips a submit of
        // the same list instance, so changes must arrive as a new list.
        if (adapterList != null) {
            adapterList.submitList(list);
        }
    }
}
