/*
 * Binds a BMI promotion card to a VideoConsultationViewModel. Setting the view model marks a dirty
 * bit and schedules a rebind. executeBindings then pushes three string resource ids through
 * BindingAdaptersKt.bindDynamicText onto the button and two text views. The constructor maps the
 * inflated views into an array, clears their binding tags and calls invalidateAll, so the first
 * pass runs with the full-rebind bit set. A button click arrives through the ClickListener in
 * _internalCallbackOnClick, which sends a NavigateBack event to the current view model;
 * mDirtyFlags is shared between the setters and executeBindings and is guarded by synchronizing on
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

public final class BmiCardBinding extends LayoutVideoConsultationBmiBinding implements ClickListener.ClickCallback {
  /**
   * Views with no binding expression are found by id instead of by tag; ivBmi goes into slot 4 of
   * the five-slot array that mapBindings builds.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.ivBmi, 4);
  }

  // dirty flags: 0x1 viewModel, 0x2 full rebind
  public long mDirtyFlags = -1L;

  @NonNull
  public final AppCompatButton button;

  /**
   * Created once in the constructor with source id 1; it forwards clicks on the button to
   * _internalCallbackOnClick.
   */
  public final ClickListener clickCallback;

  public BmiCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots: the tagged views at 0 to 3 and ivBmi at 4 through
    // sViewsWithIds, and the private constructor casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private  BmiCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.button = (AppCompatButton) bindings[3];
    this.button.setTag(null);
    this.titleText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new ClickListener(this, 1);
    // Sets the full-rebind bit so the click listener and all three texts are applied on the first
    // pass, even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because the full-rebind bit already covers the view-model
        // bit in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // 19 is the data-binding id of the viewModel variable, the same id setVariable checks.
      notifyPropertyChanged(19);
      super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (19 == variableId) {
          setViewModel((VideoConsultationViewModel) variable);
      }
      else {
          // Any other variable id reports false, meaning this layout has no such variable.
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared in one locked step; a setter that runs after this sets new
    // bits and schedules another pass rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
        VideoConsultationViewModel viewModel = mViewModel;
        // Mask 0x3 is nonzero after setViewModel (0x1) or invalidateAll (0x2); for example, flags
        // 0x2 give 0x2 and all three texts are rebound.
        long viewModelDirty = dirtyFlags & 0x3L;
        int labelCalculateNow;
        int labelCalculateNowToFindOutYourBmi;
        int labelTrackYourHealthWithBmiCalculator;

        if (viewModelDirty != 0) {
            labelCalculateNow = StringResourceIds.label_calculate_now;
            labelCalculateNowToFindOutYourBmi = StringResourceIds.label_calculate_now_to_find_out_your_bmi;
            labelTrackYourHealthWithBmiCalculator = StringResourceIds.label_track_your_health_with_bmi_calculator;
        } else {
            labelCalculateNow = 0;
            labelCalculateNowToFindOutYourBmi = 0;
            labelTrackYourHealthWithBmiCalculator = 0;
        }
        // The listener is set only on a full rebind, so a view-model change alone (flags 0x1)
        // leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.clickCallback);
        }
        if (viewModelDirty != 0) {
            // Each call passes the resource name, its id and the current view model, which may be
            // null.
            BindingAdaptersKt.bindDynamicText(this.button, "label_calculate_now", labelCalculateNow, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.titleText, "label_calculate_now_to_find_out_your_bmi",
                    labelCalculateNowToFindOutYourBmi, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.detailText, "label_track_your_health_with_bmi_calculator",
                    labelTrackYourHealthWithBmiCalculator, null, viewModel);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    VideoConsultationViewModel viewModel = mViewModel;
    // A click that comes before any view model is set does nothing.
    if (viewModel != null) {
        viewModel.navigate(VideoConsultationViewModel.NavigationEvent.NavigateBack.INSTANCE);
    }
  }
}
