/*
 * Dagger factory for the view-model name; get() delegates to provide(), which null-checks a fixed
 * constant string.
 */
package app.cart.viewmodel;

import dagger.internal.Preconditions;

public final class EcommerceViewModelProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EcommerceViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
