/*
 * Dagger factory that hands out the view model name string, and throws a null-pointer exception if
 * provide() ever yields null.
 */
package addlocation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AddLocationViewModelProvider implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AddLocationViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
