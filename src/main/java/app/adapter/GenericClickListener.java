/*
 * Handles three unrelated clicks chosen by type, and each case reads target, argument and extra as
 * different classes. Type 0 reports an investigation to a PagedInvestigationAdapter's listener.
 * Type 1 handles a subscription plan tap. Any other type opens a receipt PDF inside a
 * ReceiptDetailsFragment. Callers must pass objects that match the type, because each case casts
 * them directly and a mismatch throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import com.alsatix.doctime.diagnostic.model.investigations.ModelInvestigations;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.b2c.ModelSubPlan;

import java.io.File;

import app.cart.listener.ToastHelper;
import app.constants.ListOperation;
import app.databinding.ItemSubscriptionPlanBinding;
import app.databinding.ReceiptDetailsBinding;
import app.receiptdetails.ReceiptDetailsFragment;
import app.subscription.SubscriptionPlanAdapter;
import app.resources2.StringResourceIds;
import app.ui.base.BaseViewBindingFragment;
import app.ui.base.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GenericClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick; the switch shows what target, argument and extra must be for
     * each value.
     */
    public final int type;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public GenericClickListener(
            Object target,
            Object argument,
            int type,
            Object extra
    ) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Stays false when the plan adapter has no user, so a missing user lets the subscribe path
        // run.
        boolean isPharmacyManager = false;
        final Object extra = this.extra;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (type) {
            // Type 0: target is PagedInvestigationAdapter, argument the investigation and extra its
            // view holder. It always reports ADD along with the holder's checkbox.
            case 0: {

                PagedInvestigationAdapter adapter2 = (PagedInvestigationAdapter) target;
                ModelInvestigations modelInvestigations = (ModelInvestigations) argument;
                PagedInvestigationAdapter.InvestigationViewHolder viewHolder = (PagedInvestigationAdapter.InvestigationViewHolder) extra;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(modelInvestigations, "$investigation");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");

                adapter2.listener.onClick(modelInvestigations, ListOperation.ADD, viewHolder.getBinding().addTestIcon);
                return;
            }
            // Type 1: target is SubscriptionPlanAdapter, argument the row's view holder and extra
            // the plan. A pharmacy manager gets an error toast built from the row's context.
            // Everyone else sends SUBSCRIBE with the plan to the adapter's listener.
            case 1: {
                SubscriptionPlanAdapter subscriptionPlanAdapter = (SubscriptionPlanAdapter) target;
                BindingAdapter.BindingViewHolder viewHolder = (BindingAdapter.BindingViewHolder) argument;
                ModelSubPlan modelSubPlan = (ModelSubPlan) extra;
                Intrinsics.checkNotNullParameter(subscriptionPlanAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(modelSubPlan, "$this_with$1");
                ModelUser modelUser = subscriptionPlanAdapter.user;
                if (modelUser != null) {
                    isPharmacyManager = modelUser.isPharmacyManager;
                }
                if (isPharmacyManager) {
                    ToastHelper.error(((ItemSubscriptionPlanBinding) viewHolder.getBinding()).getRoot().getContext(), ((ItemSubscriptionPlanBinding) viewHolder.getBinding()).getRoot().getContext().getString(StringResourceIds.sorry_this_offer_is_not_available_for_you));
                } else {
                    SubscriptionPlanAdapter.PlanAction planAction = SubscriptionPlanAdapter.PlanAction.SUBSCRIBE;
                    subscriptionPlanAdapter.listener.onClick(modelSubPlan, planAction);
                }
                return;
            }
            // Any other type: target is ReceiptDetailsFragment, argument a directory path and
            // extra a file name in that directory. The PDF is loaded from that file, then the PDF
            // view is shown and the details layout is hidden, so the two views swap places.
            default: {
                BaseViewBindingFragment fragment = (ReceiptDetailsFragment) target;
                String directory = (String) argument;
                String fileName = (String) extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(directory, "$directory");
                Intrinsics.checkNotNullParameter(fileName, "$fileName");
                ((ReceiptDetailsBinding) fragment.getBinding()).pdfView.fromFile(new File(directory, fileName)).load();
                ((ReceiptDetailsBinding) fragment.getBinding()).pdfView.setVisibility(View.VISIBLE);
                ((ReceiptDetailsBinding) fragment.getBinding()).layoutReceiptDetails.setVisibility(View.GONE);
            }
        }
    }

}
