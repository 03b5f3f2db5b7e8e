/*
 * Hilt entry point in the fragment component that performs field injection on the welcome
 * fragment.
 */
package app.b2b.terms;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface B2bNewUserWelcomeInjector {
    void injectB2BNewUserWelcomeFragment(B2bNewUserFragment fragment);
}
