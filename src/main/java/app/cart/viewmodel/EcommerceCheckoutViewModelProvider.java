package app.cart.viewmodel;

import ks.Preconditions;

public final class EcommerceCheckoutViewModelProvider implements bv.a_2 {
    public static String provide() {
        // Returns the ecommerce checkout name after a non-null provided value check.
        return Preconditions.checkNotNullFromProvides(EcommerceCheckoutViewModelName.provide());
    }
}
