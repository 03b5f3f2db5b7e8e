/*
 * Does the same delete-address handling for the e-commerce home fragment, going through its setter
 * and getter instead of a field. The "delete_address" bundle entry must hold a ModelAddress. If it
 * does not, an error toast with the generic something-went-wrong text is shown. A valid address
 * becomes the fragment's pending deletion, and its id goes to the view model's deleteAddress.
 */
package app.ecommerce.ui;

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

public final class DeleteAddressResultHandler extends Lambda implements Function2 {
    public final EcommerceHomeFragment fragment;

    public DeleteAddressResultHandler(EcommerceHomeFragment ecommerceHomeFragment) {
        super(2);
        this.fragment = ecommerceHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object requestKey, Object bundle) {
        invoke((String) requestKey, (Bundle) bundle);
        return Unit.INSTANCE;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        // The request key is ignored, yet it still must be non-null or the check throws.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Serializable serializable = bundle.getSerializable("delete_address");
        ModelAddress modelAddress = serializable instanceof ModelAddress ? (ModelAddress) serializable : null;
        EcommerceHomeFragment ecommerceHomeFragment = this.fragment;
        if (modelAddress == null) {
            Context mContext = ecommerceHomeFragment.getMContext();
            // A fragment without a context throws here instead of showing the toast.
            Intrinsics.checkNotNull(mContext);
            Context mContext2 = ecommerceHomeFragment.getMContext();
            ToastHelper.error(mContext, mContext2 != null ? mContext2.getString(StringResourceIds.label_something_went_wrong) : null);
            return;
        }
        modelAddress.getId();
        // The id sent to deleteAddress is taken from what the getter returns after this set. If
        // that id is null, the not-null check throws and no request is made.
        ecommerceHomeFragment.setAddressToBeDeleted(modelAddress);
        AddressCommonViewModel viewModel = ecommerceHomeFragment.getViewModel();
        ModelAddress addressToBeDeleted = ecommerceHomeFragment.getAddressToBeDeleted();
        Integer addressId = addressToBeDeleted != null ? addressToBeDeleted.getId() : null;
        Intrinsics.checkNotNull(addressId);
        viewModel.deleteAddress(addressId);
    }
}
