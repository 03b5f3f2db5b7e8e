/*
 * Binds an onboarding slide: two fixed string resources go to the title and subtitle, and two
 * image URLs from the view model's StateFlows go to the start and end images. Flow emissions
 * arrive through onFieldChange and setting a new view model goes through setViewModel. Each sets a
 * bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under the
 * lock and uses masks so that each flow change updates only its own image. The flows are
 * registered under local field ids 0 and 1 during binding, which is what routes later emissions
 * back into onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class OnboardingBinding extends SecondSliderBinding {
  /**
   * Maps the ids of views that have no bound expression to their slots in the bindings array, so
   * that mapBindings can place them at indexes 5 to 11.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // Built once, when the class loads, and shared by every instance.
    sViewsWithIds = new SparseIntArray();
    OnboardingBinding.sViewsWithIds.put(ViewIds.top_guideline, 5);
    OnboardingBinding.sViewsWithIds.put(ViewIds.bottom_guideline, 6);
    OnboardingBinding.sViewsWithIds.put(ViewIds.start_guideline, 7);
    OnboardingBinding.sViewsWithIds.put(ViewIds.end_guideline, 8);
    OnboardingBinding.sViewsWithIds.put(ViewIds.middle_guide_line, 9);
    OnboardingBinding.sViewsWithIds.put(ViewIds.img_promo_banner_bg, 10);
    OnboardingBinding.sViewsWithIds.put(ViewIds.middle_guide_line_bottom, 11);
  }

  // 0x1: secondSlideUrl, 0x2: secondSlideTextUrl, 0x4: viewModel, 0x8: constant bindings
  public long mDirtyFlags = 0xffffffffffffffffL;

  public OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 is the root, 1 to 4 the bound image and text views, and 5 to 11 the views
    // listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The second argument 2 is the number of observed local fields, matching the two StateFlows
    // registered as 0 and 1.
    super(bindingComponent, root, 2, (Guideline) bindings[6], (TextView) bindings[4],
        (Guideline) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[10], (Guideline) bindings[9], (Guideline) bindings[11],
        (Guideline) bindings[7], (TextView) bindings[3], (Guideline) bindings[5]);
    this.sliderTitle.setTag(null);
    this.sliderImageStart.setTag(null);
    this.sliderImageEnd.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.sliderSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the constant-bindings bit is set, yet 0x8 falls inside every mask (0xc, 0xd, 0xe,
      // 0xf), so the next pass reads both flows and sets every view.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only the view model id is handled; any other id returns false so that the caller knows it
      // was ignored.
      if (19 == variableId) {
          setViewModel((OnboardingViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Local field 0 is the second-slide URL flow and 1 the text URL flow, as registered in
    // executeBindings.
    switch (localFieldId) {
      case 0 : {
        // field id 0 stands for a change of the whole flow value
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        // Other field ids for the first flow are ignored and trigger no rebind.
        return false;
      }
      case 1 : {
        return onSecondSlideTextUrlChanged(fieldId);
      }
    }
    return false;
  }

  /**
   * Marks only the text URL bit, so only sliderImageStart is rebound for this change.
   */
  public final boolean onSecondSlideTextUrlChanged(final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable final OnboardingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: with bit 0x4 set, all three masks 0xc, 0xd and 0xe match, so a new view model
      // rebinds both texts and re-registers both flows.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock keeps emissions that arrive mid-bind for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final OnboardingViewModel viewModel = mViewModel;
    String secondSlideTextUrlValue = null;
    String secondSlideUrlValue = null;
    int label_refer_doctime_app_to_loved_ones = 0;
    int refer_friends_and_loved_ones_to_doctime_app = 0;
    StateFlow<String> viewModelGetSecondSlideUrl = null;
    StateFlow<String> viewModelGetSecondSlideTextUrl = null;

    // The string ids are constants, so they are only re-read when the view model or a full
    // invalidate asks for the texts.
    if ((dirtyFlags & 0xcL) != 0) {
        // read StringResourceIds.label_refer_doctime_app_to_loved_ones
        label_refer_doctime_app_to_loved_ones = StringResourceIds.label_refer_doctime_app_to_loved_ones;
        // read StringResourceIds.refer_friends_and_loved_ones_to_doctime_app
        refer_friends_and_loved_ones_to_doctime_app = StringResourceIds.refer_friends_and_loved_ones_to_doctime_app;
    }
    // Example: an emission on the URL flow sets 0x1; 0xd matches but 0xe and 0xc do not, so only
    // sliderImageEnd changes.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                  // read viewModel.getSecondSlideUrl()
                  viewModelGetSecondSlideUrl = viewModel.getSecondSlideUrl();
                }
                // Called even when the flow is null, so that the old flow's registration is
                // dropped when the view model goes away.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetSecondSlideUrl);
                if (viewModelGetSecondSlideUrl != null) {
                  // With no view model or no flow, the value stays null and imageUrl receives
                  // null.
                  secondSlideUrlValue = viewModelGetSecondSlideUrl.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                  // read viewModel.getSecondSlideTextUrl()
                  viewModelGetSecondSlideTextUrl = viewModel.getSecondSlideTextUrl();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelGetSecondSlideTextUrl);
                if (viewModelGetSecondSlideTextUrl != null) {
                  secondSlideTextUrlValue = viewModelGetSecondSlideTextUrl.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The resource name and id are passed together with the view model, so bindDynamicText can
        // resolve the text through either.
        BindingAdaptersKt.bindDynamicText(this.sliderTitle, "refer_friends_and_loved_ones_to_doctime_app", refer_friends_and_loved_ones_to_doctime_app, null, viewModel);
        BindingAdaptersKt.bindDynamicText(this.sliderSubtitle, "label_refer_doctime_app_to_loved_ones", label_refer_doctime_app_to_loved_ones, null, viewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The flow read as getSecondSlideTextUrl feeds the start image.
        BindingAdaptersKt.imageUrl(this.sliderImageStart, secondSlideTextUrlValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The flow read as getSecondSlideUrl feeds the end image.
        BindingAdaptersKt.imageUrl(this.sliderImageEnd, secondSlideUrlValue);
    }
  }
}
