/*
 * Dagger factory for that view model name; provide and get both return it, with a non-null check
 * applied.
 */
package app.recentlyviewed;

import dagger.internal.Preconditions;

public final class RecentlyViewedViewModelNameProvider implements dagger.internal.Factory {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RecentlyViewedViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
