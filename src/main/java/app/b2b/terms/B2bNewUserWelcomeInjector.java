package app.b2b.terms;

/**
 * HiltBaseFragment casts its generated component to this type to inject the fragment.
 */
public interface B2bNewUserWelcomeInjector {
    void injectB2BNewUserWelcomeFragment(B2bNewUserFragment fragment);
}
