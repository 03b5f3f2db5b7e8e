/*
 * Shows a list of visiting methods in a RecyclerView. On first use it installs a payment adapter
 * tied to the view model, turns a null list into an empty one, and passes the list to that adapter
 * for diffing.
 */
package consultation.payment;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import app.consultation.data.VisitingMethod;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConsultationTypesBindingKt {
    public static final void bindConsultationTypes(RecyclerView recyclerView, List<VisitingMethod> list, ConsultationPaymentViewModel consultationPaymentViewModel) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(consultationPaymentViewModel, "viewModel");
        Timber.Forest.d("bindConsultationTypes = " + list);
        // Item animations are switched off on every bind, so list updates appear without animated
        // changes.
        recyclerView.setItemAnimator(null);
        // The adapter is created only once per RecyclerView; later binds reuse it together with
        // the view model it was first built with.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new ConsultationPaymentAdapter(consultationPaymentViewModel));
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        ConsultationPaymentAdapter consultationPaymentAdapter = null;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // If some other adapter type is already set on this view, the list is not submitted at
        // all.
        if (adapter instanceof ConsultationPaymentAdapter) {
            consultationPaymentAdapter = (ConsultationPaymentAdapter) adapter;
        }
        if (consultationPaymentAdapter != null) {
            consultationPaymentAdapter.submitList(list);
        }
    }
}
