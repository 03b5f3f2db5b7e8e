/*
 * Dagger factory whose get and static provide both return the view model class name, with a
 * non-null check on the value.
 */
package app.ui.hilt;

public final class ViewModelClassNameProvider implements dagger.internal.Factory {

    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelClassName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
