package otpverify;

public interface SetPasswordFragmentInjector {
    /**
     * Called once, from HiltBaseFragment.inject, to fill this fragment's dependencies.
     */
    void injectSetPasswordFragment(SetPasswordFragment set_password_fragment);
}
