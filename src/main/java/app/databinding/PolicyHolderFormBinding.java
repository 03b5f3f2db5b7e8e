/*
 * Binds an already inflated policy-holder view, rooted in a ConstraintLayout, to typed fields.
 * These are an edit icon and edit container, the holder image, a section title, and paired title
 * and value text views for name, dob, gender, email, national id, district, thana area and road
 * block. There is no inflate method, so callers hand an existing tree to bind. bind resolves
 * thirty child ids in a fixed order and keeps twenty of them, or throws naming the first id it
 * cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class PolicyHolderFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView policyHolderImage;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView districtTitle;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView dobTitle;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView nationalId;

  @NonNull
  public final TextView nationalIdTitle;

  @NonNull
  public final TextView policyHolderTitle;

  @NonNull
  public final TextView roadBlock;

  @NonNull
  public final TextView roadBlockTitle;

  @NonNull
  public final TextView thanaArea;

  @NonNull
  public final TextView thanaAreaTitle;

  /**
   * Takes twenty-one positional arguments, seventeen of them TextView. A reordered call therefore
   * still compiles but would put, say, the email value view into the name field. Within this
   * class, bind is the only caller.
   */
  public PolicyHolderFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editIcon,
      @NonNull ImageView policyHolderImage, @NonNull LinearLayout editLayout,
      @NonNull TextView district, @NonNull TextView districtTitle, @NonNull TextView dob,
      @NonNull TextView dobTitle, @NonNull TextView email, @NonNull TextView emailTitle,
      @NonNull TextView gender, @NonNull TextView genderTitle, @NonNull TextView name,
      @NonNull TextView nameTitle, @NonNull TextView nationalId,
      @NonNull TextView nationalIdTitle, @NonNull TextView policyHolderTitle,
      @NonNull TextView roadBlock, @NonNull TextView roadBlockTitle, @NonNull TextView thanaArea,
      @NonNull TextView thanaAreaTitle) {
    // Only references are stored; no view state is read or changed, so each field is exactly what
    // bind found for its id.
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.policyHolderImage = policyHolderImage;
    this.editLayout = editLayout;
    this.district = district;
    this.districtTitle = districtTitle;
    this.dob = dob;
    this.dobTitle = dobTitle;
    this.email = email;
    this.emailTitle = emailTitle;
    this.gender = gender;
    this.genderTitle = genderTitle;
    this.name = name;
    this.nameTitle = nameTitle;
    this.nationalId = nationalId;
    this.nationalIdTitle = nationalIdTitle;
    this.policyHolderTitle = policyHolderTitle;
    this.roadBlock = roadBlock;
    this.roadBlockTitle = roadBlockTitle;
    this.thanaArea = thanaArea;
    this.thanaAreaTitle = thanaAreaTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so attaching or removing getRoot moves
   * the whole form.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyHolderFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten lookups only gate success: the seven cl_ containers, cv_image, gl_horizontal and iv_icon
    // must each exist, but none is stored.
    missingId: {
      // Setting id before each lookup is what lets the shared throw below report the right view.
      // No partly filled binding escapes, since construction happens only at the very end.
      id = R.id.cl_district;
      ConstraintLayout clDistrict = ViewBindings.findChildViewById(rootView, id);
      if (clDistrict == null) {
        break missingId;
      }

      id = R.id.cl_dob;
      ConstraintLayout clDob = ViewBindings.findChildViewById(rootView, id);
      if (clDob == null) {
        break missingId;
      }

      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_national_id;
      ConstraintLayout clNationalId = ViewBindings.findChildViewById(rootView, id);
      if (clNationalId == null) {
        break missingId;
      }

      id = R.id.cl_road_block;
      ConstraintLayout clRoadBlock = ViewBindings.findChildViewById(rootView, id);
      if (clRoadBlock == null) {
        break missingId;
      }

      id = R.id.cl_thana_area;
      ConstraintLayout clThanaArea = ViewBindings.findChildViewById(rootView, id);
      if (clThanaArea == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // gl_horizontal must be a Guideline, a ConstraintLayout helper view. It is required here
      // even though no field keeps it.
      id = R.id.gl_horizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      // iv_edit is stored as editIcon, while the next lookup, iv_icon, is only checked for
      // presence.
      id = R.id.iv_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_policy_holder;
      ImageView policyHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderImage == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast on assignment. A view of a different
      // type under ll_edit therefore throws ClassCastException rather than breaking out with the
      // missing-view message.
      id = R.id.ll_edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      // From here the lookups alternate value then title for each group, in alphabetical id order.
      // This order also decides which id is reported when several are missing.
      id = R.id.tv_district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.tv_district_title;
      TextView districtTitle = ViewBindings.findChildViewById(rootView, id);
      if (districtTitle == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.tv_dob_title;
      TextView dobTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.tv_national_id;
      TextView nationalId = ViewBindings.findChildViewById(rootView, id);
      if (nationalId == null) {
        break missingId;
      }

      id = R.id.tv_national_id_title;
      TextView nationalIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdTitle == null) {
        break missingId;
      }

      // policy_holder_title has no value partner and sits between national_id_title and road_block
      // in lookup order.
      id = R.id.tv_policy_holder_title;
      TextView policyHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_road_block;
      TextView roadBlock = ViewBindings.findChildViewById(rootView, id);
      if (roadBlock == null) {
        break missingId;
      }

      id = R.id.tv_road_block_title;
      TextView roadBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (roadBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_thana_area;
      TextView thanaArea = ViewBindings.findChildViewById(rootView, id);
      if (thanaArea == null) {
        break missingId;
      }

      id = R.id.tv_thana_area_title;
      TextView thanaAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanaAreaTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout. That
      // can happen only after all thirty lookups succeed.
      return new PolicyHolderFormBinding((ConstraintLayout) rootView, editIcon, policyHolderImage,
          editLayout, district, districtTitle, dob, dobTitle, email, emailTitle, gender,
          genderTitle, name, nameTitle, nationalId, nationalIdTitle, policyHolderTitle, roadBlock,
          roadBlockTitle, thanaArea, thanaAreaTitle);
    }
    // Example: a layout lacking both cl_gender and tv_email reaches here with id equal to
    // R.id.cl_gender, because cl_gender is checked first. The message ends with that id's full
    // resource name, and tv_email is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
