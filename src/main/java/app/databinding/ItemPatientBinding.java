/*
 * Data binding for a patient row. It passes a ModelPatient to the image, name and detail adapters,
 * shows a bracketed relationship label, and hands card clicks to a BmiCalculatorViewModel. setItem
 * and setViewModel store their value, set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock and reapplies only the parts they mark. The click path reads
 * both fields when the click happens, so it always uses the latest patient and view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.R;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.models.ModelPatient;

public final class ItemPatientBinding extends PatientSelectionItemBinding implements ClickListener.ClickCallback {
   public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
   public final ClickListener cardClickListener;
   /**
    * Bit 1 marks a new patient, bit 2 a new view model and bit 4 a full invalidation.
    */
   public long dirtyFlags = -1L;

   static {
      // Only these three views are mapped by ID, into slots 5 to 7 of the eight-entry bindings
      // array.
      sViewIdToIndex.put(R.id.cl_nominee, 5);
      sViewIdToIndex.put(R.id.flex_patient_name, 6);
      sViewIdToIndex.put(R.id.separator_line, 7);
   }

   public ItemPatientBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIdToIndex));
   }

   private ItemPatientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0], (FlexboxLayout) bindings[6], (ShapeableImageView) bindings[1], (View) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
      this.infoContainer.setTag(null);
      this.patientImage.setTag(null);
      this.weight.setTag(null);
      this.weightInfo.setTag(null);
      this.patientContainer.setTag(null);
      this.setRootTag(root);
      // The listener is created before invalidateAll so that the first executeBindings, run with
      // bit 4, can attach it.
      this.cardClickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int callbackId, View view) {
      ModelPatient patient = this.mPatient;
      BmiCalculatorViewModel viewModel = this.mBmiViewModel;
      // With no view model set the click is dropped; the patient may be null and is passed on as
      // it is.
      if (viewModel != null) {
         viewModel.onClickSelectPatient(patient);
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ModelPatient patient = this.mPatient;
      // Patient views rebind on bit 1 or bit 4. Setting only the view model gives dirtyFlags 2,
      // which rebinds nothing, because the click callback reads the view model later.
      long patientDirty = 5L & dirtyFlags;
      boolean relationshipEmpty;
      String relationshipText;
      if (patientDirty != 0L) {
         String relationship;
         if (patient != null) {
            relationship = patient.relationship;
         } else {
            relationship = null;
         }
         // A null or empty relationship hides infoText.
         // Example: "Son" is shown as "(Son)".
         relationshipEmpty = relationship != null ? relationship.isEmpty() : true;
         // A null relationship yields the text "(null)", but relationshipEmpty is then true, so
         // the view is hidden.
         relationshipText = ("(" + relationship) + ")";
      } else {
         // These defaults are never applied, because every use below is also guarded by
         // patientDirty.
         relationshipEmpty = false;
         relationshipText = null;
      }
      // The click listener is set only on full invalidation, since it depends on neither variable.
      if ((dirtyFlags & 4L) != 0L) {
         this.infoContainer.setOnClickListener(this.cardClickListener);
      }
      if (patientDirty != 0L) {
         BindingAdaptersKt.bindPatientProfileImage(this.patientImage, patient, null);
         BindingAdaptersKt.bindPatientName(this.weight, patient, false);
         BindingAdaptersKt.bindPatientAGeGenderWeight(this.weightInfo, patient);
         TextViewBindingAdapter.setText(this.patientContainer, relationshipText);
         BindingAdaptersKt.goneIf(this.patientContainer, relationshipEmpty);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 6 is the item variable ID and 19 the view model ID; other IDs are refused with false.
      if (6 == variableId) {
         setItem((ModelPatient) variable);
      } else if (19 == variableId) {
         setViewModel((BmiCalculatorViewModel) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setItem(ModelPatient patient) {
      this.mPatient = patient;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   public void setViewModel(BmiCalculatorViewModel viewModel) {
      this.mBmiViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(19);
      super.requestRebind();
   }
}
