/*
 * Handles the cart-items result. Only when the status ordinal is 0 and the response holds a
 * non-empty item list does it store the items on the fragment and ask the fragment for addresses
 * through getAddressFromLocal. If the host is a DiagnosticActivity, it also logs a "Page
 * View_Diagnostic_Cart" event whose value is the item names joined by ", ". Null data, a null list
 * or an empty list leave everything unchanged.
 */
package app.address2;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartItemsObserver extends Lambda implements Function1 {
    public final AddLocationPromptFragment fragment;

    public CartItemsObserver(AddLocationPromptFragment addLocationPromptFragment) {
        super(1);
        this.fragment = addLocationPromptFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelDiagnosticCartItemsResponse>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDiagnosticCartItemsResponse> resource) {
        if (resource.getStatus().ordinal() == 0) {
            ModelDiagnosticCartItemsResponse data = resource.getData();
            List<ModelDiagnosticCart> list = data != null ? data.getItems() : null;
            if (list != null && !list.isEmpty()) {
                AddLocationPromptFragment addLocationPromptFragment = this.fragment;
                ModelDiagnosticCartItemsResponse data2 = resource.getData();
                Intrinsics.checkNotNull(data2);
                List<ModelDiagnosticCart> items = data2.getItems();
                Intrinsics.checkNotNull(items);
                addLocationPromptFragment.setCartData(items);
                addLocationPromptFragment.getAddressFromLocal();
                FragmentActivity requireActivity = addLocationPromptFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                if (requireActivity instanceof DiagnosticActivity) {
                    List<ModelDiagnosticCart> items2 = resource.getData().getItems();
                    Intrinsics.checkNotNull(items2);
                    if (!items2.isEmpty()) {
                        Iterable<ModelDiagnosticCart> items3 = resource.getData().getItems();
                        // The name list is presized to the item count when the items form a
                        // Collection, otherwise to 10.
                        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items3, 10));
                        // Example: items named "CBC" and "Lipid profile" produce the event value
                        // "CBC, Lipid profile".
                        for (ModelDiagnosticCart name : items3) {
                            arrayList.add(name.getName());
                        }
                        ((DiagnosticActivity) requireActivity).logEvent("Page View_Diagnostic_Cart", TextUtils.join(", ", (Iterable) arrayList));
                    }
                }
            }
        }
    }
}
