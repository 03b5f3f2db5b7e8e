package app.recentlyviewed;

import ks.Preconditions;

public final class RecentlyViewedViewModelNameProvider implements bv.a_2 {

    public static String provide() {
        // Throws if the name is null, otherwise returns it unchanged.
        return Preconditions.checkNotNullFromProvides(RecentlyViewedViewModelName.provide());
    }
}
