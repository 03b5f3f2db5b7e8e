/*
 * Binding helper for a RecyclerView of incomplete-visit categories. It installs a
 * VisitCategoryAdapter tied to the view model on first use and then submits the categories. A null
 * list becomes an empty one, which clears the rows.
 */
package app.patient.visits;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisitCategory;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IncompleteVisitBindings {
    public static final void bindIncompleteVisits(RecyclerView recyclerView,
                                                  List<? extends IncompleteVisitCategory> categoryItems,
                                                  RecentConsultationViewModel viewModel) {
        // The "<this>" label marks the RecyclerView as the receiver.
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The adapter is created only on the first call. Later calls reuse it, so it keeps the
        // view model it was first given.
        if (adapter == null) {
            recyclerView.setAdapter(new VisitCategoryAdapter(viewModel));
        }

        List<? extends IncompleteVisitCategory> list = categoryItems;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }

        // Read again because the adapter may have just been set. If a different adapter type is
        // installed, the list is dropped without error.
        RecyclerView.Adapter<?> rv = recyclerView.getAdapter();
        ListAdapter pList =
                (rv instanceof VisitCategoryAdapter)
                        ? (VisitCategoryAdapter) rv
                        : null;
        if (pList != null) {
            pList.submitList(list);
        }
    }
}
