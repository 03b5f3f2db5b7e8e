/*
 * Dagger factory for the activity view-model name; provide() and get() both yield the same
 * constant, non-null string.
 */
package app.cart.viewmodel;

import dagger.internal.Preconditions;

public final class EcommerceActivityViewModelProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EcommerceActivityViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
