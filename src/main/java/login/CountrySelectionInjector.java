package login;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * inject() casts the generated component to this type, so the component must implement it.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CountrySelectionInjector {

    /**
     * Inject dependency into CountrySelectionDialogFragment.
     *
     * @param fragment The fragment to be injected.
     */
    void injectCountrySelectionDialogFragment(CountrySelectionDialogFragment fragment);
}
