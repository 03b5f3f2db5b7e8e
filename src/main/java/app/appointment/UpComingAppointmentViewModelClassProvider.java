package app.appointment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Provides the canonical ViewModel class's name without requiring that the ViewModel
 * be loaded.
 */
public final class UpComingAppointmentViewModelClassProvider implements Factory {
  public static String provide() {
    // The null check wraps a constant literal, so it always passes.
    return Preconditions.checkNotNullFromProvides(UpComingAppointmentViewModelClassName.provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
