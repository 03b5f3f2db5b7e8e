/*
 * Reacts to an address update result on the checkout fragment. Only a status with ordinal 0 has an
 * effect: a debug log entry under the fragment's log tag. No UI changes are made and no response
 * data is read.
 */
package app.ecommerce.ui;

import android.util.Log;

import com.alsatix.doctime.models.address.ModelAddressResponse;

import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EcommerceCheckoutAddressUpdateObserver extends Lambda implements Function1 {
    public EcommerceCheckoutAddressUpdateObserver(EcommerceCheckoutFragment ecommerceCheckoutFragment) {
        super(1);
        this.fragment = ecommerceCheckoutFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddressResponse> resource) {
        // Every other ordinal returns without logging or any UI feedback.
        if (resource.getStatus().ordinal() != 0) {
            return;
        }
        EcommerceCheckoutFragment ecommerceCheckoutFragment = this.fragment;
        Log.d(ecommerceCheckoutFragment.logTag, "initObserver: address updated successfully");
    }

    public final EcommerceCheckoutFragment fragment;
}
