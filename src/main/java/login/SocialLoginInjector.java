package login;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * inject() casts the generated component to this type, so the component must implement it.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SocialLoginInjector {

    /**
     * Inject dependency into SocialLoginMobileNumberFragment.
     *
     * @param fragment The fragment to be injected.
     */
    void injectSocialLoginMobileNumberInputFragment(SocialLoginMobileNumberFragment fragment);
}
