/*
 * Handles the cart-items result for the diagnostic cart screen. It acts only for status ordinal 0
 * with a non-empty item list. The items go to the fragment, a page-view event naming each cart
 * item is logged when the host is a DiagnosticActivity, and then the fragment loads addresses and
 * labs. Other statuses and empty or missing data are ignored.
 */
package diagnostic.cart;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;

import app.network.Resource;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiagnosticCartItemsObserver extends Lambda implements Function1 {

    public final DiagnosticCartFragment cartFragment;

    public DiagnosticCartItemsObserver(DiagnosticCartFragment fragment) {
        super(1);
        cartFragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDiagnosticCartItemsResponse> it) {
        if (it.getStatus().ordinal() == 0) {
            ModelDiagnosticCartItemsResponse resource = it.getData();
            Collection arrayList2 = null;
            Collection<?> collection = resource != null
                    ? resource.getItems()
                    : null;


            // isEmpty stays true when the data or its items are null, so a null list and an empty
            // list take the same path and nothing happens.
            boolean isEmpty = true;
            if (collection != null && !collection.isEmpty()) {
                isEmpty = false;
            }




        DiagnosticCartFragment diagnosticcartfragment = cartFragment;
        if (!isEmpty) {
            ModelDiagnosticCartItemsResponse data = it.getData();
            Intrinsics.checkNotNull(data);
            List<ModelDiagnosticCart> items = data.getItems();
            Intrinsics.checkNotNull(items);
            // The log step below reads the fragment's cartItems field after setCartData has run,
            // not the response list itself.
            diagnosticcartfragment.setCartData(items);
            FragmentActivity activity = diagnosticcartfragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            if ((activity instanceof DiagnosticActivity)) {
                if (diagnosticcartfragment.cartItems != null && !(diagnosticcartfragment.cartItems.isEmpty())) {
                    DiagnosticActivity diagnosticactivity = (DiagnosticActivity) activity;
                    Iterable iterable = diagnosticcartfragment.cartItems;
                    if (iterable != null) {
                        // Presizes the list to the iterable's size, or to 10 when the size is
                        // unknown, then adds each item's name in order.
                        ArrayList arraylist = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable,10));
                        Iterator iterator = iterable.iterator();
                        ModelDiagnosticCart diagnosticcart;
                        while (iterator.hasNext()) {
                            diagnosticcart = (ModelDiagnosticCart) iterator.next();
                            arrayList2 = arraylist;
                            arrayList2.add(diagnosticcart.getName());
                        }
                        arrayList2 = arraylist;
                    }

                    Intrinsics.checkNotNull(arrayList2);
                    // Names are joined with ", ", so items named A and B log "A, B" as the event
                    // value.
                    String name = TextUtils.join(", ", (Iterable) arrayList2);
                    diagnosticactivity.logEvent("Page View_Diagnostic_Cart", name);

                }

            }
            // Runs whether or not the host is a DiagnosticActivity, but only when items were
            // present.
            diagnosticcartfragment.getAddressAndLabs();
        }
        }
    }
}
