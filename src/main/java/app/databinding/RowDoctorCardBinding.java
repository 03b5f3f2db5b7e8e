/*
 * Binds one doctor card row. Only bind is offered, and it works on a view tree that was already
 * inflated. bind requires eleven children by id, keeps ten of them plus the root, and throws with
 * the resource name of the first one missing. The constructor then fills a second set of fields
 * with unchecked root.findViewById lookups; some repeat ids already bound and others use ids that
 * bind never checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import app.resources2.ViewIds;

public final class RowDoctorCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final ImageView onlineIcon;

  @NonNull
  public final TextView ratingPointText;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * rootCard is the child found by id root_card, distinct from root, which is the view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootCard;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView specialtyText;

  /**
   * From here on, fields are filled by root.findViewById in the constructor; imgDoctor,
   * txtDoctorName, txtRatingPoint and txtReviewCount share ids with doctorImage, doctorNameText,
   * ratingPointText and reviewCountText.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgDoctor;

  /**
   * imgOnlineStatus and the other constructor-filled fields without a bind counterpart use ids
   * that bind does not check, so each is null when the row layout lacks its id.
   */
  @NonNull
  public final android.widget.ImageView imgOnlineStatus;

  @NonNull
  public final android.widget.TextView txtDoctorName;

  @NonNull
  public final android.widget.TextView txtOfflineLabel;

  @NonNull
  public final android.widget.TextView txtOnlineLabel;

  @NonNull
  public final android.widget.TextView txtRatingPoint;

  @NonNull
  public final android.widget.TextView txtReviewCount;

  /**
   * Differs from specialtyText: that field uses txt_specialty, this one uses txt_specialties.
   */
  @NonNull
  public final android.widget.TextView txtSpecialties;

  @NonNull
  public final android.widget.Button btnJoinCons;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final android.widget.ImageView ivOnline;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvDoctorSpecialty;

  /**
   * bind passes arguments in this order, not in field order; the ImageView and TextView parameters
   * can be swapped without a compile error, so keep both sides in step.
   */
  public RowDoctorCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowIcon,
      @NonNull ImageView chatIcon, @NonNull CircleImageView doctorImage,
      @NonNull ImageView onlineIcon, @NonNull RatingBar ratingBar,
      @NonNull ConstraintLayout rootCard, @NonNull TextView doctorNameText,
      @NonNull TextView ratingPointText, @NonNull TextView reviewCountText,
      @NonNull TextView specialtyText) {
    this.root = root;
    this.arrowIcon = arrowIcon;
    this.chatIcon = chatIcon;
    this.doctorImage = doctorImage;
    this.onlineIcon = onlineIcon;
    this.ratingBar = ratingBar;
    this.rootCard = rootCard;
    this.doctorNameText = doctorNameText;
    this.ratingPointText = ratingPointText;
    this.reviewCountText = reviewCountText;
    this.specialtyText = specialtyText;
    // These lookups run on every construction and search from root, which findViewById also tests
    // itself against.
    this.imgDoctor = root.findViewById(ViewIds.img_doctor);
    this.imgOnlineStatus = root.findViewById(com.alsatix.doctime.R.id.img_online_status);
    this.txtDoctorName = root.findViewById(ViewIds.txt_doctor_name);
    this.txtOfflineLabel = root.findViewById(com.alsatix.doctime.R.id.txt_offline_label);
    this.txtOnlineLabel = root.findViewById(com.alsatix.doctime.R.id.txt_online_label);
    this.txtRatingPoint = root.findViewById(ViewIds.txt_rating_point);
    this.txtReviewCount = root.findViewById(ViewIds.txt_review_count);
    this.txtSpecialties = root.findViewById(com.alsatix.doctime.R.id.txt_specialties);
    this.btnJoinCons = root.findViewById(com.alsatix.doctime.R.id.btn_join_cons);
    this.ivEdit = root.findViewById(ViewIds.iv_edit);
    this.ivOnline = root.findViewById(ViewIds.iv_online);
    this.tvDoctorName = root.findViewById(ViewIds.tv_doctor_name);
    this.tvDoctorSpecialty = root.findViewById(com.alsatix.doctime.R.id.tv_doctor_specialty);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be the row's root and a ConstraintLayout, as the final cast requires.
   */
  @NonNull
  public static RowDoctorCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is updated before each lookup, so a break carries the failing id to the message below.
    missingId: {
      // btn_holder must exist but is not stored.
      id = ViewIds.btn_holder;
      LinearLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnHolder == null) {
        break missingId;
      }

      id = ViewIds.img_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.img_chat;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = ViewIds.img_doctor;
      CircleImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = ViewIds.img_online;
      ImageView onlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineIcon == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.root_card;
      ConstraintLayout rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name;
      TextView doctorNameText = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = ViewIds.txt_rating_point;
      TextView ratingPointText = ViewBindings.findChildViewById(rootView, id);
      if (ratingPointText == null) {
        break missingId;
      }

      id = ViewIds.txt_review_count;
      TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountText == null) {
        break missingId;
      }

      id = ViewIds.txt_specialty;
      TextView specialtyText = ViewBindings.findChildViewById(rootView, id);
      if (specialtyText == null) {
        break missingId;
      }

      // For example, if the row lacks img_chat, bind stops at that check, skips the remaining
      // lookups and reports the resource name of img_chat.
      return new RowDoctorCardBinding((ConstraintLayout) rootView, arrowIcon, chatIcon, doctorImage,
          onlineIcon, ratingBar, rootCard, doctorNameText, ratingPointText, reviewCountText,
          specialtyText);
    }
    // Only a break reaches here, and id is the last id assigned, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
