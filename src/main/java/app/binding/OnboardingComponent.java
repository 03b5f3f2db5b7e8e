/*
 * Hilt entry point in the fragment component; HiltBaseFragment.inject calls it to inject
 * OnboardingFragment.
 */
package app.binding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingComponent {
    void injectOnboardingFragment(OnboardingFragment fragment);
}
