/*
 * Builds typed view references for the item_consultation_center_mini layout, either by inflating
 * it through inflate or from an existing root through bind. bind requires three children by id and
 * treats the root itself as itemCcMini. The constructor makes contentLayout the same object as
 * that root and looks up three further views with findViewById. Those three can come back null
 * without failing the bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class ConsultationCenterMiniBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCcLogo;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ConstraintLayout itemCcMini;
  /**
   * Has no annotation and is never looked up on its own. The constructor sets it to the same
   * object as itemCcMini, which bind takes from the root.
   */
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvConsultationCenterName;

  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView nameText;

  public ConsultationCenterMiniBinding(@NonNull ImageView imgCross,
      @NonNull TextView tvConsultationCenterName, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCcMini, @NonNull ShapeableImageView imgCcLogo) {
    this.rootView = rootView;
    this.imgCcLogo = imgCcLogo;
    this.imgCross = imgCross;
    this.itemCcMini = itemCcMini;
    this.contentLayout = this.itemCcMini;
    this.tvConsultationCenterName = tvConsultationCenterName;
    // These lookups take no part in the required-id checks, and findViewById yields null for any
    // id the layout lacks.
    this.container = rootView.findViewById(ViewIds.container);
    this.icon = rootView.findViewById(ViewIds.icon);
    this.nameText = rootView.findViewById(com.alsatix.doctime.R.id.name_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationCenterMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view itself. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.item_consultation_center_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationCenterMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.img_cc_logo;
      ShapeableImageView imgCcLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCcLogo == null) {
        break missingId;
      }

      id = ViewIds.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the item container. This step cannot
      // fail the missing-id check; only the cast can fail.
      ConstraintLayout itemCcMini = (ConstraintLayout) rootView;

      id = ViewIds.tv_consultation_center_name;
      TextView tvConsultationCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationCenterName == null) {
        break missingId;
      }

      // The argument order differs from the field order: imgCross and the name text come first,
      // the root in the middle and the logo last.
      return new ConsultationCenterMiniBinding(imgCross, tvConsultationCenterName,
          (ConstraintLayout) rootView, itemCcMini, imgCcLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
