package app.cart.viewmodel;

import ks.Preconditions;

public final class EcommerceRootViewModelProvider implements bv.a_2 {
    public static String provide() {
        // Returns the root name after a non-null check on the provided value.
        return Preconditions.checkNotNullFromProvides(EcommerceRootViewModelName.provide());
    }
}
