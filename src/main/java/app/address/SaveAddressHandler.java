/*
 * Observes the result of an address save. When the status ordinal is 0 and the response carries an
 * address, that address is stored through the view model's saveAddressToLocaleDb. Every other
 * status is ignored.
 */
package app.address;

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel;
import com.alsatix.doctime.models.address.ModelAddress;
import com.alsatix.doctime.models.address.ModelAddressResponse;

import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveAddressHandler extends Lambda implements Function1 {
    public final DiagnosticHomeFragment fragment;

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelAddressResponse>) resource);
        return Unit.INSTANCE;
    }

    public SaveAddressHandler(DiagnosticHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(Resource<ModelAddressResponse> resource) {
        if (resource.getStatus().ordinal() == 0) {
            ModelAddressResponse data = resource.getData();
            if ((data != null ? data.getAddresses() : null) != null) {
                AddressCommonViewModel viewModel = this.fragment.getViewModel();
                ModelAddress addresses = resource.getData().getAddresses();
                Intrinsics.checkNotNull(addresses);
                viewModel.saveAddressToLocaleDb(addresses);
                // Clears the address on the response once it is saved. If the same response object
                // is delivered again, the check above then finds null and the address is not
                // stored a second time.
                resource.getData().setAddresses(null);
            }
        }
    }
}
