/*
 * Declares the onboarding slider binding: typed references to its label, description, slider image
 * and dot image, plus a view-model slot that a concrete subclass fills in. Callers inflate through
 * the static inflate methods, which expand the first_slider layout with
 * ViewDataBinding.inflateInternal and cast the result to this type, and then give the binding a
 * view model through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;

import app.resources2.LayoutIds;

/**
 * Binding for the onboarding slider layout.
 */
public abstract class OnboardingSliderBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView dotImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView sliderImage;

    /**
     * Holds whatever the subclass's setViewModel stores; it stays null until then, and
     * getViewModel returns it unchanged.
     */
    public OnboardingViewModel mViewModel;

    public OnboardingSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline sliderTopLeftGuideline, TextView labelText, Guideline sliderTopGuideline,
        ImageView sliderImage, ImageView dotImage, Guideline sliderBottomGuideline,
        Guideline sliderMiddleGuideline, Guideline sliderTopRightGuideline,
        TextView descriptionText, Guideline sliderBottomRightGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.dotImage = dotImage;
        this.labelText = labelText;
        this.sliderImage = sliderImage;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OnboardingSliderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnboardingSliderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the cast holds only if the
        // binding class for first_slider extends this type.
        return (OnboardingSliderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.first_slider, root, attachToRoot, bindingComponent);
    }
}
