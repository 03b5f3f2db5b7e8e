package app.login;

import dagger.internal.Preconditions;

public final class DependencyProvider implements dagger.internal.Factory {
    /**
     * Throws NullPointerException if the provided name is null, rather than injecting null.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AuthenticationViewModelNameProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
