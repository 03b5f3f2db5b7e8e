/*
 * Decides how the checkout screen gets the user's addresses from the local list it observes. A
 * non-empty list goes to processAddressesData. A null or empty list triggers a remote fetch
 * through getAllAddresses while isInitialized is true. Once that flag is cleared, a later empty
 * list clears the delivery address and hides the billing bottom section, payment methods and
 * delivery methods.
 */
package app.ecommerce.ui;

import android.util.Log;
import android.view.View;

import com.alsatix.doctime.models.address.ModelAddress;

import java.util.List;

import app.databinding.FragmentEcommerceCheckoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserAddressObserver extends Lambda implements Function1 {
    public final EcommerceCheckoutFragment fragment;

    public UserAddressObserver(EcommerceCheckoutFragment ecommerceCheckoutFragment) {
        super(1);
        this.fragment = ecommerceCheckoutFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ModelAddress> list) {
        boolean z = list != null && !list.isEmpty();
        EcommerceCheckoutFragment ecommerceCheckoutFragment = this.fragment;
        if (!z) {
            Log.d(ecommerceCheckoutFragment.logTag, "getUserAddress: no data found in local db,try to get from remote");
            if (ecommerceCheckoutFragment.isInitialized) {
                Log.d(ecommerceCheckoutFragment.logTag, "check:trying to getUserAddress from remote");
                // The flag is cleared before the fetch, so another empty list hides the checkout
                // sections instead of fetching again.
                ecommerceCheckoutFragment.isInitialized = false;
                ecommerceCheckoutFragment.getEcommerceViewModel().getAllAddresses();
            } else {
                // Passing null clears the shown delivery address, and the three sections below are
                // hidden while no address exists.
                ecommerceCheckoutFragment.showDeliveryAddress(null);
                ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clBilling.clBottom.setVisibility(View.GONE);
                ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clPaymentMethod.setVisibility(View.GONE);
                ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).clDeliveryMethods.setVisibility(View.GONE);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            EcommerceCheckoutFragment.processAddressesData(ecommerceCheckoutFragment, list);
        }
    }
}
