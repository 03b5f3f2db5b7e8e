/*
 * Reacts to the result of adding an address, delivered as a Resource wrapping the address
 * response. Status ordinal 1 only closes the dialog. Ordinal 0 closes it and, when the response
 * carries an address, passes it to a DiagnosticActivity host as the selected address, saves it
 * locally through the view model, shows a success toast and then clears the address from the
 * response. Other statuses are ignored.
 */
package app.address2;

import androidx.fragment.app.FragmentActivity;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel;
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.models.address.ModelAddress;
import com.alsatix.doctime.models.address.ModelAddressResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressAddedObserver extends Lambda implements Function1 {
    public final AddLocationPromptFragment fragment;

    public AddressAddedObserver(AddLocationPromptFragment addLocationPromptFragment) {
        super(1);
        this.fragment = addLocationPromptFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelAddressResponse>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddressResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.fragment.dismissDialog();
            }
        } else {
            this.fragment.dismissDialog();
            ModelAddressResponse data = resource.getData();
            if ((data != null ? data.getAddresses() : null) != null) {
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Only a DiagnosticActivity host receives the selected address; with any other
                // host the address is still saved and the toast still shown.
                if (requireActivity instanceof DiagnosticActivity) {
                    ((DiagnosticActivity) requireActivity).setSelectedAddress(resource.getData().getAddresses());
                }
                AddressCommonViewModel viewModel = this.fragment.getViewModel();
                ModelAddress addresses = resource.getData().getAddresses();
                Intrinsics.checkNotNull(addresses);
                viewModel.saveAddressToLocaleDb(addresses);
                ToastHelper.success(this.fragment.getMContext(), "Location added successfully");
                // If the same response object is delivered again, the null check above finds no
                // address, so the save and toast are not repeated.
                resource.getData().setAddresses((ModelAddress) null);
            }
        }
    }
}
