package login;

/**
 * inject() casts the generated component to this type, so the component must implement it.
 */
public interface SocialLoginInjector {

    /**
     * Inject dependency into SocialLoginMobileNumberFragment.
     *
     * @param fragment The fragment to be injected.
     */
    void injectSocialLoginMobileNumberInputFragment(SocialLoginMobileNumberFragment fragment);
}
