/*
 * Observes addresses read from the local database on the e-commerce home screen. A null or empty
 * list makes the view model fetch all addresses. Otherwise the list goes to the fragment's address
 * processing, together with strings naming the local source and this branch.
 */
package app.ecommerce.ui;

import com.alsatix.doctime.models.address.ModelAddress;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalAddressListObserver extends Lambda implements Function1 {
    public final EcommerceHomeFragment fragment;

    public LocalAddressListObserver(EcommerceHomeFragment ecommerceHomeFragment) {
        super(1);
        this.fragment = ecommerceHomeFragment;
    }

    @Override
    public Object invoke(Object list) {
        invoke((List) list);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ModelAddress> list) {
        Collection collection = (Collection) list;
        // The null check comes before isEmpty, so a null emission triggers the fetch instead of
        // throwing.
        if (collection == null || collection.isEmpty()) {
            this.fragment.getViewModel().getAllAddresses();
            return;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        EcommerceHomeFragment.processAddressesData(this.fragment, list, "locale db", "getAddressFromLocal:else");
    }
}
