/*
 * Hilt entry point in the fragment component. HiltBaseFragment.inject casts its component to this
 * type to inject an AuthenticationFragment.
 */
package app.login;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthenticationFragmentInjector {
  void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);
}
