/*
 * Dagger factory for that class-name string. get and provide both return it, failing if the
 * provided value is null.
 */
package app.cricket;

import dagger.internal.Preconditions;

public final class CricketViewModelNameProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CricketViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
