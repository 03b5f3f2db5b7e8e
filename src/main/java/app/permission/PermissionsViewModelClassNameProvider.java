/*
 * Dagger factory whose get returns the permissions view model's fully qualified class name,
 * checked as a non-null provided value.
 */
package app.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsViewModelClassNameProvider implements Factory {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {

        return Preconditions.checkNotNullFromProvides(PermissionsViewModelClassProvider.provide());
    }
}
