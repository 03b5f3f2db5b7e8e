/*
 * Binding helper that installs a SpecialtyAdapter on first use, then submits the specialties
 * sorted so that specialist entries come first.
 */
package app.patient.visits;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSpecialty;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialtyBindings {

    public static final void bindSpecialty(
            RecyclerView recyclerView,
            List<ModelSpecialty> items
    ) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");

        // init adapter
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            recyclerView.setAdapter(new SpecialtyAdapter());
        }

        // A null list becomes an empty one, so the rows are cleared.
        List<ModelSpecialty> list = items != null ? items : CollectionsKt.emptyList();

        // submit list
        RecyclerView.Adapter<?> rv = recyclerView.getAdapter();
        ListAdapter<ModelSpecialty, ?> adapterList =
                (rv instanceof SpecialtyAdapter) ? (SpecialtyAdapter) rv : null;

        if (adapterList != null) {

            // descending by isSpecialist, so specialists come first
            List<ModelSpecialty> sorted =
                    CollectionsKt.sortedWith(list, new Comparator<ModelSpecialty>() {
                        @Override
                        public int compare(ModelSpecialty o1, ModelSpecialty o2) {
                            // Swapping the arguments reverses the order. compareValues ranks null
                            // below any value, so nulls go last. Example: flags [0, 1, null, 1]
                            // sort to [1, 1, 0, null].
                            Integer firstValue = o2.isSpecialist();
                            Integer secondValue = o1.isSpecialist();
                            return ComparisonsKt.compareValues(firstValue, secondValue);
                        }
                    });

            // Each call submits a fresh list instance, so ListAdapter diffs it even when the
            // caller passes the same list again.
            adapterList.submitList(sorted);
        }
    }
}
