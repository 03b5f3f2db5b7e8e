package addlocation;

public interface AddLocationInjector {
    /**
     * Called at most once per fragment, from BaseAddLocationFragment.inject.
     */
    void injectAddLocationFragment(AddLocationFragment addLocationFragment);
}
