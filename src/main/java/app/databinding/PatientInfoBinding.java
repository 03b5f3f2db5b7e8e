/*
 * Binds an existing patient info layout. bind checks twelve children in order and throws a
 * NullPointerException naming the first one that is missing. It then keeps the arrow and close
 * icons, the patient image, the name field and five texts, plus the root. Two barriers and a
 * flexbox container must exist but are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import xyz.arifz.materialedittext.MaterialEditText;

import com.alsatix.doctime.R;

public final class PatientInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeArrow;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ShapeableImageView patientImage;

  /**
   * This MaterialEditText is imported from a different package than the one in NomineeInfoBinding,
   * so the two field types are not interchangeable.
   */
  @NonNull
  public final MaterialEditText patientName;

  @NonNull
  public final TextView myselfOption;

  @NonNull
  public final TextView otherInfo;

  @NonNull
  public final TextView patientInfoTitle;

  @NonNull
  public final TextView patientNameLabel;

  @NonNull
  public final TextView tapForSomeoneElse;

  public PatientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeArrow, @NonNull ImageView closeIcon,
      @NonNull ShapeableImageView patientImage, @NonNull MaterialEditText patientName,
      @NonNull TextView myselfOption, @NonNull TextView otherInfo,
      @NonNull TextView patientInfoTitle, @NonNull TextView patientNameLabel,
      @NonNull TextView tapForSomeoneElse) {
    this.rootView = rootView;
    this.changeArrow = changeArrow;
    this.closeIcon = closeIcon;
    this.patientImage = patientImage;
    this.patientName = patientName;
    this.myselfOption = myselfOption;
    this.otherInfo = otherInfo;
    this.patientInfoTitle = patientInfoTitle;
    this.patientNameLabel = patientNameLabel;
    this.tapForSomeoneElse = tapForSomeoneElse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientInfoBinding bind(@NonNull View rootView) {
    // Retains the ID of each step so the failure message can name the missing child.
    int id;
    missingId: {
      // The barriers and the flexbox container are checked for presence only; code that needs them
      // must look them up again from the root.
      id = R.id.bar_arrow;
      Barrier barArrow = ViewBindings.findChildViewById(rootView, id);
      if (barArrow == null) {
        break missingId;
      }

      id = R.id.barrier_info;
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_change_patient_arrow;
      ImageView changeArrow = ViewBindings.findChildViewById(rootView, id);
      if (changeArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Declared as ShapeableImageView; if this ID points to a view of another type,
      // findChildViewById's cast throws ClassCastException instead of returning null.
      id = R.id.iv_patient_image;
      ShapeableImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      // Resolved against the imported MaterialEditText class, so the layout must use that same
      // class for this ID.
      id = R.id.met_patient_name;
      MaterialEditText patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.tv_myself;
      TextView myselfOption = ViewBindings.findChildViewById(rootView, id);
      if (myselfOption == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_info_title;
      TextView patientInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoTitle == null) {
        break missingId;
      }

      // tv_patient_name is a TextView stored as patientNameLabel, separate from the editable
      // patientName field above.
      id = R.id.tv_patient_name;
      TextView patientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (patientNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_tap_for_someone_else;
      TextView tapForSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (tapForSomeoneElse == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check and becomes rootView.
      return new PatientInfoBinding((ConstraintLayout) rootView, changeArrow, closeIcon,
          patientImage, patientName, myselfOption, otherInfo, patientInfoTitle, patientNameLabel,
          tapForSomeoneElse);
    }
    // For example, a missing tv_tap_for_someone_else is reported by name only after the other
    // eleven lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
