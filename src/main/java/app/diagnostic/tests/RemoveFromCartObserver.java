/*
 * Applies a remove-from-cart result to DiagnosticTestsFragment, using its selectedInvestigation to
 * tell which item was removed. On a status with ordinal 0 with a selection set, it decrements
 * cartCount and drops the first matching cart entry. It then passes the list and a single-item
 * status to the adapter and clears the selection. Ordinals 1 and 3 only dismiss the dialog, and 2
 * shows it.
 */
package app.diagnostic.tests;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.diagnostic.model.investigations.ModelInvestigations;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart;

import app.adapter.PagedInvestigationAdapter;
import app.network.Resource;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class RemoveFromCartObserver extends Lambda implements Function1 {
    public final DiagnosticTestsFragment fragment;

    @Override
    public Object invoke(Object O) {
        invoke((Resource) O);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        switch (resource.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                // With no selection, the count and the list are left untouched, so nothing is
                // removed locally.
                if (this.fragment.selectedInvestigation != null) {
                    // The count drops by one without reading the list size, so 3 becomes 2 even if
                    // no entry below matches.
                    this.fragment.cartCount = this.fragment.cartCount - 1;
                    this.fragment.showHideCartCounter();
                    ArrayList cartItems = this.fragment.cartItems;

                    // First cart entry that belongs to the selected investigation, or null
                    Iterator iterator = this.fragment.cartItems.iterator();
                    Object match = null;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        String ref = ((ModelDiagnosticCart) element).getInvestigationRef();
                        ModelInvestigations investigation = this.fragment.selectedInvestigation;
                        if (Intrinsics.areEqual(ref, investigation != null ? investigation.getRef() : null)) {
                            match = element;
                            break;
                        }
                    }

                    // When no entry matched, match is null, and remove(null) deletes nothing
                    // unless the list holds a null element.
                    TypeIntrinsics.asMutableCollection(cartItems).remove(match);
                    PagedInvestigationAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.setCartItems(this.fragment.cartItems);
                    }

                    PagedInvestigationAdapter statusAdapter = this.fragment.adapter;
                    if (statusAdapter != null) {
                        ModelInvestigations selectedInvestigation = this.fragment.selectedInvestigation;
                        Intrinsics.checkNotNull(selectedInvestigation);
                        String ref = selectedInvestigation.getRef();
                        // Besides the full list passed above, the adapter gets a cart model with
                        // only the investigation ref set, together with the flag false.
                        statusAdapter.updateCartStatus(new ModelDiagnosticCart(null, null, ref, null, null), false);
                    }

                    // Clearing the selection stops a later result from removing the same
                    // investigation again.
                    this.fragment.selectedInvestigation = null;
                }
                break;
            case 1:
            case 3:
                this.fragment.dismissDialog();
                break;
            case 2:
                this.fragment.showLoadingDialog();
                break;
            default:
                break;
        }

    }

    public RemoveFromCartObserver(DiagnosticTestsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
