package app.bmi2;

/**
 * Implemented by the generated component. BaseBmiCalculatorFragment.inject casts its component to
 * this type once per instance.
 */
public interface BmiCalculatorFragmentInjector {
  void injectBmiCalculatorFragment(BmiCalculatorFragment fragment);
}
