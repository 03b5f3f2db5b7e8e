/*
 * Binds the views of the doctor profile layout to typed, final fields so callers reach them
 * without repeated lookups. A caller either passes a LayoutInflater to inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a root that is already inflated.
 * bind finds each required child by ID in a fixed order, stops at the first one that is absent and
 * throws, and otherwise builds the binding through the constructor. The constructor stores the
 * views it is given and then fills a second set of fields by searching the root again with
 * findViewById, so that second set always comes from rootView's tree, whatever views were passed
 * in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Holds only references: it creates no views itself, and its state is these final fields, each set
 * once in the constructor and never reassigned.
 */
public final class DoctorProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the cl_book_for_later ID even though it is a MaterialButton; clBookForLater
   * below is looked up by that same ID.
   */
  @NonNull
  public final MaterialButton bookForLaterButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout seeDoctorLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group workingInGroup;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ShapeableImageView doctorImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ImageView shareProfileImage;

  /**
   * Nothing in this class sets an adapter on this list; that is left to the caller.
   */
  @NonNull
  public final RecyclerView specialtyList;

  /**
   * tabLayout and viewPager are both bound, but nothing here links them; any connection between
   * tabs and pages is made by the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView availableForText;

  @NonNull
  public final TextView avgRatingText;

  @NonNull
  public final TextView bmdcNumberText;

  @NonNull
  public final TextView bmdcNumberTitleText;

  @NonNull
  public final TextView consultationFeeLabelText;

  @NonNull
  public final TextView degreesText;

  @NonNull
  public final TextView doctorOnlineStatusText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView instantVideoCallText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView onlineAppointmentText;

  @NonNull
  public final TextView onlineStatusText;

  @NonNull
  public final TextView previousFeeText;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final TextView seeDoctorText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalExpText;

  @NonNull
  public final TextView totalExpTitleText;

  @NonNull
  public final TextView totalRatingTitleText;

  @NonNull
  public final TextView trainingText;

  @NonNull
  public final TextView workingInText;

  @NonNull
  public final TextView workingInTitleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This field and the fourteen after it are not constructor parameters: the constructor fills
   * them with rootView.findViewById, reusing IDs that bind also checks, such as cl_book_for_later,
   * which bind resolves for bookForLaterButton.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton clBookForLater;

  /**
   * Looked up by iv_doctor, the same ID bind resolves for doctorImage.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivDoctor;

  @NonNull
  public final android.widget.TextView tvAvailableFor;

  @NonNull
  public final android.widget.TextView tvBmdcNumberTitle;

  @NonNull
  public final android.widget.TextView tvConsultationFeeLabel;

  @NonNull
  public final android.widget.TextView tvDoctorOnlineStatus;

  @NonNull
  public final android.widget.TextView tvInstantVideoCall;

  @NonNull
  public final android.widget.TextView tvOnlineAppointment;

  @NonNull
  public final android.widget.TextView tvPreviousFee;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTotalExp;

  @NonNull
  public final android.widget.TextView tvTotalExpTitle;

  @NonNull
  public final android.widget.TextView tvTotalRatingTitle;

  @NonNull
  public final android.widget.TextView tvTraining;

  @NonNull
  public final android.widget.TextView tvWorkingInTitle;

  /**
   * Takes every view bind kept, in field declaration order, and stores each argument as given with
   * no checks of its own.
   */
  public DoctorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bookForLaterButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout seeDoctorLayout, @NonNull Group workingInGroup,
      @NonNull ImageView backImage, @NonNull ShapeableImageView doctorImage,
      @NonNull ImageView favoriteImage, @NonNull ImageView shareProfileImage,
      @NonNull RecyclerView specialtyList, @NonNull TabLayout tabLayout,
      @NonNull TextView availableForText, @NonNull TextView avgRatingText,
      @NonNull TextView bmdcNumberText, @NonNull TextView bmdcNumberTitleText,
      @NonNull TextView consultationFeeLabelText, @NonNull TextView degreesText,
      @NonNull TextView doctorOnlineStatusText, @NonNull TextView feeText,
      @NonNull TextView instantVideoCallText, @NonNull TextView nameText,
      @NonNull TextView onlineAppointmentText, @NonNull TextView onlineStatusText,
      @NonNull TextView previousFeeText, @NonNull TextView ratingCountText,
      @NonNull TextView seeDoctorText, @NonNull TextView titleText,
      @NonNull TextView totalExpText, @NonNull TextView totalExpTitleText,
      @NonNull TextView totalRatingTitleText, @NonNull TextView trainingText,
      @NonNull TextView workingInText, @NonNull TextView workingInTitleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bookForLaterButton = bookForLaterButton;
    this.bottomLayout = bottomLayout;
    this.seeDoctorLayout = seeDoctorLayout;
    this.workingInGroup = workingInGroup;
    this.backImage = backImage;
    this.doctorImage = doctorImage;
    this.favoriteImage = favoriteImage;
    this.shareProfileImage = shareProfileImage;
    this.specialtyList = specialtyList;
    this.tabLayout = tabLayout;
    this.availableForText = availableForText;
    this.avgRatingText = avgRatingText;
    this.bmdcNumberText = bmdcNumberText;
    this.bmdcNumberTitleText = bmdcNumberTitleText;
    this.consultationFeeLabelText = consultationFeeLabelText;
    this.degreesText = degreesText;
    this.doctorOnlineStatusText = doctorOnlineStatusText;
    this.feeText = feeText;
    this.instantVideoCallText = instantVideoCallText;
    this.nameText = nameText;
    this.onlineAppointmentText = onlineAppointmentText;
    this.onlineStatusText = onlineStatusText;
    this.previousFeeText = previousFeeText;
    this.ratingCountText = ratingCountText;
    this.seeDoctorText = seeDoctorText;
    this.titleText = titleText;
    this.totalExpText = totalExpText;
    this.totalExpTitleText = totalExpTitleText;
    this.totalRatingTitleText = totalRatingTitleText;
    this.trainingText = trainingText;
    this.workingInText = workingInText;
    this.workingInTitleText = workingInTitleText;
    this.viewPager = viewPager;
    // These lookups read the rootView argument rather than the other arguments, so a direct caller
    // passing views from a different tree would get values here that differ from the matching
    // fields above.
    this.clBookForLater = rootView.findViewById(ViewIds.cl_book_for_later);
    this.ivDoctor = rootView.findViewById(ViewIds.iv_doctor);
    this.tvAvailableFor = rootView.findViewById(ViewIds.tv_available_for);
    this.tvBmdcNumberTitle = rootView.findViewById(ViewIds.tv_bmdc_number_title);
    this.tvConsultationFeeLabel = rootView.findViewById(ViewIds.tv_consultation_fee_label);
    this.tvDoctorOnlineStatus = rootView.findViewById(ViewIds.tv_doctor_online_status);
    this.tvInstantVideoCall = rootView.findViewById(ViewIds.tv_instant_video_call);
    this.tvOnlineAppointment = rootView.findViewById(ViewIds.tv_online_appointment);
    this.tvPreviousFee = rootView.findViewById(ViewIds.tv_previous_fee);
    this.tvTitle = rootView.findViewById(ViewIds.tv_title);
    this.tvTotalExp = rootView.findViewById(ViewIds.tv_total_exp);
    this.tvTotalExpTitle = rootView.findViewById(ViewIds.tv_total_exp_title);
    this.tvTotalRatingTitle = rootView.findViewById(ViewIds.tv_total_rating_title);
    this.tvTraining = rootView.findViewById(ViewIds.tv_training);
    this.tvWorkingInTitle = rootView.findViewById(ViewIds.tv_working_in_title);
  }

  /**
   * Satisfies ViewBinding; returns the same root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_doctor_profile and binds it in one step; parent may be null only when
   * attachToParent is false, since the attach step calls addView on it.
   */
  @NonNull
  public static DoctorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters while
    // still returning the layout's own root; with true, the inflater would return the parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(LayoutIds.fragment_doctor_profile, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters it was inflated
      // with.
      parent.addView(root);
    }
    // A missing required view surfaces here as the NullPointerException from bind, and by then the
    // root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; every ID checked below must be present among its
   * descendants, and the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static DoctorProfileBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block turns each missing view into a jump past the return, leaving id set to the
    // lookup that failed; for example, if tv_fee and tv_name are both absent, tv_fee is checked
    // first and becomes the reported ID, and tv_name is never looked up.
    missingId: {
      // Some lookups, like this Barrier, only confirm that the view exists; the result is not
      // passed to the constructor, yet its absence still aborts binding.
      id = ViewIds.bar_basic_info;
      Barrier barBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (barBasicInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_book_for_later;
      MaterialButton bookForLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (bookForLaterButton == null) {
        break missingId;
      }

      id = ViewIds.cl_bottom;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_fee;
      ConstraintLayout clFee = ViewBindings.findChildViewById(rootView, id);
      if (clFee == null) {
        break missingId;
      }

      // findChildViewById searches rootView's children and their descendants, never rootView
      // itself, so cl_root must be a nested view.
      id = ViewIds.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = ViewIds.cl_see_doctor;
      ConstraintLayout seeDoctorLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorLayout == null) {
        break missingId;
      }

      id = ViewIds.grp_working_in;
      Group workingInGroup = ViewBindings.findChildViewById(rootView, id);
      if (workingInGroup == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.iv_doctor;
      ShapeableImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = ViewIds.iv_favorite;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = ViewIds.iv_rating_star;
      ImageView ivRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingStar == null) {
        break missingId;
      }

      id = ViewIds.iv_share_profile;
      ImageView shareProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileImage == null) {
        break missingId;
      }

      id = ViewIds.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = ViewIds.rv_specialty;
      RecyclerView specialtyList = ViewBindings.findChildViewById(rootView, id);
      if (specialtyList == null) {
        break missingId;
      }

      // The declared type is only a cast target: a view of another class under this ID fails with
      // a ClassCastException instead of taking the null branch.
      id = ViewIds.sv;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_available_for;
      TextView availableForText = ViewBindings.findChildViewById(rootView, id);
      if (availableForText == null) {
        break missingId;
      }

      id = ViewIds.tv_avg_rating;
      TextView avgRatingText = ViewBindings.findChildViewById(rootView, id);
      if (avgRatingText == null) {
        break missingId;
      }

      id = ViewIds.tv_bmdc_number;
      TextView bmdcNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bmdcNumberText == null) {
        break missingId;
      }

      id = ViewIds.tv_bmdc_number_title;
      TextView bmdcNumberTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bmdcNumberTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_consultation_fee_label;
      TextView consultationFeeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (consultationFeeLabelText == null) {
        break missingId;
      }

      id = ViewIds.tv_degrees;
      TextView degreesText = ViewBindings.findChildViewById(rootView, id);
      if (degreesText == null) {
        break missingId;
      }

      id = ViewIds.tv_doctor_online_status;
      TextView doctorOnlineStatusText = ViewBindings.findChildViewById(rootView, id);
      if (doctorOnlineStatusText == null) {
        break missingId;
      }

      id = ViewIds.tv_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = ViewIds.tv_instant_video_call;
      TextView instantVideoCallText = ViewBindings.findChildViewById(rootView, id);
      if (instantVideoCallText == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.tv_online_appointment;
      TextView onlineAppointmentText = ViewBindings.findChildViewById(rootView, id);
      if (onlineAppointmentText == null) {
        break missingId;
      }

      id = ViewIds.tv_online_status;
      TextView onlineStatusText = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusText == null) {
        break missingId;
      }

      id = ViewIds.tv_previous_fee;
      TextView previousFeeText = ViewBindings.findChildViewById(rootView, id);
      if (previousFeeText == null) {
        break missingId;
      }

      id = ViewIds.tv_rating_count;
      TextView ratingCountText = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountText == null) {
        break missingId;
      }

      id = ViewIds.tv_see_doctor;
      TextView seeDoctorText = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorText == null) {
        break missingId;
      }

      id = ViewIds.tv_specialties;
      TextView tvSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialties == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_exp;
      TextView totalExpText = ViewBindings.findChildViewById(rootView, id);
      if (totalExpText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_exp_title;
      TextView totalExpTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalExpTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_total_rating_title;
      TextView totalRatingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalRatingTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_training;
      TextView trainingText = ViewBindings.findChildViewById(rootView, id);
      if (trainingText == null) {
        break missingId;
      }

      id = ViewIds.tv_working_in;
      TextView workingInText = ViewBindings.findChildViewById(rootView, id);
      if (workingInText == null) {
        break missingId;
      }

      id = ViewIds.tv_working_in_title;
      TextView workingInTitleText = ViewBindings.findChildViewById(rootView, id);
      if (workingInTitleText == null) {
        break missingId;
      }

      // This lookup and the five after it use the plain View type, so any view class under these
      // IDs passes, and none of them is kept in the binding.
      id = ViewIds.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = ViewIds.view_back_1;
      View viewBack1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBack1 == null) {
        break missingId;
      }

      id = ViewIds.view_back_2;
      View viewBack2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBack2 == null) {
        break missingId;
      }

      id = ViewIds.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = ViewIds.view_line_bmdc_number;
      View viewLineBmdcNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBmdcNumber == null) {
        break missingId;
      }

      id = ViewIds.view_line_rating;
      View viewLineRating = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRating == null) {
        break missingId;
      }

      // Checked last, so it is reported as missing only when every other required view is present.
      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast of rootView is the final check.
      return new DoctorProfileBinding((ConstraintLayout) rootView, bookForLaterButton, bottomLayout,
          seeDoctorLayout, workingInGroup, backImage, doctorImage, favoriteImage, shareProfileImage,
          specialtyList, tabLayout, availableForText, avgRatingText, bmdcNumberText,
          bmdcNumberTitleText, consultationFeeLabelText, degreesText, doctorOnlineStatusText,
          feeText, instantVideoCallText, nameText, onlineAppointmentText, onlineStatusText,
          previousFeeText, ratingCountText, seeDoctorText, titleText, totalExpText,
          totalExpTitleText, totalRatingTitleText, trainingText, workingInText, workingInTitleText,
          viewPager);
    }
    // After a break, id is turned into its full resource name in the form package:type/entry, so
    // the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so no caller ever receives a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
