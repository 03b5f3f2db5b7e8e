package app.ecommerce.ui;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Re-fetches the user's addresses when a location result comes back to checkout.
 */
public final class NewLocationResultListener extends Lambda implements Function2 {
    public final EcommerceCheckoutFragment fragment;

    public NewLocationResultListener(EcommerceCheckoutFragment ecommerceCheckoutFragment) {
        super(2);
        this.fragment = ecommerceCheckoutFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (Bundle) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Addresses are reloaded only when the flag is true (it defaults to false).
        // When no new location was added, this listener does nothing.
        if (!bundle.getBoolean("isNewLocationAdded", false)) {
            return;
        }
        EcommerceCheckoutFragment._access$getUserAddress(this.fragment, "observeFragmentResultListener");
    }
}
