package login;

/**
 * inject() casts the generated component to this type, so the component must implement it.
 */
public interface CountrySelectionInjector {

    /**
     * Inject dependency into CountrySelectionDialogFragment.
     *
     * @param fragment The fragment to be injected.
     */
    void injectCountrySelectionDialogFragment(CountrySelectionDialogFragment fragment);
}
