package app.error.screen;

/**
 * ErrorBindingFragment casts its generated component to this type to inject itself.
 */
public interface ErrorFragmentInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
