/*
 * Returns the fully qualified class name of RecentlyViewedViewModel as a constant string.
 */
package app.recentlyviewed;

public final class RecentlyViewedViewModelName {

    public static String provide() {
        return "com.alsatix.doctime.ui.fragments.patient.recently_viewed.RecentlyViewedViewModel";
    }
}
