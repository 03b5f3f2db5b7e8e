/*
 * Reacts to each address-add result sent to the home fragment. For status ordinal 0 it closes the
 * dialog and, when the response carries an address, shows a toast, saves that address to the local
 * database through the fragment's view model and then clears it on the response. Ordinal 1 only
 * closes the dialog, and every other status is ignored. The untyped invoke casts its argument and
 * forwards it to the typed one, returning Unit as a Kotlin one-argument function must.
 */
package app.ecommerce.ui;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel;
import com.alsatix.doctime.models.address.ModelAddress;
import com.alsatix.doctime.models.address.ModelAddressResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressAddObserver extends Lambda implements Function1 {
    public final EcommerceHomeFragment fragment;

    public AddressAddObserver(EcommerceHomeFragment ecommerceHomeFragment) {
        super(1);
        this.fragment = ecommerceHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddressResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        EcommerceHomeFragment ecommerceHomeFragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal == 1) {
                ecommerceHomeFragment.dismissDialog();
            }
        } else {
            ecommerceHomeFragment.dismissDialog();
            ModelAddressResponse data = resource.getData();
            if ((data != null ? data.getAddresses() : null) != null) {
                ToastHelper.success(ecommerceHomeFragment.getMContext(), "Location added successfully");
                AddressCommonViewModel viewModel = ecommerceHomeFragment.getViewModel();
                ModelAddress addresses = resource.getData().getAddresses();
                Intrinsics.checkNotNull(addresses);
                viewModel.saveAddressToLocaleDb(addresses);
                // Clearing the address after saving means a later delivery of this same response
                // object fails the null check above, so it is neither saved nor toasted again.
                resource.getData().setAddresses(null);
            }
        }
    }
}
