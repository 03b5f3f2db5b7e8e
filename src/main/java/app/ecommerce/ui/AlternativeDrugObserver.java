/*
 * Handles each update of an alternative-drug request for a PrescriptionCheckoutFragment by
 * switching on the ordinal of the resource status. On ordinal 0 with response data, it either
 * toasts the requested drug's name when there are no alternatives, or sorts, filters and shows the
 * alternatives in a bottom sheet opened with false. It then dismisses the loading dialog. Ordinals
 * 1, 3 and 4 dismiss the dialog and log. Ordinal 2 shows the dialog only when none is already
 * showing, so repeated updates never stack dialogs.
 */
package app.ecommerce.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.ecommerce.model.Inventory;
import com.alsatix.doctime.ecommerce.model.ModelAlternativeDrug;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.ModelRequestedItem;
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelAlternativeDrugResponse;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the alternative drug response and opens the alternatives bottom sheet
 * with the flag set to {@code false}.
 */
public final class AlternativeDrugObserver extends Lambda implements Function1 {
    /**
     * Fragment supplying the context, dialog control and log tag for every update; it is fixed at
     * construction.
     */
    public final PrescriptionCheckoutFragment fragment;

    public AlternativeDrugObserver(PrescriptionCheckoutFragment fragment) {
        // The 1 given to the Kotlin Lambda base is the arity of invoke.
        super(1);
        this.fragment = fragment;
    }

    /**
     * Generic Function1 entry point: it casts to a resource, delegates to the typed overload and
     * always returns Unit. A non-resource argument throws ClassCastException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object o) {
        invoke((Resource<ModelAlternativeDrugResponse>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAlternativeDrugResponse> resource) {
        PrescriptionCheckoutFragment fragment = this.fragment;
        switch (resource.getStatus().ordinal()) {
            case 0:
                ModelAlternativeDrugResponse data = resource.getData();
                // Without data or an alternative-drug object, neither a toast nor a sheet appears,
                // though the dialog is still dismissed below.
                if (data != null && data.getAlternativeDrug() != null) {
                    ModelAlternativeDrug alternativeDrug = data.getAlternativeDrug();
                    Collection<ModelProduct> alternatives = alternativeDrug.getAlternatives();
                    // Null and empty alternative lists lead to the same toast path.
                    if (alternatives == null || alternatives.isEmpty()) {
                        Context context = fragment.getMContext();
                        // Each context lookup is null-checked, so a detached fragment fails at
                        // this point.
                        Intrinsics.checkNotNull(context);
                        Context resourcesContext = fragment.getMContext();
                        Intrinsics.checkNotNull(resourcesContext);
                        Resources resources = resourcesContext.getResources();
                        ModelRequestedItem requestedItem = alternativeDrug.getRequestedItem();
                        // With no requested item the name is null, yet it is still formatted into
                        // the no-alternative message.
                        String drugName = requestedItem != null ? requestedItem.getDrugName() : null;
                        ToastHelper.plainText(context,
                                resources.getString(StringResourceIds.label_no_alternative_found, drugName));
                    } else {
                        // Sorting runs on each alternative before the filter, including products
                        // the filter will drop.
                        for (ModelProduct product : alternativeDrug.getAlternatives()) {
                            PrescriptionCheckoutFragment._access$sortAlternateDrug(fragment, product);
                        }
                        // Keep only alternatives that have a product and a non-empty inventory list
                        ArrayList<ModelProduct> available = new ArrayList<>();
                        // Example: alternatives A with no product, B with an empty listOfOsudPotro
                        // and C with two entries leave only C.
                        for (ModelProduct product : alternativeDrug.getAlternatives()) {
                            if (product.getProduct() != null) {
                                Inventory inventory = product.getInventory();
                                Collection<?> listOfOsudPotro = inventory != null ? inventory.getListOfOsudPotro() : null;
                                if (listOfOsudPotro != null && !listOfOsudPotro.isEmpty()) {
                                    available.add(product);
                                }
                            }
                        }
                        // The response object's own list is overwritten, so any holder of this
                        // object now sees only kept products. The list can end up empty after the
                        // earlier non-empty check.
                        alternativeDrug.setAlternatives(available);
                        // Here the flag is false, unlike the true passed by
                        // AlternativeDrugAutoOpenObserver.
                        PrescriptionCheckoutFragment._access$openAlternativeDrugsBottomSheet(fragment,
                                data.getAlternativeDrug(), false);
                    }
                }
                // This dismissal is reached on every ordinal-0 update, whatever branch ran above.
                fragment.dismissDialog();
                break;
            case 1:
            case 3:
            case 4:
                fragment.dismissDialog();
                // These ordinals are only logged with their status and message; the user is shown
                // nothing.
                Log.d(fragment.logTag, "observeAlternativeMedicine: status:" + resource.getStatus() + " error: "
                        + resource.getMessage() + " ");
                break;
            case 2:
                // Checking first keeps a repeated update from opening a second loading dialog.
                if (!fragment.isDialogShowing()) {
                    fragment.showLoadingDialog();
                }
                Log.d(fragment.logTag, "observeAlternativeMedicine: status:" + resource.getStatus() + " error: "
                        + resource.getMessage() + " ");
                break;
            default:
                break;
        }
    }
}
