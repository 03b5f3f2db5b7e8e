/*
 * Shows schedule entries in a RecyclerView. It installs a schedule adapter once per view, replaces
 * a null list with an empty one, and submits the list so that ListAdapter can diff it against the
 * rows already shown.
 */
package consultation.payment;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.appointment.ModelSchedule;
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScheduleSlotBindingKt {
    public static final void bindScheduleSlot(RecyclerView recyclerView, List<ModelSchedule> list, ConsultationPaymentViewModel consultationPaymentViewModel) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(consultationPaymentViewModel, "viewModel");
        Timber.Forest.d("schedule slot = " + list);
        // Animations are cleared on each bind so that selection changes redraw without item
        // animation.
        recyclerView.setItemAnimator(null);
        // The first bind decides the view model; later binds reuse the adapter and ignore the view
        // model passed in.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new ScheduleAdapter(consultationPaymentViewModel));
        }
        // A null list is shown as an empty list, which clears any rows already displayed.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ScheduleAdapter scheduleAdapter = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Nothing is submitted when a different adapter type occupies the view.
        if (adapter instanceof ScheduleAdapter) {
            scheduleAdapter = (ScheduleAdapter) adapter;
        }
        if (scheduleAdapter != null) {
            scheduleAdapter.submitList(list);
        }
    }
}
