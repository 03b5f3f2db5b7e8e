/*
 * Hilt entry point installed in the fragment component; HiltFragmentBase.inject uses it to fill
 * AuthVerificationFragment.
 */
package io;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthVerificationFragmentInjector {
    void injectAuthVerificationFragment(AuthVerificationFragment authVerificationFragment);
}
