package app.cart.viewmodel;

import ks.Preconditions;

public final class EcommerceActivityViewModelProvider implements bv.a_2 {
    public static String provide() {
        // Returns the activity name after a non-null check on the provided value.
        return Preconditions.checkNotNullFromProvides(EcommerceActivityViewModelName.provide());
    }
}
