/*
 * Declares the data-binding base for a patient-selection row; a concrete subclass supplies the
 * setItem and setViewModel logic. The static inflate methods inflate item_patient_selection
 * through the data-binding library, with the default or a given component, and cast the result to
 * this type. The constructor forwards the component, root and local field count to ViewDataBinding
 * and keeps only five of the views it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.models.ModelPatient;

public abstract class PatientSelectionItemBinding extends ViewDataBinding {
  /**
   * Public holders for the bound variables; nothing in this class assigns them.
   */
  public ModelPatient mPatient;

  public BmiCalculatorViewModel mBmiViewModel;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ShapeableImageView patientImage;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightInfo;

  @NonNull
  public final TextView patientContainer;

  /**
   * containerView, containerWeight and viewDivider are accepted but not stored, so they are
   * reachable only through the root view.
   */
  public PatientSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerView, ConstraintLayout infoContainer,
      FlexboxLayout containerWeight, ShapeableImageView patientImage, View viewDivider,
      TextView weight, TextView weightInfo, TextView patientContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.patientImage = patientImage;
    this.weight = weight;
    this.weightInfo = weightInfo;
    this.patientContainer = patientContainer;
  }

  public abstract void setItem(@Nullable ModelPatient patient);

  public abstract void setViewModel(@Nullable BmiCalculatorViewModel bmiViewModel);

  @NonNull
  public static PatientSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. The cast in the other overload fails if the
    // layout yields a binding of another type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatientSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PatientSelectionItemBinding)inflateInternal(inflater, LayoutIds.item_patient_selection, root, attachToRoot, component);
  }
}
