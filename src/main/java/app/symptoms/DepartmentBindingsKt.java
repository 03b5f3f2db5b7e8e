/*
 * Binds a list of specialties to a RecyclerView. The first call, when the view has no adapter yet,
 * installs a SpecialtyAdapter built with the given view model and adds a 4-column spacing
 * decoration. Every call then submits the items to that adapter. Later calls reuse the installed
 * adapter, so only the first call's view model reaches the rows.
 */
package app.symptoms;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked;
import com.alsatix.doctime.utilities.ViewUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class DepartmentBindingsKt {
    /**
     * A null list is submitted as an empty list, which clears the rows. If the view already holds
     * a different adapter type, the items are dropped. Example: 20 specialties give 12 rows; 5
     * give 5.
     */
    public static final void bindDepartmentAdapterData(@NotNull RecyclerView recyclerView, @Nullable List<ModelSpecialty> items, @NotNull VideoConsultationViewModel viewModel) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter((RecyclerView.Adapter)(new SpecialtyAdapter(viewModel)));
            // Adding the decoration only inside the no-adapter branch keeps it to one instance,
            // rather than adding another decoration on every call.
            recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new GridSpacingItemDecorationChecked(4, ViewUtils.dpToPx(16), false)));
        }

        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();

        ListAdapter<ModelSpecialty, SpecialtyAdapter.SpecialtyViewHolder> adapter;
        // The instanceof check leaves a view that holds some other adapter untouched.
        if (currentAdapter instanceof SpecialtyAdapter) {
            adapter = (SpecialtyAdapter) currentAdapter;
        } else {
            adapter = null;
        }

        if (adapter != null) {
            if (items == null) {
                items = CollectionsKt.emptyList();
            }
            // Only the first 12 departments are shown.
            ((SpecialtyAdapter) adapter).submitList(CollectionsKt.take((Iterable) items, 12));
        }
    }
}
