package io;

import ks.Preconditions;

public final class ViewModelClassNameProviderFactory implements bv.a_2 {

    public static String provide() {
        // Throws if the provider returns null instead of passing null into the graph.
        return Preconditions.checkNotNullFromProvides(ViewModelClassNameProvider.provide());
    }
}
