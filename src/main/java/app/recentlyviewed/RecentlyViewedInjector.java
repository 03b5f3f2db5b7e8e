package app.recentlyviewed;

public interface RecentlyViewedInjector {
    /**
     * HiltBaseFragment casts its component to this type and calls it once.
     */
    void injectRecentlyViewedDoctorsFragment(RecentlyViewedDoctorsFragment fragment);
}
