/*
 * Wraps one inflated medicine row so callers reach its image, name, strength, frequency and
 * divider views through typed fields instead of repeated lookups. inflate builds the row from its
 * layout and hands it to bind, which finds each required child by id and throws if one is absent;
 * the constructor then stores what bind found. Two extra fields, tvInfo and tvStrength, are second
 * names for the frequency and strength text views, so writing through either name changes the same
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemEhrMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView ivMedicineImage;

  @NonNull
  public final TextView tvFrequencyName;
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicinePower;
  /**
   * Same object as tvMedicinePower, so text set through tvStrength appears in the power view.
   */
  public final TextView tvStrength;

  @NonNull
  public final View viewDivider;

  public ItemEhrMedicineBinding(@NonNull final ConstraintLayout root,
      @NonNull final ShapeableImageView ivMedicineImage, @NonNull final TextView tvFrequencyName,
      @NonNull final TextView tvMedicineName, @NonNull final TextView tvMedicinePower,
      @NonNull final View viewDivider) {
    this.root = root;
    this.ivMedicineImage = ivMedicineImage;
    this.tvFrequencyName = tvFrequencyName;
    this.tvInfo = this.tvFrequencyName;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicinePower = tvMedicinePower;
    this.tvStrength = this.tvMedicinePower;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEhrMedicineBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, so bind
    // receives the row; addView then attaches it when the caller asks.
    final View root = inflater.inflate(LayoutIds.item_ehr_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEhrMedicineBinding bind(@NonNull final View rootView) {
    int id;
    // Each failed lookup breaks out to the throw below while id still holds the id just tried, so
    // the message names the first absent view.
    missingId: {
      // Both guidelines must exist or bind fails, yet neither is kept in the binding.
      id = ViewIds.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = ViewIds.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = ViewIds.iv_medicine_image;
      ShapeableImageView ivMedicineImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineImage == null) {
        break missingId;
      }

      id = ViewIds.tv_frequency_name;
      TextView tvFrequencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyName == null) {
        break missingId;
      }

      id = ViewIds.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = ViewIds.tv_medicine_power;
      TextView tvMedicinePower = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePower == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemEhrMedicineBinding((ConstraintLayout) rootView, ivMedicineImage,
          tvFrequencyName, tvMedicineName, tvMedicinePower, viewDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
