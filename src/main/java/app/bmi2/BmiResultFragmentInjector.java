package app.bmi2;

/**
 * Implemented by the generated component. BaseBmiResultFragment.inject casts its component to this
 * type once per instance.
 */
public interface BmiResultFragmentInjector {
  void injectBmiResultFragment(BmiResultFragment fragment);
}
