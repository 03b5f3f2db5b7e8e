/*
 * Shows time slots in a RecyclerView. It can replace the adapter on demand and otherwise creates
 * one only once, replaces a null list with an empty one, and submits the list to the time-slot
 * adapter for diffing.
 */
package consultation.payment;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimeSlotBindingKt {
    public static final void bindTimeSLot(RecyclerView recyclerView, List<TimeSlot> list, ConsultationPaymentViewModel consultationPaymentViewModel, boolean forceNewAdapter) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(consultationPaymentViewModel, "viewModel");
        Timber.Forest.d("schedule slot = " + list);
        recyclerView.setItemAnimator(null);
        // True always installs a fresh adapter, dropping the old one and its list, so the new list
        // is shown without being diffed against the previous rows. False reuses any existing
        // adapter.
        if (forceNewAdapter) {
            recyclerView.setAdapter(new TimeSlotAdapter(consultationPaymentViewModel));
        } else if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new TimeSlotAdapter(consultationPaymentViewModel));
        }
        // Null becomes an empty list, which clears the rows.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        TimeSlotAdapter timeSlotAdapter = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // If the view holds some other adapter type, the list is silently not shown.
        if (adapter instanceof TimeSlotAdapter) {
            timeSlotAdapter = (TimeSlotAdapter) adapter;
        }
        if (timeSlotAdapter != null) {
            timeSlotAdapter.submitList(list);
        }
    }
}
