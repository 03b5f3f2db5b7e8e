/*
 * Handles two buttons of the prescription checkout screen, chosen by classId: 0 finishes the
 * hosting activity, and any other value tries to move on to checkout. Checkout proceeds only when
 * the drug adapter holds at least one drug and the fragment's subtotal is not zero; otherwise an
 * error toast with the no-drug message is shown. On success the adapter's drugs are sent to the
 * shared cart view model, the subtotal is reset and a checkout fragment is pushed.
 */
package app.ecommerce.ui;

import android.content.Context;
import android.view.View;

import app.cart.listener.ToastHelper;
import app.cart.viewmodel.CartSharedViewModel;
import app.ecommerce.adapters.PrescribedDrugAdapter;
import app.resources2.StringResourceIds;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionClickListener implements View.OnClickListener {
    public final int classId;
    public final PrescriptionCheckoutFragment fragment;

    public PrescriptionClickListener(PrescriptionCheckoutFragment prescriptionCheckoutFragment, int classId) {
        this.classId = classId;
        this.fragment = prescriptionCheckoutFragment;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        PrescriptionCheckoutFragment prescriptionCheckoutFragment = this.fragment;
        switch (classId) {
            case 0:
                PrescriptionCheckoutFragment.Companion companion = PrescriptionCheckoutFragment.Companion;
                Intrinsics.checkNotNullParameter(prescriptionCheckoutFragment, "this$0");
                prescriptionCheckoutFragment.requireActivity().finish();
                return;
            default:
                PrescriptionCheckoutFragment.Companion companion2 = PrescriptionCheckoutFragment.Companion;
                Intrinsics.checkNotNullParameter(prescriptionCheckoutFragment, "this$0");
                BindingAdapter bindingAdapter = prescriptionCheckoutFragment.drugAdapter;
                // Both adapter reads throw if the fragment has not created its drug adapter, so a
                // click before that setup fails.
                if (bindingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDrugList");
                    bindingAdapter = null;
                }
                Collection collection = bindingAdapter.getAll();
                boolean isListEmpty = collection == null || collection.isEmpty();
                boolean canCheckout = true;
                // Example: two drugs with a subtotal of 0.0 still block checkout, and so does an
                // empty list with any subtotal; only exactly 0.0 counts as zero.
                if (isListEmpty || prescriptionCheckoutFragment.subtotal == 0.0d) {
                    canCheckout = false;
                }
                if (!canCheckout) {
                    Context mContext = prescriptionCheckoutFragment.getMContext();
                    Intrinsics.checkNotNull(mContext);
                    Context mContext2 = prescriptionCheckoutFragment.getMContext();
                    ToastHelper.error(mContext, mContext2 != null ? mContext2.getString(StringResourceIds.message_no_drug_found) : null);
                    return;
                }
                CartSharedViewModel value = prescriptionCheckoutFragment.getCartSharedViewModel();
                PrescribedDrugAdapter prescribedDrugAdapter = prescriptionCheckoutFragment.drugAdapter;
                if (prescribedDrugAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDrugList");
                    prescribedDrugAdapter = null;
                }
                ArrayList<ModelPrescribedDrug> arrayList = prescribedDrugAdapter.getAll();
                Intrinsics.checkNotNull(arrayList);
                // The full adapter list reaches the shared cart view model before the checkout
                // fragment is added.
                value.sendSelectedDrugList(arrayList);
                // Zeroing the subtotal means a later click fails the check above until the
                // fragment computes a subtotal again.
                prescriptionCheckoutFragment.subtotal = 0.0d;
                prescriptionCheckoutFragment.addScreen(CheckoutFragment.Companion.newInstance(false), "CheckoutFragment");
                return;
        }
    }
}
