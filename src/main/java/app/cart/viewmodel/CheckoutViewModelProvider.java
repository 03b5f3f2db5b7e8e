package app.cart.viewmodel;

import ks.Preconditions;

public final class CheckoutViewModelProvider implements bv.a_2 {
    public static String provide() {
        // Returns the checkout name after a non-null check on the provided value.
        return Preconditions.checkNotNullFromProvides(CheckoutViewModelName.provide());
    }
}
