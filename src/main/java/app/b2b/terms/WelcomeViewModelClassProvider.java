/*
 * Dagger factory whose get and static provide both return WelcomeViewModelClassName's string,
 * after a non-null provides check.
 */
package app.b2b.terms;

import dagger.internal.Preconditions;

public final class WelcomeViewModelClassProvider implements dagger.internal.Factory {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(WelcomeViewModelClassName.provide());
    }

    public WelcomeViewModelClassProvider() {
    }

    @Override
    public String get() {
        return provide();
    }
}
