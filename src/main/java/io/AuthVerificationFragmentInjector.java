package io;

/**
 * The generated component must implement this, because inject() casts to it before injecting the
 * fragment.
 */
public interface AuthVerificationFragmentInjector {
    void injectAuthVerificationFragment(AuthVerificationFragment authVerificationFragment);
}
