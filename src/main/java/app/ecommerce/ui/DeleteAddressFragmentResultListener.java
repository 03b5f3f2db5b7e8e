/*
 * Handles the fragment result that names an address to delete on the checkout screen. It reads the
 * "delete_address" entry from the result bundle. A missing entry, or one that is not a
 * ModelAddress, shows a generic error toast and stops. Otherwise the address is stored on the
 * fragment as addressToBeDeleted and its id is passed to the view model's deleteAddress.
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

public final class DeleteAddressFragmentResultListener extends Lambda implements Function2 {
    public final EcommerceCheckoutFragment fragment;

    public DeleteAddressFragmentResultListener(EcommerceCheckoutFragment ecommerceCheckoutFragment) {
        super(2);
        this.fragment = ecommerceCheckoutFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (Bundle) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(String str, Bundle bundle) {
        // The request key is not used, but the parameter check still throws if it is null.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Serializable serializable = bundle.getSerializable("delete_address");
        ModelAddress modelAddress = serializable instanceof ModelAddress ? (ModelAddress) serializable : null;
        EcommerceCheckoutFragment ecommerceCheckoutFragment = this.fragment;
        if (modelAddress == null) {
            Context mContext = ecommerceCheckoutFragment.getMContext();
            // Throws when the fragment has no context, so the toast can only appear while one is
            // attached.
            Intrinsics.checkNotNull(mContext);
            Context mContext2 = ecommerceCheckoutFragment.getMContext();
            ToastHelper.error(mContext, mContext2 != null ? mContext2.getString(StringResourceIds.label_something_went_wrong) : null);
            return;
        }
        modelAddress.getId();
        // The id is read back from the stored field, so the request targets the address just
        // saved. A null id throws before deleteAddress is called.
        ecommerceCheckoutFragment.addressToBeDeleted = modelAddress;
        AddressCommonViewModel ecommerceViewModel = ecommerceCheckoutFragment.getEcommerceViewModel();
        ModelAddress modelAddress2 = ecommerceCheckoutFragment.addressToBeDeleted;
        Integer addressId = modelAddress2 != null ? modelAddress2.getId() : null;
        Intrinsics.checkNotNull(addressId);
        ecommerceViewModel.deleteAddress(addressId);
    }
}
