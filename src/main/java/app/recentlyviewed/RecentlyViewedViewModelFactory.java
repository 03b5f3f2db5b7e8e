/*
 * Static helper that builds a new RecentlyViewedViewModel from the given Application on every
 * call.
 */
package app.recentlyviewed;

import android.app.Application;

import com.alsatix.doctime.ui.fragments.patient.recently_viewed.RecentlyViewedViewModel;

public final class RecentlyViewedViewModelFactory {

    public static RecentlyViewedViewModel newInstance(Application application) {
        return new RecentlyViewedViewModel(application);
    }
}
