/*
 * Hilt entry point in the fragment component; the base fragment casts its component to this
 * interface to inject AddLocationPromptFragment.
 */
package app.address2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AddLocationPromptInjector {
    void injectAddLocationPromptFragment(AddLocationPromptFragment addLocationPromptFragment);
}
