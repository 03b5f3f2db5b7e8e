/*
 * Listens to address-update results for the home fragment and only writes a debug log under the
 * fragment's log tag when the status ordinal is 0; all other statuses and the response data are
 * ignored.
 */
package app.ecommerce.ui;

import android.util.Log;

import app.network.Resource;

import com.alsatix.doctime.models.address.ModelAddressResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressUpdateObserver extends Lambda implements Function1 {
    public final EcommerceHomeFragment fragment;

    public AddressUpdateObserver(EcommerceHomeFragment ecommerceHomeFragment) {
        super(1);
        this.fragment = ecommerceHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddressResponse> resource) {
        if (resource.getStatus().ordinal() == 0) {
            Log.d(this.fragment.logTag, "initObserver: address updated successfully");
        }
    }
}
