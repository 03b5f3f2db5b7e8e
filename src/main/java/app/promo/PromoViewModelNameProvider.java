/*
 * Dagger factory that returns the fixed name from PromoViewModelName and fails through
 * Preconditions if that value is null.
 */
package app.promo;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PromoViewModelNameProvider implements Factory {
    public static String provide() {
        String s = PromoViewModelName.provide();
        return Preconditions.checkNotNullFromProvides(s);
    }

    @Override
    public String get() {
        return provide();
    }
}
