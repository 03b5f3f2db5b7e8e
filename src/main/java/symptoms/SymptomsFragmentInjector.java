package symptoms;

public interface SymptomsFragmentInjector {
    /**
     * Called from BaseHiltFragment.inject at most once per fragment, guarded by its injected flag.
     */
    void injectSymptomsFragment(SymptomsFragment fragment);
}
