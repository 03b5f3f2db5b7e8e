package app.patient.dashboard;

/**
 * Hilt component hook that fills SimpleHomeFragment's injected members.
 */
public interface SimpleHomeFragmentInjector {
  void injectSimpleHomeFragment(SimpleHomeFragment simpleHomeFragment);
}
