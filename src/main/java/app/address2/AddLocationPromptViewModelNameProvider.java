/*
 * Dagger factory whose get() returns the name from AddLocationPromptViewModelName, passed through
 * checkNotNullFromProvides, which throws on null.
 */
package app.address2;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AddLocationPromptViewModelNameProvider implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AddLocationPromptViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
