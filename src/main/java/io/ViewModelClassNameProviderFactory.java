/*
 * Dagger factory for that class name. provide checks the value is non-null and get delegates to
 * it, so every call returns the same string.
 */
package io;

import dagger.internal.Preconditions;

public final class ViewModelClassNameProviderFactory implements dagger.internal.Factory {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassNameProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
