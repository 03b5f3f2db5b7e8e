/*
 * Hilt entry point installed in the fragment component; HiltBaseFragment.inject casts its
 * generated component to this type to inject a SetPasswordFragment.
 */
package otpverify;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SetPasswordFragmentInjector {
    void injectSetPasswordFragment(SetPasswordFragment set_password_fragment);
}
