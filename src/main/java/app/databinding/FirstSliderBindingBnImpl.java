/*
 * Data-binding implementation for the first onboarding slide. It maps the slide's views, observes
 * two string flows from an OnboardingViewModel, and pushes their values and two fixed string
 * resources into the views. Setting the view model, or an emission from either flow, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs are marked. updateStateFlowRegistration links
 * each flow to a local field slot, and changes on that slot come back through onFieldChange, which
 * sets the matching bit.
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
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;

public final class FirstSliderBindingBnImpl extends OnboardingSliderBinding {
  /**
   * Maps the ids of the six guidelines, which have no binding expressions, to slots 5 to 10 of the
   * array built by mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /* flag mapping
      flag 0 (0x1L): viewModel.firstSlideUrl
      flag 1 (0x2L): viewModel.firstSlideTextUrl
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): everything, set by invalidateAll
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds.put(ViewIds.top_guideline, 5);
    sViewsWithIds.put(ViewIds.bottom_guideline, 6);
    sViewsWithIds.put(ViewIds.start_guideline, 7);
    sViewsWithIds.put(ViewIds.end_guideline, 8);
    sViewsWithIds.put(ViewIds.middle_guide_line, 9);
    sViewsWithIds.put(ViewIds.middle_guide_line_bottom, 10);
  }

  public FirstSliderBindingBnImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 11 is the size of the bindings array: slot 0 is the root layout, slots 1 to 4 hold the two
    // images and two texts, and slots 5 to 10 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FirstSliderBindingBnImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 2 is the number of observed local fields, the two state flows registered as slots 0 and 1 in
    // executeBindings.
    super(bindingComponent, root, 2, (Guideline) bindings[6], (TextView) bindings[4],
        (Guideline) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2],
        (Guideline) bindings[9], (Guideline) bindings[10], (Guideline) bindings[7],
        (TextView) bindings[3], (Guideline) bindings[5]);
    // Clearing the tags after mapping leaves these views with null tags instead of the markers
    // mapBindings used to find them.
    this.labelText.setTag(null);
    this.sliderImage.setTag(null);
    this.dotImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with the full-refresh bit, so the first executeBindings
    // reads the view model and fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x8 is inside every mask executeBindings tests (0xf, 0xd, 0xe,
        // 0xc), so this one bit forces a full rebind.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the full-refresh bit left by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 19 is accepted and forwarded to setViewModel, which notifies that same id;
    // any other id changes nothing and returns false, and a value of the wrong type throws
    // ClassCastException in the cast.
    if (19 == variableId) {
      setViewModel((OnboardingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot the flow was registered under in executeBindings: 0 for
    // firstSlideUrl, 1 for firstSlideTextUrl; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onFirstSlideUrlChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 1 :
        kotlinx.coroutines.flow.MutableStateFlow firstSlideTextUrl = (kotlinx.coroutines.flow.MutableStateFlow) object;
        return onFirstSlideTextUrlChanged(fieldId);
    }
    return false;
  }

  private boolean onFirstSlideUrlChanged(kotlinx.coroutines.flow.MutableStateFlow viewModelFirstSlideUrl, int fieldId) {
    // Only fieldId 0 marks the flow dirty; the return value tells the caller whether a rebind is
    // needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onFirstSlideTextUrlChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset under the lock, so a change that arrives while views are
    // being updated sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Resource ids handed to bindDynamicText together with their key strings; they are fixed and
    // do not come from the view model.
    int javaAndroidGetStringViewModelGetTextJavaLangStringId
        = StringResourceIds.label_first_consultation_with_any_top_rated_doctor;
    java.lang.String viewModelFirstSlideTextUrlValue = null;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFirstSlideTextUrl = null;
    int javaAndroidGetStringViewModelGetDescriptionJavaLangStringId =
        StringResourceIds.label_get_the_first_consultation_for_x_taka;
    java.lang.String viewModelFirstSlideUrlValue = null;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFirstSlideUrl = null;
    OnboardingViewModel viewModel = this.mViewModel;
    // 0xf covers all four bits; inside, each flow is reread only when its own bit, the view-model
    // bit or the full bit is set.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1 | 0x4 | 0x8. Example: after only firstSlideUrl emits, flags are 0x1, so this
        // branch and the 0xd branch at the end run, the 0xe and 0xc branches are skipped, and only
        // dotImage is rebound.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstSlideUrl
                    viewModelFirstSlideUrl = viewModel.getFirstSlideUrl();
                }
            // Runs even with no view model; null is then registered in slot 0 in place of any
            // earlier flow, and the value stays null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFirstSlideUrl);


            if (viewModelFirstSlideUrl != null) {
                // read viewModel.firstSlideUrl.getValue()
                viewModelFirstSlideUrlValue = viewModelFirstSlideUrl.getValue();
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same rule for the second flow in slot 1.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstSlideTextUrl
                    viewModelFirstSlideTextUrl = viewModel.getFirstSlideTextUrl();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFirstSlideTextUrl);


            if (viewModelFirstSlideTextUrl != null) {
                // read viewModel.firstSlideTextUrl.getValue()
                viewModelFirstSlideTextUrlValue = viewModelFirstSlideTextUrl.getValue();
            }
        }
    }
    // The two texts depend only on the view model, so a change to only one of the flows (bits 0x1
    // or 0x2) does not rebind them.
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdaptersKt.bindDynamicText(this.labelText, "label_first_consultation_with_any_top_rated_doctor", javaAndroidGetStringViewModelGetTextJavaLangStringId, null, viewModel);
        BindingAdaptersKt.bindDynamicText(this.descriptionText, "label_get_the_first_consultation_for_x_taka", javaAndroidGetStringViewModelGetDescriptionJavaLangStringId, null, viewModel);
    }
    // A null value, from a missing view model or flow, is still passed to imageUrl.
    if ((dirtyFlags & 0xeL) != 0) {
        BindingAdaptersKt.imageUrl(this.sliderImage, viewModelFirstSlideTextUrlValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        BindingAdaptersKt.imageUrl(this.dotImage, viewModelFirstSlideUrlValue);
    }
  }

  @Override
  public void setViewModel(@Nullable OnboardingViewModel viewModel) {
    // The field is assigned before the bit is set, so the rebind requested below sees the new view
    // model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
}
