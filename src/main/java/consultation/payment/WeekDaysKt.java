/*
 * Binds a list of availability days to a RecyclerView. It installs a WeekDayAdapter on first use
 * and submits the list to it, treating a null list as empty so the view is cleared.
 */
package consultation.payment;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability;
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class WeekDaysKt {
    public static final void bindWeekDays(RecyclerView recyclerView, List<ModelAppointmentAvailability> list, ConsultationPaymentViewModel viewModel) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Item animations are turned off on every bind, so diff updates appear without change
        // animations.
        recyclerView.setItemAnimator(null);
        Timber.Forest.d(Intrinsics.stringPlus("week days = ", list));
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new WeekDayAdapter(viewModel));
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // If an adapter of another type is already attached, the method returns without submitting
        // anything.
        WeekDayAdapter weekDayAdapter = adapter instanceof WeekDayAdapter ? (WeekDayAdapter) adapter : null;
        if (weekDayAdapter == null) {
            return;
        }
        weekDayAdapter.submitList(list);
    }
}
