/*
 * Binds fee entries to a RecyclerView through a SpecialFeeAdapter. That adapter is created with
 * the given view model only when the view has no adapter, so later calls reuse it and the view
 * model they pass is ignored.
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

public final class ExperiencedDoctorBindingsKt {
    /**
     * A null list becomes an empty list, which clears the rows. The whole list is submitted with
     * no cap. If another adapter type is already set, nothing is submitted.
     */
    public static final void bindExperiencedMBBSDoctorAdapterData(@NotNull RecyclerView recyclerView, @Nullable List<ModelSpecialFee> items, @NotNull VideoConsultationViewModel viewModel) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter((RecyclerView.Adapter)(new SpecialFeeAdapter(viewModel)));
        }

        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();

        ListAdapter adapter;
        if (currentAdapter instanceof SpecialFeeAdapter) {
            adapter = (SpecialFeeAdapter) currentAdapter;
        } else {
            adapter = null;
        }
        if (adapter != null) {
            if (items == null) {
                items = CollectionsKt.emptyList();
            }
            ((SpecialFeeAdapter) adapter).submitList(items);
        }

    }
}
