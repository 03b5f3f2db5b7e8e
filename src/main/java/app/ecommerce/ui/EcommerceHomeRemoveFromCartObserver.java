/*
 * Handles the result of removing a product from the cart on the home fragment. A loading status
 * opens a dialog, and several other statuses close it with an error toast. The ordinal 0 status
 * shows a success toast, tells the view model to drop the returned cart entry, resets the cart
 * state in every product adapter listed under the fragment's operating product reference, and
 * closes the dialog.
 */
package app.ecommerce.ui;

import android.content.Context;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.ecommerce.adapters.ProductAdapter;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.ecommerce.model.ModelCart;
import com.alsatix.doctime.ecommerce.model.ModelRemoveCartRes;
import com.alsatix.doctime.ecommerce.viewmodel.ECommerceRootViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EcommerceHomeRemoveFromCartObserver extends Lambda implements Function1 {
    public EcommerceHomeRemoveFromCartObserver(EcommerceHomeFragment ecommerceHomeFragment) {
        super(1);
        this.fragment = ecommerceHomeFragment;
    }

    @Override
    public Object invoke(Object resource) { // resource is Resource<ModelRemoveCartRes>
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelRemoveCartRes> resource) {
        int ordinal = resource.getStatus().ordinal();
        EcommerceHomeFragment fragment = this.fragment;
        String str = null;
        // Ordinal 2 only opens the loading dialog. Ordinals 1, 3 and 4 fall through to the shared
        // error path below, and any other non-zero ordinal returns with no effect.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fragment.showLoadingDialog();
                    return;
                }
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        return;
                    }
                }
            }
            fragment.dismissDialog();
            Context mContext2 = fragment.getMContext();
            // checkNotNull throws if the fragment has no context, before the null-safe lookup of
            // the message text that follows.
            Intrinsics.checkNotNull(mContext2);
            Context mContext3 = fragment.getMContext();
            if (mContext3 != null) {
                str = mContext3.getString(StringResourceIds.label_something_went_wrong);
            }
            ToastHelper.error(mContext2, str);
            return;
        }
        Context mContext4 = fragment.getMContext();
        Intrinsics.checkNotNull(mContext4);
        Context mContext5 = fragment.getMContext();
        ToastHelper.success(mContext4, mContext5 != null ? mContext5.getString(StringResourceIds.message_remove_from_cart) : null);
        // The view model receives the cart entry from the response, which is null when the
        // response has no data.
        if (fragment.getMContext() != null) {
            ECommerceRootViewModel viewModel = fragment.getViewModel();
            ModelRemoveCartRes data = resource.getData();
            ModelCart cart = data != null ? data.getData() : null;
            Context mContext6 = fragment.getMContext();
            Intrinsics.checkNotNull(mContext6);
            viewModel.removeFromCart(cart, mContext6);
        }
        CharSequence operatingProductRef = fragment.getOperatingProductRef();
        // The reference is a key into productsByCategory. Each adapter stored under it has that
        // product's cart status reset by passing null with the reference. A null, empty or unknown
        // key skips this step.
        if (operatingProductRef != null && operatingProductRef.length() != 0
                && fragment.productsByCategory.containsKey(fragment.getOperatingProductRef())) {
            Iterable iterable = (ArrayList) fragment.productsByCategory.get(fragment.getOperatingProductRef());
            if (iterable != null) {
                for (ProductAdapter productAdapter : (Iterable<ProductAdapter>) iterable) {
                    String operatingProductRef3 = fragment.getOperatingProductRef();
                    Intrinsics.checkNotNull(operatingProductRef3);
                    productAdapter.updateCartStatusByProductRef(null, operatingProductRef3);
                }
            }
        }
        fragment.dismissDialog();
    }

    public final EcommerceHomeFragment fragment;
}
