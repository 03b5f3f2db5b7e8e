/*
 * Data binding for an onboarding slide. It shows two fixed texts and an image whose URL comes from
 * OnboardingViewModel's secondSlideUrl flow. Setting the view model sets bit 0x2. An emission from
 * the registered URL flow sets bit 0x1 through onFieldChange. invalidateAll sets bit 0x4.
 * executeBindings turns those bits into text and image updates. The guidelines and the other
 * images are found only by id and are passed to the parent class without any binding logic.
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

import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.binding.BindingAdaptersKt;

import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingSlideBinding extends SecondSliderBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Id-only views occupy slots 4 to 11 of the twelve-slot array, and the private constructor's
    // casts must use the same slot numbers.
    sViewsWithIds.put(ViewIds.top_guideline, 4);
    sViewsWithIds.put(ViewIds.bottom_guideline, 5);
    sViewsWithIds.put(ViewIds.start_guideline, 6);
    sViewsWithIds.put(ViewIds.end_guideline, 7);
    sViewsWithIds.put(ViewIds.imageText, 8);
    sViewsWithIds.put(ViewIds.middle_guide_line, 9);
    sViewsWithIds.put(ViewIds.img_promo_banner_bg, 10);
    sViewsWithIds.put(ViewIds.middle_guide_line_bottom, 11);
  }

  public OnboardingSlideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private OnboardingSlideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed-field count 1 reserves local field 0 for the secondSlideUrl flow.
    super(bindingComponent, root, 1
        , (Guideline) bindings[5]
        , (TextView) bindings[3]
        , (Guideline) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[10]
        , (Guideline) bindings[9]
        , (Guideline) bindings[11]
        , (Guideline) bindings[6]
        , (TextView) bindings[2]
        , (Guideline) bindings[4]
        );
    // Tags are cleared only on the root container and on the three views that executeBindings
    // writes to.
    this.sliderTitle.setTag(null);
    this.sliderImageEnd.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.sliderSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-rebind bit, and it falls inside both masks used in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only local field 0 exists. The unchecked cast relies on field 0 being registered
            // solely with the secondSlideUrl flow, as executeBindings does.
            return onChangeViewModelSecondSlideUrl((MutableStateFlow<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSecondSlideUrl(MutableStateFlow<String> ViewModelSecondSlideUrl, int fieldId) {
    // Only fieldId 0 marks the image dirty; any other id is reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 is inside masks 0x6 and 0x7, so a new view model rebinds both texts and re-reads
        // the image URL from the new model's flow.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot-and-clear under the lock keeps a concurrent setter's bits for the next pass.
      mDirtyFlags = 0;
    }
    OnboardingViewModel viewModel = this.mViewModel;
    int referToLovedOnesText;
    int referFriendsText;
    // Texts depend only on the view model or a full rebind (mask 0x6). A URL emission alone (0x1)
    // does not touch them.
    if ((dirtyFlags & 0x6L) != 0) {
        referToLovedOnesText = StringResourceIds.label_refer_doctime_app_to_loved_ones;
        referFriendsText = StringResourceIds.refer_friends_and_loved_ones_to_doctime_app;
    } else {
        referToLovedOnesText = 0;
        referFriendsText = 0;
    }
    String viewModelSecondSlideUrlGetValue = null;
    if ((dirtyFlags & 0x7L) != 0) {

        MutableStateFlow<String> viewModelSecondSlideUrl = null;
        if (viewModel != null) {
            // read viewModel.getSecondSlideUrl()
            viewModelSecondSlideUrl = viewModel.getSecondSlideUrl();
        }
        // Registers the flow of the current view model as local field 0, or clears it when null.
        // Re-registering on every pass keeps observation pointed at the model that is set now.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSecondSlideUrl);


        // The URL stays null when the view model or its flow is null, and that null is still
        // passed to imageUrl.
        if (viewModelSecondSlideUrl != null) {
            // read viewModel.getSecondSlideUrl().getValue()
            viewModelSecondSlideUrlGetValue = viewModelSecondSlideUrl.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The title receives the refer_friends text and the subtitle receives the label_refer
        // text; each key string matches its resource id.
        BindingAdaptersKt.bindDynamicText(this.sliderTitle, "refer_friends_and_loved_ones_to_doctime_app",
            referFriendsText, null, viewModel);
        BindingAdaptersKt.bindDynamicText(this.sliderSubtitle, "label_refer_doctime_app_to_loved_ones",
            referToLovedOnesText, null, viewModel);
    }
    // Example: a URL emission sets 0x1; 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so only the
    // image is reloaded.
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdaptersKt.imageUrl(this.sliderImageEnd, viewModelSecondSlideUrlGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getSecondSlideUrl()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 19 is accepted, and it must hold an OnboardingViewModel, or the cast
    // throws.
    if (19 == variableId) {
      setViewModel((OnboardingViewModel) variable);
      return true;
    }
    return false;
  }
}
