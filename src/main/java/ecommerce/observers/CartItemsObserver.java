/*
 * Adds the cart items from a successful cart response to the e-commerce activity; error, loading,
 * null and empty responses are ignored.
 */
package ecommerce.observers;

import android.util.Log;

import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.ModelCartRes;
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartItemsObserver extends Lambda implements Function1 {
    public final EcommerceActivity activity;

    public CartItemsObserver(EcommerceActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelCartRes>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelCartRes> resource) {
        // status ordinal 0 is success
        if (resource.getStatus().ordinal() == 0 &&
                (resource.getData() != null && resource.getData().getData() != null
                        && !resource.getData().getData().isEmpty())) {
            // The ternary's null check always passes here, because the if condition already
            // required non-null data.
            Log.d("MyTag", "initObservers: " + ((resource.getData() != null) ? resource.getData().getData().size() : 0));
            // Only a non-empty list reaches this call; for example, a response of three items
            // passes all three at once.
            activity.addMultipleItemsToCart(resource.getData().getData());
        }
    }
}
