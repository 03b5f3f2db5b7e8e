package app.promo;

import daggercore.DaggerFactory;

import daggerinternal.ProvidesChecks;

public final class PromoViewModelNameProvider implements DaggerFactory {
    public static String provide() {
        String s = PromoViewModelName.provide();
        // A null from provide() fails here instead of entering the graph.
        return ProvidesChecks.checkNotNullFromProvides(s);
    }
}
