/*
 * Dagger factory that provides the ViewModel name string, failing if it is ever null; get simply
 * delegates to the static provide.
 */
package zalmetix;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ZalmeTixViewModelProvider implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ZalmeTixViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
