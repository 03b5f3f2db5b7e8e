/*
 * Fills the healthcare product section from each shop-by-interest result. Ordinal 2 shows the
 * section's shimmer. Ordinal 0 hides the shimmer, then hides the whole section when there is no
 * data, or shows it and passes the list to the fragment's productAdapter. Ordinals 1 and 3 hide
 * the section. The Object overload casts its argument and returns Unit for Function1.
 */
package app.patient.dashboard;

import android.view.View;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.ecommerce.model.ModelDataShopByInterest;
import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse;


import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

public final class ShopByInterestObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public ShopByInterestObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelShopByInterestResponse>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelShopByInterestResponse> resource) {
        boolean empty;
        switch (resource.getStatus().ordinal()) {
            case 0:
                this.fragment.getBinding().product.shimmerHealthCareProducts.getRoot().setVisibility(View.GONE);
                ModelShopByInterestResponse response = resource.getData();
                Collection data = response != null ? response.getData() : null;
                if (data == null) {
                    empty = true;
                } else {
                    empty = data.isEmpty();
                }
                // A null response and a null list both count as empty, so the section is hidden
                // and the adapter is not touched.
                if (empty) {
                    this.fragment.getBinding().product.getRoot().setVisibility(View.GONE);
                    return;
                }
                this.fragment.getBinding().product.getRoot().setVisibility(View.VISIBLE);
                this.fragment.getBinding().product.rvProducts.setVisibility(View.VISIBLE);
                BindingAdapter productAdapter = this.fragment.productAdapter;
                if (productAdapter == null) {
                    // Throws if the fragment has not created productAdapter yet, so the adapter
                    // must exist before a non-empty result is observed.
                    Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                    productAdapter = null;
                }
                ModelShopByInterestResponse data2 = resource.getData();
                List<ModelDataShopByInterest> data3 = null;
                if (data2 != null) {
                    data3 = data2.getData();
                }
                Intrinsics.checkNotNull(data3);
                // Shows at most the first six interests.
                productAdapter.setValue(data3.subList(0, Math.min(6, data3.size())));
                return;
            case 1:
            case 3:
                // Hiding the section's root also hides the shimmer, because the shimmer sits
                // inside that layout.
                this.fragment.getBinding().product.getRoot().setVisibility(View.GONE);
                return;
            case 2:
                this.fragment.getBinding().product.shimmerHealthCareProducts.getRoot().setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }

    }
}
