/*
 * Fragment result callback for the checkout screen's delete-address request. It reads a
 * ModelAddress from the "delete_address" bundle entry, stores it as the fragment's pending
 * address, and asks the checkout view model to delete it by id. If the entry is missing or holds
 * another type, it shows an error toast with the generic failure string.
 */
package app.ecommerce.ui;

import android.content.Context;
import android.os.Bundle;

import app.cart.listener.ToastHelper;

import app.resources2.StringResourceIds;

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel;
import com.alsatix.doctime.models.address.ModelAddress;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DeleteAddressResultListener extends Lambda implements Function2 {
    public final CheckoutFragment fragment;

    public DeleteAddressResultListener(CheckoutFragment checkoutFragment) {
        super(2);
        this.fragment = checkoutFragment;
    }

    @Override
    public Object invoke(Object requestKey, Object bundle) {
        invoke((String) requestKey, (Bundle) bundle);
        return Unit.INSTANCE;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        // The request key is only null-checked and is not used afterwards; the bundle alone
        // decides the outcome.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Serializable serializable = bundle.getSerializable("delete_address");
        String message = null;
        // Any value that is not a ModelAddress, including a missing entry, is treated as absent
        // and leads to the error toast.
        if (!(serializable instanceof ModelAddress)) {
            serializable = null;
        }
        ModelAddress modelAddress = (ModelAddress) serializable;
        if (modelAddress != null) {
            modelAddress.getId();
            this.fragment.setPendingAddress(modelAddress);
            AddressCommonViewModel checkoutViewModel = this.fragment.getCheckoutViewModel();
            ModelAddress modelAddress2 = this.fragment.getPendingAddress();
            // The id is read back from the pending address just stored, so the delete targets that
            // address. A null id fails the following null check and throws instead of calling
            // deleteAddress.
            Integer id = modelAddress2 != null ? modelAddress2.getId() : null;
            Intrinsics.checkNotNull(id);
            checkoutViewModel.deleteAddress(id);
            return;
        }
        Context mContext = this.fragment.getMContext();
        Intrinsics.checkNotNull(mContext);
        Context mContext2 = this.fragment.getMContext();
        if (mContext2 != null) {
            message = mContext2.getString(StringResourceIds.label_something_went_wrong);
        }
        ToastHelper.error(mContext, message);
    }
}
