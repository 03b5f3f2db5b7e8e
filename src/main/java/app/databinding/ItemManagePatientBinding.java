/*
 * Declares the binding for a manage-patient list item, with typed fields for the icons, profile
 * image, the patient's name, age and gender text views, and a divider. It also holds a view model
 * and a patient item as binding variables. A concrete subclass supplies the two setters. The
 * static inflate methods create the binding through the data binding library without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsViewModel;
import com.alsatix.doctime.models.ModelPatient;

import app.resources2.LayoutIds;

/**
 * Abstract so that a concrete subclass can decide how setting the view model or item updates the
 * views.
 */
public abstract class ItemManagePatientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPatientIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientGender;

  @NonNull
  public final View divider;

  /**
   * Binding variable read by the subclass; the abstract setViewModel is the path by which callers
   * change it.
   */
  public ManagePatientsViewModel mViewModel;

  public ModelPatient mItem;

  /**
   * Only the views listed as fields are stored; the first three arguments go straight to
   * ViewDataBinding.
   */
  public ItemManagePatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivPatientIcon, ImageView ivSelected,
      ShapeableImageView ivProfile, TextView tvPatientName, TextView tvPatientAge,
      TextView tvPatientGender, TextView tvDateLabel, View tvDate, View divider, View ivDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPatientIcon = ivPatientIcon;
    this.ivSelected = ivSelected;
    this.ivProfile = ivProfile;
    this.tvPatientName = tvPatientName;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientGender = tvPatientGender;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable ManagePatientsViewModel viewModel);

  public abstract void setItem(@Nullable ModelPatient item);

  /**
   * Uses the application-wide default binding component, which may be null when none has been set.
   */
  @NonNull
  public static ItemManagePatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagePatientBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false for attach, so the returned root has no layout params from a
    // parent and must be added by the caller.
    return ViewDataBinding.inflateInternal(_inflater, LayoutIds.item_manage_patient, null, false, _bindingComponent);
  }
}
