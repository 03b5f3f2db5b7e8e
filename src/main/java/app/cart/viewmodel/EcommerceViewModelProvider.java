package app.cart.viewmodel;

import ks.Preconditions;

public final class EcommerceViewModelProvider implements bv.a_2 {
    public static String provide() {
        // Returns the ecommerce name after a non-null check on the provided value.
        return Preconditions.checkNotNullFromProvides(EcommerceViewModelName.provide());
    }
}
