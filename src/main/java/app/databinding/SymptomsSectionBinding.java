/*
 * Binds the symptoms section of a video consultation screen to a VideoConsultationViewModel. The
 * view model's symptoms StateFlow is observed and its value fed to the list adapter, two texts are
 * rebound with the view model, and a "view all" link navigates home when clicked. setViewModel
 * sets dirty bit 0x2, a new flow value sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings takes and clears the mask under the lock, then rebinds by mask: 0x7 for the flow
 * and list, 0x6 for the two texts, and 0x4 for the link text and its listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import com.alsatix.doctime.models.ModelSymptom;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class SymptomsSectionBinding extends LayoutVideoConsultationSymptomsBinding implements ClickListener.ClickCallback {

  /**
   * Carries source id 1 and routes clicks on titleText to _internalCallbackOnClick.
   */
  public final ClickListener mCallback2;

  public long mDirtyFlags = -1L;

  public SymptomsSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the ConstraintLayout root at 0 and the four bound views at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private SymptomsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the symptoms flow, registered under id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[3]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.listView.setTag(null);
    this.dateText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 1);
    // The listener exists before this call, so the first pass (bit 0x4) can attach it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning exactly 4 drops other bits; 4 matches masks 0x6, 0x7 and 0x4, so the whole
        // section binds.
        mDirtyFlags = 4L;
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

  @Override
  public void setViewModel(@Nullable VideoConsultationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies in 0x6 and 0x7, so the flow registration, list and two texts are redone, but
      // the link is not.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      boolean variableSet = true;
      // Only id 19 (viewModel) belongs to this layout; others return false.
      if (19 == variableId) {
          setViewModel((VideoConsultationViewModel) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSymptoms((kotlinx.coroutines.flow.StateFlow<java.util.List<com.alsatix.doctime.models.ModelSymptom>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSymptoms(kotlinx.coroutines.flow.StateFlow<java.util.List<com.alsatix.doctime.models.ModelSymptom>> ViewModelSymptoms, int fieldId) {
    // fieldId 0 means the flow's value changed; bit 0x1 lies only in 0x7, so the list rebinds but
    // the texts and link do not.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy-then-clear under the lock means changes during binding set fresh bits for the next
      // pass.
      mDirtyFlags = 0;
    }
    int stringLabelSelectYourSymptomToFindADoctor = 0;
    int stringLabelExperiencingAnyOfTheseSymptoms = 0;
    int stringLabelViewAll = 0;
    StateFlow<List<ModelSymptom>> viewModelSymptoms = null;
    java.util.List<com.alsatix.doctime.models.ModelSymptom> viewModelSymptomsGetValue = null;
    com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel viewModel = this.mViewModel;

    // Example: after setViewModel the mask is 0x2; 0x2 & 0x6 = 2 redoes the texts, 0x2 & 0x7 = 2
    // redoes the list, and 0x2 & 0x4 = 0 skips the link.
    if ((dirtyFlags & 0x6L) != 0) {
        // read StringResourceIds.label_select_your_symptom_to_find_a_doctor
        stringLabelSelectYourSymptomToFindADoctor = StringResourceIds.label_select_your_symptom_to_find_a_doctor;
        // read StringResourceIds.label_experiencing_any_of_these_symptoms
        stringLabelExperiencingAnyOfTheseSymptoms = StringResourceIds.label_experiencing_any_of_these_symptoms;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.getSymptoms()
            viewModelSymptoms = viewModel.getSymptoms();
        }
        // Registration under id 0 matches the case that onFieldChange handles; the call also runs
        // when the flow is null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSymptoms);

        if (viewModelSymptoms != null) {
            // read viewModel.getSymptoms().getValue()
            viewModelSymptomsGetValue = viewModelSymptoms.getValue();
        }
    }
    // The "view all" label does not depend on the view model, so it is read only on a full
    // invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

        // read StringResourceIds.label_view_all
        stringLabelViewAll = StringResourceIds.label_view_all;
    }
    if ((dirtyFlags & 0x4L) != 0) {

      app.binding.BindingAdaptersKt.bindTextLink(this.titleText, stringLabelViewAll);
      // The listener is attached once, on a full invalidation.
      this.titleText.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The list is null when no view model is bound or the flow's value is null, and it is passed
      // on as is.
      app.symptoms.SymptomAdapterBinder.bindSymptomsAdapterData(this.listView, viewModelSymptomsGetValue, viewModel);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Each text gets both its string key and its resource id, plus the view model.
      app.binding.BindingAdaptersKt.bindDynamicText(this.dateText, "label_experiencing_any_of_these_symptoms", stringLabelExperiencingAnyOfTheseSymptoms, null, viewModel);
      app.binding.BindingAdaptersKt.bindDynamicText(this.nameText, "label_select_your_symptom_to_find_a_doctor", stringLabelSelectYourSymptomToFindADoctor, null, viewModel);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel viewModel = this.mViewModel;



    // Clicks with no view model bound do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // The only navigation this click sends is the NavigateToHome event.
      viewModel.navigate(com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel.NavigationEvent.NavigateToHome.INSTANCE);
    }
  }
}
