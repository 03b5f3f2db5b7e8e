/*
 * Declares the data-binding class for an onboarding screen. The ViewDataBinding constructor
 * receives the root and the count of observed local fields, and this class keeps the action
 * button, the dots indicator and the pager. The guideline arguments are accepted but not stored.
 * Nothing here assigns mViewModel, so getViewModel returns null until it is set elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final DotsIndicator dotsIndicator;

  public final ViewPager2 viewPager;

  public OnboardingViewModel mViewModel;

  public FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideVertical1, Guideline guideVertical2, MaterialButton actionButton,
      DotsIndicator dotsIndicator, ViewPager2 viewPager2, Guideline guidelineEnd2,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager2;
  }

  public abstract void setViewModel(OnboardingViewModel viewModel);

  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }
}
