/*
 * Binds fee entries to a RecyclerView through a SpecialistFeeAdapter. The adapter is installed
 * with the given view model only when the view has no adapter; later calls keep that adapter and
 * its first view model.
 */
package app.symptoms;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class SpecialistDoctorsBindingsKt {
    public static final void bindSpecialistDoctorsAdapterData(@NotNull RecyclerView recyclerView, @Nullable List<ModelSpecialFee> items, @NotNull VideoConsultationViewModel viewModel) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter((RecyclerView.Adapter)(new SpecialistFeeAdapter(viewModel)));
        }

        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
        ListAdapter adapter;
        if (currentAdapter instanceof SpecialistFeeAdapter) {
            adapter = (SpecialistFeeAdapter) currentAdapter;
        } else {
            adapter = null;
        }

        // A null list is submitted as empty, which clears the rows. Any other list is passed
        // whole, and nothing happens if the view holds another adapter type.
        if (adapter != null) {
            List feeList;
            if (items == null) {
                feeList = CollectionsKt.emptyList();
            } else {
                feeList = items;
            }

            adapter.submitList(feeList);
        }

    }

}
