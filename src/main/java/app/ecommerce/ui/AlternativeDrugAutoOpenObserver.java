/*
 * Handles each update of an alternative-drug request for a PrescriptionCheckoutFragment by
 * switching on the ordinal of the resource status. On ordinal 0 with response data, it shows a
 * toast naming the requested drug when there are no alternatives. Otherwise it sorts each
 * alternative through the fragment, filters the list in place and opens the alternatives bottom
 * sheet with true. It then dismisses the loading dialog. Ordinals 1, 3 and 4 dismiss the dialog
 * and log. Ordinal 2 shows the dialog only when none is already showing.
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
 * with the flag set to {@code true}.
 */
public final class AlternativeDrugAutoOpenObserver extends Lambda implements Function1 {
    /**
     * Fragment whose context, dialog methods and log tag every update relies on; it is set once at
     * construction.
     */
    public final PrescriptionCheckoutFragment fragment;

    public AlternativeDrugAutoOpenObserver(PrescriptionCheckoutFragment fragment) {
        // Arity 1 is passed to the Kotlin Lambda base, matching the single resource argument of
        // invoke.
        super(1);
        this.fragment = fragment;
    }

    /**
     * Untyped Function1 entry point: it casts the argument to a resource and returns Unit, so an
     * argument of another type fails here with ClassCastException.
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
                // When the data or the alternative-drug object is missing, all display work is
                // skipped, but control still reaches the dialog dismissal below.
                if (data != null && data.getAlternativeDrug() != null) {
                    ModelAlternativeDrug alternativeDrug = data.getAlternativeDrug();
                    Collection<ModelProduct> alternatives = alternativeDrug.getAlternatives();
                    // A null list is treated the same as an empty one, so the user gets a toast
                    // instead of an empty sheet.
                    if (alternatives == null || alternatives.isEmpty()) {
                        Context context = fragment.getMContext();
                        // Both context lookups are null-checked, so a fragment without a context
                        // throws here rather than later in getResources.
                        Intrinsics.checkNotNull(context);
                        Context resourcesContext = fragment.getMContext();
                        Intrinsics.checkNotNull(resourcesContext);
                        Resources resources = resourcesContext.getResources();
                        ModelRequestedItem requestedItem = alternativeDrug.getRequestedItem();
                        // The drug name is null when there is no requested item, and it is still
                        // passed as the format argument of the no-alternative message.
                        String drugName = requestedItem != null ? requestedItem.getDrugName() : null;
                        ToastHelper.plainText(context,
                                resources.getString(StringResourceIds.label_no_alternative_found, drugName));
                    } else {
                        // Every alternative goes through the fragment's sorting step before
                        // filtering, so products that are dropped later are sorted too.
                        for (ModelProduct product : alternativeDrug.getAlternatives()) {
                            PrescriptionCheckoutFragment._access$sortAlternateDrug(fragment, product);
                        }
                        // Keep only alternatives that have a product and a non-empty inventory list
                        ArrayList<ModelProduct> available = new ArrayList<>();
                        // Example: with three alternatives, one lacking a product and one with an
                        // empty listOfOsudPotro, only the third is kept.
                        for (ModelProduct product : alternativeDrug.getAlternatives()) {
                            if (product.getProduct() != null) {
                                Inventory inventory = product.getInventory();
                                Collection<?> listOfOsudPotro = inventory != null ? inventory.getListOfOsudPotro() : null;
                                if (listOfOsudPotro != null && !listOfOsudPotro.isEmpty()) {
                                    available.add(product);
                                }
                            }
                        }
                        // The filtered list replaces the original on the response object itself,
                        // so the bottom sheet sees only kept products. That list can be empty even
                        // though the earlier emptiness check passed.
                        alternativeDrug.setAlternatives(available);
                        // The flag passed here is true, the only difference from
                        // AlternativeDrugObserver.
                        PrescriptionCheckoutFragment._access$openAlternativeDrugsBottomSheet(fragment,
                                data.getAlternativeDrug(), true);
                    }
                }
                // Dismissal runs for every ordinal-0 update, including those that produced neither
                // a toast nor a sheet.
                fragment.dismissDialog();
                break;
            case 1:
            case 3:
            case 4:
                fragment.dismissDialog();
                // For these ordinals only the status and message are logged; nothing is shown to
                // the user.
                Log.d(fragment.logTag, "observeAlternativeMedicine: status:" + resource.getStatus() + " error: "
                        + resource.getMessage() + " ");
                break;
            case 2:
                // This guard keeps a repeated update with this status from opening a second
                // loading dialog.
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
