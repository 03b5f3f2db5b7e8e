package app.login;

/**
 * Called once from HiltBaseFragment.inject to field-inject the authentication fragment.
 */
public interface AuthenticationFragmentInjector {
  void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);
}
