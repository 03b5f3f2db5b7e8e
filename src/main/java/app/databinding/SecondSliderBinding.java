/*
 * Abstract data-binding class for LayoutIds.second_slider. It keeps two TextViews and two
 * ImageViews from its constructor under new names and holds an OnboardingViewModel. The
 * three-argument inflate supplies DataBindingUtil's default component and delegates to the
 * four-argument one, which calls ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;

public abstract class SecondSliderBinding extends ViewDataBinding {
  public final TextView sliderTitle;

  public final ImageView sliderImageStart;

  public final ImageView sliderImageEnd;

  public final TextView sliderSubtitle;

  public OnboardingViewModel mViewModel;

  public SecondSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline button, TextView label7, Guideline skipButton, ImageView next1, ImageView next2,
      ImageView startButton, Guideline textView, Guideline skipButton3, Guideline guidelinea,
      TextView label9, Guideline container) {
    // Mapping is positional: label7 becomes sliderTitle, next1 and next2 the start and end images,
    // and label9 sliderSubtitle. The Guideline arguments and startButton are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderTitle = label7;
    this.sliderImageStart = next1;
    this.sliderImageEnd = next2;
    this.sliderSubtitle = label9;
  }

  public abstract void setViewModel(OnboardingViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null until something assigns it.
   */
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public static SecondSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SecondSliderBinding>inflateInternal(inflater, LayoutIds.second_slider, root, attachToRoot, component);
  }
}
