/*
 * Reacts to each add-to-cart result, delivered as a Resource, by updating state held in
 * DiagnosticTestsFragment. The fragment's cartItems list, cartCount, adapter and flyView are all
 * read and written here. A status with ordinal 2 shows the loading dialog, and ordinals 1 and 3
 * only dismiss it. Ordinal 0 dismisses the dialog too; when the response has a non-empty item
 * list, it replaces the cart with that list and refreshes the counter, adapter, fly animation and
 * snackbar.
 */
package app.diagnostic.tests;

import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;

import app.adapter.PagedInvestigationAdapter;
import app.network.Resource;
import app.network2.AppPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddToCartObserver extends Lambda implements Function1 {
    public final DiagnosticTestsFragment fragment;

    @Override
    public Object invoke(Object O) {
        // Function1 entry point: casts the raw argument to Resource, handles it below and always
        // returns Unit.
        invoke((Resource) O);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDiagnosticCartItemsResponse> resource) {
        switch (resource.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                ModelDiagnosticCartItemsResponse response = resource.getData();
                Collection collection;
                if (response != null) {
                    collection = response.getItems();
                } else {
                    collection = null;
                }

                // A null response or a null or empty item list leaves the cart, count and adapter
                // as they were; only the dialog is dismissed.
                if (collection != null && !collection.isEmpty()) {
                    // Clearing first makes cartItems mirror the server list: a local list of 2 and
                    // a response of 3 items ends with those 3, not 5.
                    this.fragment.cartItems.clear();
                    ArrayList cartItems = this.fragment.cartItems;
                    List items = resource.getData().getItems();
                    cartItems.addAll((Collection) items);
                    // The count is taken from the same response list just copied, so cartCount
                    // matches cartItems.size() after this step.
                    this.fragment.cartCount = resource.getData().getItems().size();
                    this.fragment.showHideCartCounter();
                    PagedInvestigationAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        // setCartItems and updateCartStatus both get the same refreshed list, and
                        // each call is skipped while the fragment has no adapter.
                        adapter.setCartItems(this.fragment.cartItems);
                    }

                    PagedInvestigationAdapter statusAdapter = this.fragment.adapter;
                    if (statusAdapter != null) {
                        statusAdapter.updateCartStatus(this.fragment.cartItems);
                    }

                    Boolean warnIfCannotShow = AppPreferences.getShouldShowDiagnosticCartShake(this.fragment.getMContext());
                    Intrinsics.checkNotNullExpressionValue(warnIfCannotShow, "getShouldShowDiagnosticCartShake(mContext)");
                    // The fly animation runs only while the preference is true, and writing false
                    // afterwards stops later adds from animating; flyView is cleared so the same
                    // view is not animated again.
                    if (warnIfCannotShow.booleanValue()) {
                        this.fragment.makeFlyAnimation(this.fragment.flyView);
                        this.fragment.flyView = null;
                        AppPreferences.setShouldShowDiagnosticCartShake(this.fragment.getMContext(), Boolean.FALSE);
                    }

                    this.fragment.showAddedToCartSnackBar();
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

    public AddToCartObserver(DiagnosticTestsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
