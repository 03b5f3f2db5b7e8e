package app.di.fragment;

public interface BmiDetailsFragmentInjector {

    /**
     * Called from BaseHiltFragment.inject, which guards with a flag so it runs once per instance.
     */
    void injectBmiDetailsFragment(BmiDetailsFragment fragment);

}
