/*
 * Dagger factory for the checkout view-model name; the static provide() and get() both return the
 * same constant non-null string.
 */
package app.cart.viewmodel;

import dagger.internal.Preconditions;

/**
 * Raw Factory type, so get() is typed as returning a plain String.
 */
public final class CheckoutViewModelProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CheckoutViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
