/*
 * Handles a fragment result that carries an address to delete under the "delete_address" key. A
 * ModelAddress found there is stored on the fragment as the address to be deleted, and its id is
 * passed to the view model's deleteAddress. A missing or differently typed value instead shows a
 * "something went wrong" error toast.
 */
package app.address2;

import android.content.Context;
import android.os.Bundle;

import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel;
import com.alsatix.doctime.models.address.ModelAddress;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressDeleteResultListener extends Lambda implements Function2 {
    public final AddLocationPromptFragment fragment;

    public AddressDeleteResultListener(AddLocationPromptFragment addLocationPromptFragment) {
        super(2);
        this.fragment = addLocationPromptFragment;
    }

    @Override
    public Object invoke(Object requestKey, Object bundle) {
        invoke((String) requestKey, (Bundle) bundle);
        return Unit.INSTANCE;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        // The request key is not used; Intrinsics only enforces that the key and the bundle are
        // non-null and throws otherwise.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Serializable serializable = bundle.getSerializable("delete_address");
        // A value of any other type, or no value at all, becomes null and takes the error-toast
        // path.
        ModelAddress modelAddress = serializable instanceof ModelAddress ? (ModelAddress) serializable : null;
        AddLocationPromptFragment addLocationPromptFragment = this.fragment;
        String fallbackMessage = null;
        if (modelAddress != null) {
            modelAddress.getId();
            addLocationPromptFragment.setAddressToBeDeleted(modelAddress);
            AddressCommonViewModel viewModel = addLocationPromptFragment.getViewModel();
            ModelAddress addressToBeDeleted = addLocationPromptFragment.getAddressToBeDeleted();
            // The id is read back from the address stored on the fragment rather than from the
            // local variable; checkNotNull throws if that address has no id.
            Integer addressId = addressToBeDeleted != null ? addressToBeDeleted.getId() : null;
            Intrinsics.checkNotNull(addressId);
            viewModel.deleteAddress(addressId.intValue());
            return;
        }
        Context mContext = addLocationPromptFragment.getMContext();
        Intrinsics.checkNotNull(mContext);
        Context mContext2 = addLocationPromptFragment.getMContext();
        ToastHelper.error(mContext, mContext2 != null ? mContext2.getString(StringResourceIds.label_something_went_wrong) : fallbackMessage);
    }
}
