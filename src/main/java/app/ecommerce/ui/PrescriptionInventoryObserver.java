/*
 * Takes the inventory lookup result for a prescription's drugs and fills the checkout screen's
 * drug list. For status ordinal 0 with a non-empty product list, it passes each drug to the
 * fragment's sortData, sets the list on the drug adapter and computes the starting subtotal from
 * it, then dismisses the loading dialog whether or not products came back. Ordinal 2 shows the
 * loading dialog if none is up, and ordinals 1, 3 and 4 dismiss it. Every non-zero status up to 4
 * logs the status and message.
 */
package app.ecommerce.ui;

import android.util.Log;

import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug;
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelPrescribedDrugResponse;

import java.util.Collection;

import app.network.Resource;
import app.ui.base.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionInventoryObserver extends Lambda implements Function1 {
    public final PrescriptionCheckoutFragment fragment;

    public PrescriptionInventoryObserver(PrescriptionCheckoutFragment prescriptionCheckoutFragment) {
        super(1);
        this.fragment = prescriptionCheckoutFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPrescribedDrugResponse> resource) {
        PrescriptionCheckoutFragment prescriptionCheckoutFragment = this.fragment;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            prescriptionCheckoutFragment.dismissDialog();
                            Log.d(prescriptionCheckoutFragment.logTag, "observeInventoryFromPrescription: status:" + resource.getStatus() + " error: " + resource.getMessage() + " ");
                        }
                    } else {
                        prescriptionCheckoutFragment.dismissDialog();
                        Log.d(prescriptionCheckoutFragment.logTag, "observeInventoryFromPrescription: status:" + resource.getStatus() + " error: " + resource.getMessage() + " ");
                    }
                } else {
                    // Checking first keeps a repeated ordinal 2 from opening a second loading
                    // dialog.
                    if (!prescriptionCheckoutFragment.isDialogShowing()) {
                        prescriptionCheckoutFragment.showLoadingDialog();
                    }
                    Log.d(prescriptionCheckoutFragment.logTag, "observeInventoryFromPrescription: status:" + resource.getStatus() + " error: " + resource.getMessage() + " ");
                }
            } else {
                prescriptionCheckoutFragment.dismissDialog();
                Log.d(prescriptionCheckoutFragment.logTag, "observeInventoryFromPrescription: status:" + resource.getStatus() + " error: " + resource.getMessage() + " ");
            }
        } else {
            if (resource.getData() != null) {
                Collection collection = resource.getData().getProductList();
                // The count is logged before the emptiness check, with a null list counted as 0,
                // so an empty result is still recorded.
                Log.d(prescriptionCheckoutFragment.logTag, "observeInventoryFromPrescription: product found: " + (collection == null ? 0 : collection.size()));
                if (!(collection == null || collection.isEmpty())) {
                    // The order is fixed: every drug goes through sortData, then the adapter gets
                    // the list, then the subtotal is computed from it.
                    for (ModelPrescribedDrug drug : resource.getData().getProductList()) {
                        PrescriptionCheckoutFragment.sortData(prescriptionCheckoutFragment, drug);
                    }
                    BindingAdapter bindingAdapter = prescriptionCheckoutFragment.drugAdapter;
                    if (bindingAdapter == null) {
                        // Throwing here also skips the dismiss below, so the loading dialog stays
                        // open.
                        Intrinsics.throwUninitializedPropertyAccessException("adapterDrugList");
                        bindingAdapter = null;
                    }
                    bindingAdapter.setValue(resource.getData().getProductList());
                    PrescriptionCheckoutFragment.initialSubtotalCalculation(prescriptionCheckoutFragment, resource.getData().getProductList());
                }
            }
            // The dismiss sits outside the data checks, so a null response or an empty list still
            // closes the dialog.
            prescriptionCheckoutFragment.dismissDialog();
        }
    }
}
