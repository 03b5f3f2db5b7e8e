/*
 * Static factory that builds an OnboardingViewModel from the Application and creates a new
 * instance on each call.
 */
package app.binding;

import android.app.Application;

import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;

public final class OnboardingViewModelFactory {

  public static OnboardingViewModel newInstance(Application application) {
    return new OnboardingViewModel(application);
  }
}
