/*
 * Dagger factory for the product-details view-model name; both provide() and get() return one
 * constant non-null string.
 */
package app.cart.viewmodel;

import dagger.internal.Preconditions;

public final class ProductDetailsViewModelProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ProductDetailsViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
