/*
 * Updates the shop by interest fragment from a request result. Ordinal 2 opens the loading dialog,
 * and ordinals 0, 1, 3 and 4 each close it. Only ordinal 0 with a response and a non-null inner
 * list passes that list to the fragment's binding adapter, and only ordinal 1 logs the message
 * with the fragment's tag.
 */
package app.ecommerce.ui;

import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse;

import app.network.Resource;
import app.tasks.MiscUtilsKt;
import app.ui.base.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopByInterestFragmentObserver extends Lambda implements Function1 {
    public ShopByInterestFragmentObserver(ShopByInterestFragment shopByInterestFragment) {
        super(1);
        this.fragment = shopByInterestFragment;
    }

    @Override
    public Object invoke(Object resource) { // resource is Resource<ModelShopByInterestResponse>
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelShopByInterestResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        ShopByInterestFragment fragment = this.fragment;
        // Ordinals outside 0 to 4 fall out of the switch with no effect.
        switch (ordinal) {
            case 0:
                fragment.dismissDialog();
                // When the adapter has not been created, the data is dropped rather than kept for
                // later.
                if (resource.getData() != null && resource.getData().getData() != null) {
                    BindingAdapter bindingAdapter = fragment.shopByInterestAdapter;
                    if (bindingAdapter != null) {
                        bindingAdapter.setValue(resource.getData().getData());
                        break;
                    }
                }
                break;
            case 1:
                fragment.dismissDialog();
                MiscUtilsKt.logDebugConcat("error: ", resource.getMessage(), fragment.tag);
                break;
            case 2:
                fragment.showLoadingDialog();
                break;
            case 3:
                fragment.dismissDialog();
                break;
            case 4:
                fragment.dismissDialog();
                break;
        }
    }

    public final ShopByInterestFragment fragment;
}
