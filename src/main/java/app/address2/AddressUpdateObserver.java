/*
 * Observes the result of an address update and only writes a debug log under the fragment's tag
 * when the status ordinal is 0. Every other status is ignored, and no dialog or view is touched
 * for any status.
 */
package app.address2;

import android.util.Log;

import app.network.Resource;

import com.alsatix.doctime.models.address.ModelAddressResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressUpdateObserver extends Lambda implements Function1 {
    public final AddLocationPromptFragment fragment;

    public AddressUpdateObserver(AddLocationPromptFragment addLocationPromptFragment) {
        super(1);
        this.fragment = addLocationPromptFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelAddressResponse>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddressResponse> resource) {
        if (resource.getStatus().ordinal() == 0) {
            Log.d(this.fragment.tag, "initObserver: address updated successfully");
        }
    }
}
