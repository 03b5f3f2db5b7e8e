/*
 * Handles a fragment result carrying an address to delete. It reads the serialized address under
 * the "delete_address" key and stores it on the fragment as pendingAddress. It then asks the view
 * model to delete that address by id. If the bundle holds no address of that type, it shows an
 * error toast instead. The request key is null-checked but otherwise ignored.
 */
package app.quatalor;

import android.content.Context;
import android.os.Bundle;

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel;
import com.alsatix.doctime.models.address.ModelAddress;

import kotlin.Unit;

import java.io.Serializable;

import app.resources2.StringResourceIds;

import app.cart.listener.ToastHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteAddressResultListener extends Lambda implements Function2 {
    public final QuataLorFragment fragment;

    public DeleteAddressResultListener(QuataLorFragment quataLorFragment) {
        super(2);
        this.fragment = quataLorFragment;
    }

    @Override
    public Object invoke(Object requestKey, Object bundle) {
        invoke((String) requestKey, (Bundle) bundle);
        return Unit.INSTANCE;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        Bundle bundle2 = bundle;
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle2, "bundle");
        Serializable serializable = bundle2.getSerializable("delete_address");
        // Anything under the key that is not a ModelAddress, including null, is treated as
        // missing.
        ModelAddress modelAddress = serializable instanceof ModelAddress ? (ModelAddress) serializable : null;
        if (modelAddress != null) {
            QuataLorFragment quataLorFragment = this.fragment;
            // The id read here is discarded. The id passed on is read again from pendingAddress
            // below.
            modelAddress.getId();
            quataLorFragment.pendingAddress = modelAddress;
            AddressCommonViewModel viewModel = this.fragment.getViewModel();
            ModelAddress modelAddress2 = this.fragment.pendingAddress;
            Integer addressId = modelAddress2 == null ? null : modelAddress2.getId();
            // An address whose id is null makes this check throw, after the address has already
            // been stored as pendingAddress.
            Intrinsics.checkNotNull(addressId);
            viewModel.deleteAddress(addressId);
        } else {
            Context mContext = this.fragment.getMContext();
            // The toast needs a context. With none attached, this throws before any message is
            // shown.
            Intrinsics.checkNotNull(mContext);
            Context mContext2 = this.fragment.getMContext();
            ToastHelper.error(mContext, mContext2 == null ? null : mContext2.getString(StringResourceIds.label_something_went_wrong));
        }
    }
}
