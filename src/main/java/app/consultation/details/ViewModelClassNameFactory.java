/*
 * Dagger factory for the ViewModel class-name string. Both get and provide return the value from
 * ViewModelClassNameSource.
 */
package app.consultation.details;

import dagger.internal.Preconditions;

public final class ViewModelClassNameFactory implements dagger.internal.Factory {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        String className = ViewModelClassNameSource.provide();
        // Throws if the source returns null, so the graph never receives a null name.
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }
}
