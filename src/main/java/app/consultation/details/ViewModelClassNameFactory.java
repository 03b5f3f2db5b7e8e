package app.consultation.details;

import dagger.internal.Preconditions;

public final class ViewModelClassNameFactory implements bv.a_2 {
    public static String provide() {
        String className = ViewModelClassNameSource.provide();
        // Throws NullPointerException if the source ever yields null.
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }
}
