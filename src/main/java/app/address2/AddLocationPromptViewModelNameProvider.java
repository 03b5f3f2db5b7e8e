package app.address2;

import app.di.DaggerFactory;

import dagger.internal.Preconditions;

public final class AddLocationPromptViewModelNameProvider implements DaggerFactory {
    /**
     * The constant name is never null, so this check always passes.
     */
    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(AddLocationPromptViewModelName.provide());
    }
}
