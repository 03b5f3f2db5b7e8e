package otpverify;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SetPasswordOtpVerifyFragmentInjector {
    /**
     * Called once, from HiltBindingFragment.inject, to fill this fragment's dependencies.
     */
    void injectSetPasswordOtpVerifyFragment(SetPasswordOtpVerifyFragment setPasswordOtpVerifyFragment);
}
