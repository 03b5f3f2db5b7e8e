package app.cart.viewmodel;

import ks.Preconditions;

public final class ProductDetailsViewModelProvider implements bv.a_2 {
    public static String provide() {
        // Returns the product details name after a non-null provided value check.
        return Preconditions.checkNotNullFromProvides(ProductDetailsViewModelName.provide());
    }
}
