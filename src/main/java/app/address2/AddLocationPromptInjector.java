package app.address2;

/**
 * The fragment component is cast to this interface to inject fields into the fragment.
 */
public interface AddLocationPromptInjector {
    void injectAddLocationPromptFragment(AddLocationPromptFragment addLocationPromptFragment);
}
