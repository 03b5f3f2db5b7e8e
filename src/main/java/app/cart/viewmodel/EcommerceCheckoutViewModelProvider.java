/*
 * Dagger factory for the checkout view-model name; get() delegates to provide(), which null-checks
 * a fixed constant string.
 */
package app.cart.viewmodel;

import dagger.internal.Preconditions;

public final class EcommerceCheckoutViewModelProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EcommerceCheckoutViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
