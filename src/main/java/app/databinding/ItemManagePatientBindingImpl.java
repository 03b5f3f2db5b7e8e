/*
 * Keeps one patient row in step with two bound variables, the patient item and the view model, and
 * with the view model's relationships StateFlow. Setters and the flow callback only mark bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and reruns only the adapters whose inputs changed. Two click listeners route back through
 * _internalCallbackOnClick, which passes the patient's person id to the view model. The
 * constructor must call invalidateAll, so the first pass binds every view and installs the
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsViewModel;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import java.util.List;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import kotlinx.coroutines.flow.StateFlow;

public final class ItemManagePatientBindingImpl extends ItemManagePatientBinding implements ClickListener.ClickCallback {
  /**
   * Maps ids of views that carry no binding expressions to their slots, 8 to 11, in the array
   * built by mapBindings, so the constructor can still hand them to the base class.
   */
  public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

  static {
    viewIdSparseArray.put(ViewIds.view_top, 8);
    viewIdSparseArray.put(ViewIds.view_divider, 9);
    viewIdSparseArray.put(ViewIds.tv_tapViewHealthRecord, 10);
    viewIdSparseArray.put(ViewIds.iv_arrow, 11);
  }

  // Dirty flags: 0x1 viewModel.relationships, 0x2 item, 0x4 viewModel, 0x8 full rebind
  public long dirtyFlags = -1L;

  /**
   * Its source id 2 routes clicks to case 2 of _internalCallbackOnClick, which calls
   * selectedPatient.
   */
  public final ClickListener selectPatientCallback;

  /**
   * Its source id 1 routes clicks to case 1, which calls updatePatient.
   */
  public final ClickListener updatePatientCallback;

  public ItemManagePatientBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The array has 12 slots: 0 to 7 for views marked in the layout and 8 to 11 for those listed
    // in viewIdSparseArray.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdSparseArray));
  }

  private ItemManagePatientBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The 1 tells the base class that this binding observes one local field, the relationships
    // flow that executeBindings registers as field 0.
    super(bindingComponent, root, 1, (ImageView) bindings[11], (ImageView) bindings[2],
        (ImageView) bindings[6], (ShapeableImageView) bindings[1], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[10],
        (View) bindings[9], (View) bindings[7], (View) bindings[8]);
    // Clears the marker tags on bound views now that mapBindings has read them.
    this.ivPatientIcon.setTag(null);
    this.ivSelected.setTag(null);
    this.ivProfile.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvPatientAge.setTag(null);
    this.tvPatientName.setTag(null);
    this.tvPatientGender.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // The listeners are created before invalidateAll, so they exist when the first executeBindings
    // attaches them under the 0x8 bit.
    selectPatientCallback = new ClickListener(this, 2);
    updatePatientCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because every test in executeBindings (0xa, 0xf and 0x8) includes
      // the 0x8 bit, so it covers all other bits.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 6 and 19 match the ids the setters pass to notifyPropertyChanged. Any other id returns
    // false, so the caller knows this layout has no such variable, and a value of the wrong type
    // fails the cast.
    if (6 == variableId) {
      setItem((ModelPatient) variable);
    } else if (19 == variableId) {
      setViewModel((ManagePatientsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable final ModelPatient Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final ManagePatientsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The 0x4 bit falls only under the 0xf tests, so a new view model re-reads and re-registers
      // relationships and reruns bindRelationship, but leaves the patient adapters and listeners
      // untouched.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the relationships flow registered by updateStateFlowRegistration; any
        // other local id returns false.
        return onChangeViewModelRelationships((StateFlow<List<Relationship>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelRelationships(
      final StateFlow<List<Relationship>> ViewModelRelationships,
      final int fieldId) {
    // Only fieldId 0 marks the flow dirty; returning true is what makes the framework schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
    // fresh bits and causes another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List<Relationship> viewModelRelationshipsGet = null;
    ModelPatient patient = this.mItem;
    StateFlow<List<Relationship>> viewModelRelationships = null;
    int ivPatientIconAndroidDrawableIcSubscribedViewJavaLangObjectIvPatientIconAndroidDrawableIcEnterpriseCrown = 0;
    boolean patientIsSomeoneElse = false;
    boolean patientIsBenefitedMember = false;
    ManagePatientsViewModel viewModel = this.mViewModel;
    // Example: a relationships emission leaves only 0x1. This block then re-reads the flow, the
    // 0xa and 0x8 blocks below are skipped, and only bindRelationship reruns, with the new list
    // and the current patient.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xaL) != 0) {
        if (patient != null) {
          // read patient.isSomeoneElse()
          patientIsSomeoneElse = patient.isSomeoneElse();
          // read patient.isBenefitedMember
          patientIsBenefitedMember = patient.isBenefitedMember;
        }
      }

          if (viewModel != null) {
            // read viewModel.relationships
            viewModelRelationships = viewModel.getRelationships();
          }
      // Runs on every pass through this block, even with a null flow, so the observed flow follows
      // whichever view model is currently set.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRelationships);
          if (viewModelRelationships != null) {
            // read viewModel.relationships.getValue()
            viewModelRelationshipsGet = viewModelRelationships.getValue();
          }
    }
    // With a null patient both booleans stay false, so the icon gets ic_enterprise_crown and
    // goneUnless receives false.
    if ((dirtyFlags & 0xaL) != 0) {
          // read patient.isSomeoneElse() ? ic_shield_subscribed : ic_enterprise_crown
          ivPatientIconAndroidDrawableIcSubscribedViewJavaLangObjectIvPatientIconAndroidDrawableIcEnterpriseCrown = (patientIsSomeoneElse) ? DrawableIds.ic_shield_subscribed : DrawableIds.ic_enterprise_crown;
    }
    if ((dirtyFlags & 0xaL) != 0) {
          BindingAdaptersKt.goneUnless(this.ivPatientIcon, patientIsBenefitedMember);
          BindingAdaptersKt.setImage(this.ivPatientIcon, ivPatientIconAndroidDrawableIcSubscribedViewJavaLangObjectIvPatientIconAndroidDrawableIcEnterpriseCrown);
          BindingAdaptersKt.bindPatientProfileImage(this.ivProfile, patient, null);
          BindingAdaptersKt.bindPatientAGeGenderWeight(this.tvPatientAge, patient);
          BindingAdaptersKt.bindPatientName(this.tvPatientName, patient, false);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // ivSelected gets the id-1 listener (updatePatient) and divider gets the id-2 listener
      // (selectedPatient). They are set only on a full rebind, since the listener objects never
      // change.
      this.ivSelected.setOnClickListener(updatePatientCallback);
      this.divider.setOnClickListener(selectPatientCallback);
    }
    if ((dirtyFlags & 0xfL) != 0) {
          BindingAdaptersKt.bindRelationship(this.tvPatientGender, viewModelRelationshipsGet, patient);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // patient != null
        boolean patientJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ManagePatientsViewModel viewModel = this.mViewModel;
        // patient
        ModelPatient patient = this.mItem;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        patientJavaLangObjectNull = (patient) != (null);
        // A click with no view model or no patient set does nothing.
        if (viewModelJavaLangObjectNull && patientJavaLangObjectNull) {
            viewModel.selectedPatient(patient.getPersonId());
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // patient != null
        boolean patientJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ManagePatientsViewModel viewModel = this.mViewModel;
        // patient
        ModelPatient patient = this.mItem;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        patientJavaLangObjectNull = (patient) != (null);
        if (viewModelJavaLangObjectNull && patientJavaLangObjectNull) {
            viewModel.updatePatient(patient.getPersonId());
        }
        break;
      }
    }
  }
}
