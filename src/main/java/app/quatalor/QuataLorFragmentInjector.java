package app.quatalor;

/**
 * Hilt component hook. inject() casts generatedComponent() to this type.
 */
public interface QuataLorFragmentInjector {
  void injectQuataLorFragment(QuataLorFragment quataLorFragment);
}
