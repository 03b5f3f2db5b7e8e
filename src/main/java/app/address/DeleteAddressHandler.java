/*
 * Handles a fragment result that carries an address to delete. The address read from the bundle
 * becomes the fragment's defaultAddress, and its id is passed to the view model's deleteAddress. A
 * missing or wrongly typed entry only shows a generic error toast. Kotlin calls the Object
 * overload, which casts its arguments and forwards them to the typed one, and the request key is
 * ignored.
 */
package app.address;

import android.content.Context;
import android.os.Bundle;

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel;
import com.alsatix.doctime.models.address.ModelAddress;

import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;
import kotlin.Unit;
import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteAddressHandler extends Lambda implements Function2 {
    public final DiagnosticHomeFragment fragment;

    @Override
    public Object invoke(Object requestKey, Object bundle) {
        invoke((String) requestKey, (Bundle) bundle);
        return Unit.INSTANCE;
    }

    public DeleteAddressHandler(DiagnosticHomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        ModelAddress modelAddress;
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The value stored under "delete_address" must be a ModelAddress. If it is absent or of
        // any other type, the code falls through to the error toast.
        Serializable serializable = bundle.getSerializable("delete_address");
        if (serializable instanceof ModelAddress) {
            modelAddress = (ModelAddress) serializable;
        } else {
            modelAddress = null;
        }
        if (modelAddress != null) {
            DiagnosticHomeFragment diagnosticHomeFragment = this.fragment;
            modelAddress.getId();
            // The fragment's defaultAddress is overwritten with the address being deleted before
            // the id is read back from it, so the id sent is always the bundle address's id.
            diagnosticHomeFragment.defaultAddress = modelAddress;
            AddressCommonViewModel viewModel = diagnosticHomeFragment.getViewModel();
            ModelAddress modelAddress2 = this.fragment.defaultAddress;
            Integer addressId = modelAddress2 != null ? modelAddress2.getId() : null;
            // Fails here if that address has a null id, and then no delete is requested.
            Intrinsics.checkNotNull(addressId);
            viewModel.deleteAddress(addressId);
            return;
        }
        // Reached only when the entry is missing or mistyped. The fragment must still have a
        // context, or this fails before any toast is shown.
        Context mContext = this.fragment.getMContext();
        Intrinsics.checkNotNull(mContext);
        Context mContext2 = this.fragment.getMContext();
        ToastHelper.error(mContext, mContext2 != null ? mContext2.getString(StringResourceIds.label_something_went_wrong) : null);
    }
}
