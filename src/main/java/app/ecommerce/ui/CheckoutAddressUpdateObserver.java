/*
 * Callback for an address-update Resource that only writes a debug log under the
 * CheckoutFragment's tag when the status ordinal is 0; every other status is ignored and no UI is
 * touched.
 */
package app.ecommerce.ui;

import android.util.Log;

import com.alsatix.doctime.models.address.ModelAddressResponse;

import app.network.Resource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CheckoutAddressUpdateObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public CheckoutAddressUpdateObserver(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public Object invoke(Object resource) {
        // The cast is unchecked, so passing anything other than a Resource throws
        // ClassCastException.
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddressResponse> resource) {
        if (resource.getStatus().ordinal() == 0) {
            Log.d(this.fragment.getTAG(), "initObserver: address updated successfully");
        }
    }
}
