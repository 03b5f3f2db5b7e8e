/*
 * Holds typed references to the views of the doctor filter bottom sheet so callers can read and
 * update them without repeated ID lookups. The usual path is inflate, which builds the views from
 * R.layout.fragment_filter_doctor_bottomsheet and passes the root to bind; bind can also be called
 * directly on a view that is already inflated. bind finds every required child by ID in a fixed
 * order, then either builds the instance through the constructor or throws NullPointerException
 * naming the first ID it could not find. All fields are final, so an instance is a fixed set of
 * references into one inflated hierarchy, and getRoot returns that hierarchy's top
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import com.alsatix.doctime.R;

/**
 * One instance belongs to one inflated hierarchy; it holds strong references to those views, so
 * keeping the binding keeps the whole hierarchy reachable.
 */
public final class FilterDoctorBottomsheetBinding implements ViewBinding {
  /**
   * Always the same object that bind received, cast to ConstraintLayout, so it has the layout's
   * root type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from R.id.btn_done and buttonReset from R.id.btn_reset; field names do not match
   * resource IDs, so search the layout XML by the ID strings used in bind, not by these names.
   */
  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final AppCompatButton buttonReset;

  /**
   * The eleven checkBox fields are LinearLayout containers, not CheckBox widgets, so they carry no
   * checked state; the binding stores none either, and whatever marks an option as chosen is kept
   * outside this class.
   */
  @NonNull
  public final LinearLayout checkBoxAvailableIn;

  @NonNull
  public final LinearLayout checkBoxAvailableToday;

  @NonNull
  public final LinearLayout checkBoxFemaleDoctor;

  @NonNull
  public final LinearLayout checkBoxFreeDoctorsOnly;

  @NonNull
  public final LinearLayout checkBoxInstantConsultation;

  @NonNull
  public final LinearLayout checkBoxOnlineAppointments;

  @NonNull
  public final LinearLayout checkBoxOnlineNow;

  /**
   * checkBoxTitleAssProfDoc and checkBoxTitleAsstProfDoc come from two distinct IDs whose names
   * differ by one letter, so take care to pick the intended one; the same holds for the imgTick
   * and txt fields with these suffixes.
   */
  @NonNull
  public final LinearLayout checkBoxTitleAssProfDoc;

  @NonNull
  public final LinearLayout checkBoxTitleAsstProfDoc;

  @NonNull
  public final LinearLayout checkBoxTitleDr;

  @NonNull
  public final LinearLayout checkBoxTitleProfDoc;

  /**
   * Each of the eleven imgTick fields shares its suffix with one checkBox field and one txt field,
   * but the binding keeps no link between them, so code that shows a tick must choose the matching
   * field by name.
   */
  @NonNull
  public final ImageView imgTickAvailableIn;

  @NonNull
  public final ImageView imgTickAvailableToday;

  @NonNull
  public final ImageView imgTickFemaleDoctor;

  @NonNull
  public final ImageView imgTickFreeDoctorsOnly;

  @NonNull
  public final ImageView imgTickInstantConsultation;

  @NonNull
  public final ImageView imgTickOnlineAppointments;

  @NonNull
  public final ImageView imgTickOnlineNow;

  @NonNull
  public final ImageView imgTickTitleAssProfDoc;

  @NonNull
  public final ImageView imgTickTitleAsstProfDoc;

  @NonNull
  public final ImageView imgTickTitleDr;

  @NonNull
  public final ImageView imgTickTitleProfDoc;

  /**
   * Found under R.id.iv_close_dialog; only the reference is exposed, and no listener is set here.
   */
  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * A two-thumb range seekbar from a third-party library, found under R.id.price_range; the layout
   * holds a second one under R.id.experience_range that bind requires but does not store, so only
   * this one is reachable as a field.
   */
  @NonNull
  public final CrystalRangeSeekbar priceRange;

  /**
   * Plain platform RatingBar; its step and star count come from the layout, not from this class.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * The tvLabel fields are section headings; the layout also has R.id.tv_label_experience, which
   * bind requires to exist but keeps no field for.
   */
  @NonNull
  public final TextView tvLabelAvailability;

  @NonNull
  public final TextView tvLabelAvailableFor;

  @NonNull
  public final TextView tvLabelConsultationFee;

  @NonNull
  public final TextView tvLabelDoctorTitle;

  @NonNull
  public final TextView tvLabelFilter;

  @NonNull
  public final TextView tvLabelRating;

  @NonNull
  public final TextView txtAvailableIn;

  @NonNull
  public final TextView txtAvailableToday;

  @NonNull
  public final TextView txtFemaleDoctor;

  @NonNull
  public final TextView txtFreeDoctorsOnly;

  @NonNull
  public final TextView txtInstantConsultation;

  /**
   * txtMin, txtMax, txtMinValue and txtMaxValue come from R.id.txt_min, txt_max, txt_min_value and
   * txt_max_value; the parallel txt_experience_* views are required by bind but have no fields
   * here.
   */
  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMaxValue;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtMinValue;

  @NonNull
  public final TextView txtOnlineAppointments;

  @NonNull
  public final TextView txtOnlineNow;

  @NonNull
  public final TextView txtTitleAssProfDoc;

  @NonNull
  public final TextView txtTitleAsstProfDoc;

  @NonNull
  public final TextView txtTitleDr;

  @NonNull
  public final TextView txtTitleProfDoc;

  /**
   * Only assigns references; it does no lookup and no null check, so bind is the path that proves
   * each view exists. Many parameters share a type, so the argument order in bind must match this
   * list exactly: swapping two TextViews would compile and silently bind the wrong views.
   */
  public FilterDoctorBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDone, @NonNull AppCompatButton buttonReset,
      @NonNull LinearLayout checkBoxAvailableIn, @NonNull LinearLayout checkBoxAvailableToday,
      @NonNull LinearLayout checkBoxFemaleDoctor, @NonNull LinearLayout checkBoxFreeDoctorsOnly,
      @NonNull LinearLayout checkBoxInstantConsultation,
      @NonNull LinearLayout checkBoxOnlineAppointments, @NonNull LinearLayout checkBoxOnlineNow,
      @NonNull LinearLayout checkBoxTitleAssProfDoc,
      @NonNull LinearLayout checkBoxTitleAsstProfDoc, @NonNull LinearLayout checkBoxTitleDr,
      @NonNull LinearLayout checkBoxTitleProfDoc, @NonNull ImageView imgTickAvailableIn,
      @NonNull ImageView imgTickAvailableToday, @NonNull ImageView imgTickFemaleDoctor,
      @NonNull ImageView imgTickFreeDoctorsOnly, @NonNull ImageView imgTickInstantConsultation,
      @NonNull ImageView imgTickOnlineAppointments, @NonNull ImageView imgTickOnlineNow,
      @NonNull ImageView imgTickTitleAssProfDoc, @NonNull ImageView imgTickTitleAsstProfDoc,
      @NonNull ImageView imgTickTitleDr, @NonNull ImageView imgTickTitleProfDoc,
      @NonNull ImageView ivCloseDialog, @NonNull CrystalRangeSeekbar priceRange,
      @NonNull RatingBar ratingBar, @NonNull TextView tvLabelAvailability,
      @NonNull TextView tvLabelAvailableFor, @NonNull TextView tvLabelConsultationFee,
      @NonNull TextView tvLabelDoctorTitle, @NonNull TextView tvLabelFilter,
      @NonNull TextView tvLabelRating, @NonNull TextView txtAvailableIn,
      @NonNull TextView txtAvailableToday, @NonNull TextView txtFemaleDoctor,
      @NonNull TextView txtFreeDoctorsOnly, @NonNull TextView txtInstantConsultation,
      @NonNull TextView txtMax, @NonNull TextView txtMaxValue, @NonNull TextView txtMin,
      @NonNull TextView txtMinValue, @NonNull TextView txtOnlineAppointments,
      @NonNull TextView txtOnlineNow, @NonNull TextView txtTitleAssProfDoc,
      @NonNull TextView txtTitleAsstProfDoc, @NonNull TextView txtTitleDr,
      @NonNull TextView txtTitleProfDoc) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.checkBoxAvailableIn = checkBoxAvailableIn;
    this.checkBoxAvailableToday = checkBoxAvailableToday;
    this.checkBoxFemaleDoctor = checkBoxFemaleDoctor;
    this.checkBoxFreeDoctorsOnly = checkBoxFreeDoctorsOnly;
    this.checkBoxInstantConsultation = checkBoxInstantConsultation;
    this.checkBoxOnlineAppointments = checkBoxOnlineAppointments;
    this.checkBoxOnlineNow = checkBoxOnlineNow;
    this.checkBoxTitleAssProfDoc = checkBoxTitleAssProfDoc;
    this.checkBoxTitleAsstProfDoc = checkBoxTitleAsstProfDoc;
    this.checkBoxTitleDr = checkBoxTitleDr;
    this.checkBoxTitleProfDoc = checkBoxTitleProfDoc;
    this.imgTickAvailableIn = imgTickAvailableIn;
    this.imgTickAvailableToday = imgTickAvailableToday;
    this.imgTickFemaleDoctor = imgTickFemaleDoctor;
    this.imgTickFreeDoctorsOnly = imgTickFreeDoctorsOnly;
    this.imgTickInstantConsultation = imgTickInstantConsultation;
    this.imgTickOnlineAppointments = imgTickOnlineAppointments;
    this.imgTickOnlineNow = imgTickOnlineNow;
    this.imgTickTitleAssProfDoc = imgTickTitleAssProfDoc;
    this.imgTickTitleAsstProfDoc = imgTickTitleAsstProfDoc;
    this.imgTickTitleDr = imgTickTitleDr;
    this.imgTickTitleProfDoc = imgTickTitleProfDoc;
    this.ivCloseDialog = ivCloseDialog;
    this.priceRange = priceRange;
    this.ratingBar = ratingBar;
    this.tvLabelAvailability = tvLabelAvailability;
    this.tvLabelAvailableFor = tvLabelAvailableFor;
    this.tvLabelConsultationFee = tvLabelConsultationFee;
    this.tvLabelDoctorTitle = tvLabelDoctorTitle;
    this.tvLabelFilter = tvLabelFilter;
    this.tvLabelRating = tvLabelRating;
    this.txtAvailableIn = txtAvailableIn;
    this.txtAvailableToday = txtAvailableToday;
    this.txtFemaleDoctor = txtFemaleDoctor;
    this.txtFreeDoctorsOnly = txtFreeDoctorsOnly;
    this.txtInstantConsultation = txtInstantConsultation;
    this.txtMax = txtMax;
    this.txtMaxValue = txtMaxValue;
    this.txtMin = txtMin;
    this.txtMinValue = txtMinValue;
    this.txtOnlineAppointments = txtOnlineAppointments;
    this.txtOnlineNow = txtOnlineNow;
    this.txtTitleAssProfDoc = txtTitleAssProfDoc;
    this.txtTitleAsstProfDoc = txtTitleAsstProfDoc;
    this.txtTitleDr = txtTitleDr;
    this.txtTitleProfDoc = txtTitleProfDoc;
  }

  /**
   * Satisfies ViewBinding by returning the exact root given to bind, so code that inflates and
   * then attaches the root works on the same object the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDoctorBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDoctorBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent's type while leaving the actual attach to the step below.
    View root = inflater.inflate(R.layout.fragment_filter_doctor_bottomsheet, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent; with null this line
      // throws NullPointerException before any binding happens.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is absent the exception is thrown even
    // though root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView rather than
   * matching rootView itself, and the generic result is cast on assignment, so a view of the wrong
   * class under an ID fails with ClassCastException at that lookup. rootView must also be a
   * ConstraintLayout, or the cast in the constructor call throws after every lookup has passed.
   */
  @NonNull
  public static FilterDoctorBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    // id is set before every lookup, so after a break it still holds the ID that failed. Lookups
    // run in the order below and stop at the first gap, so only one ID is ever reported: if
    // btn_done is found but btn_reset is not, id is R.id.btn_reset at the break and the message
    // names btn_reset even if later views are also absent.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.check_box_available_in;
      LinearLayout checkBoxAvailableIn = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAvailableIn == null) {
        break missingId;
      }

      id = R.id.check_box_available_today;
      LinearLayout checkBoxAvailableToday = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAvailableToday == null) {
        break missingId;
      }

      id = R.id.check_box_female_doctor;
      LinearLayout checkBoxFemaleDoctor = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFemaleDoctor == null) {
        break missingId;
      }

      id = R.id.check_box_free_doctors_only;
      LinearLayout checkBoxFreeDoctorsOnly = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFreeDoctorsOnly == null) {
        break missingId;
      }

      id = R.id.check_box_instant_consultation;
      LinearLayout checkBoxInstantConsultation = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInstantConsultation == null) {
        break missingId;
      }

      id = R.id.check_box_online_appointments;
      LinearLayout checkBoxOnlineAppointments = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOnlineAppointments == null) {
        break missingId;
      }

      id = R.id.check_box_online_now;
      LinearLayout checkBoxOnlineNow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOnlineNow == null) {
        break missingId;
      }

      id = R.id.check_box_title_ass_prof_doc;
      LinearLayout checkBoxTitleAssProfDoc = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTitleAssProfDoc == null) {
        break missingId;
      }

      id = R.id.check_box_title_asst_prof_doc;
      LinearLayout checkBoxTitleAsstProfDoc = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTitleAsstProfDoc == null) {
        break missingId;
      }

      id = R.id.check_box_title_dr;
      LinearLayout checkBoxTitleDr = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTitleDr == null) {
        break missingId;
      }

      id = R.id.check_box_title_prof_doc;
      LinearLayout checkBoxTitleProfDoc = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTitleProfDoc == null) {
        break missingId;
      }

      // Required but not stored: a layout without experience_range fails here, yet the binding
      // gives callers no field for it.
      id = R.id.experience_range;
      CrystalRangeSeekbar experienceRange = ViewBindings.findChildViewById(rootView, id);
      if (experienceRange == null) {
        break missingId;
      }

      // The three Group views are only checked for presence; code that needs one, for instance to
      // change the visibility of its members, has to look it up again from getRoot.
      id = R.id.group_filter_by_available_for;
      Group groupFilterByAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterByAvailableFor == null) {
        break missingId;
      }

      id = R.id.group_filter_by_experience;
      Group groupFilterByExperience = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterByExperience == null) {
        break missingId;
      }

      id = R.id.group_filter_by_price;
      Group groupFilterByPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterByPrice == null) {
        break missingId;
      }

      id = R.id.img_tick_available_in;
      ImageView imgTickAvailableIn = ViewBindings.findChildViewById(rootView, id);
      if (imgTickAvailableIn == null) {
        break missingId;
      }

      id = R.id.img_tick_available_today;
      ImageView imgTickAvailableToday = ViewBindings.findChildViewById(rootView, id);
      if (imgTickAvailableToday == null) {
        break missingId;
      }

      id = R.id.img_tick_female_doctor;
      ImageView imgTickFemaleDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgTickFemaleDoctor == null) {
        break missingId;
      }

      id = R.id.img_tick_free_doctors_only;
      ImageView imgTickFreeDoctorsOnly = ViewBindings.findChildViewById(rootView, id);
      if (imgTickFreeDoctorsOnly == null) {
        break missingId;
      }

      id = R.id.img_tick_instant_consultation;
      ImageView imgTickInstantConsultation = ViewBindings.findChildViewById(rootView, id);
      if (imgTickInstantConsultation == null) {
        break missingId;
      }

      id = R.id.img_tick_online_appointments;
      ImageView imgTickOnlineAppointments = ViewBindings.findChildViewById(rootView, id);
      if (imgTickOnlineAppointments == null) {
        break missingId;
      }

      id = R.id.img_tick_online_now;
      ImageView imgTickOnlineNow = ViewBindings.findChildViewById(rootView, id);
      if (imgTickOnlineNow == null) {
        break missingId;
      }

      id = R.id.img_tick_title_ass_prof_doc;
      ImageView imgTickTitleAssProfDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgTickTitleAssProfDoc == null) {
        break missingId;
      }

      id = R.id.img_tick_title_asst_prof_doc;
      ImageView imgTickTitleAsstProfDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgTickTitleAsstProfDoc == null) {
        break missingId;
      }

      id = R.id.img_tick_title_dr;
      ImageView imgTickTitleDr = ViewBindings.findChildViewById(rootView, id);
      if (imgTickTitleDr == null) {
        break missingId;
      }

      id = R.id.img_tick_title_prof_doc;
      ImageView imgTickTitleProfDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgTickTitleProfDoc == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // line1 and line2 are plain Views checked for presence only; removing either from the layout
      // makes bind throw.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.price_range;
      CrystalRangeSeekbar priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_label_availability;
      TextView tvLabelAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAvailability == null) {
        break missingId;
      }

      id = R.id.tv_label_available_for;
      TextView tvLabelAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAvailableFor == null) {
        break missingId;
      }

      id = R.id.tv_label_consultation_fee;
      TextView tvLabelConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelConsultationFee == null) {
        break missingId;
      }

      id = R.id.tv_label_doctor_title;
      TextView tvLabelDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDoctorTitle == null) {
        break missingId;
      }

      // Required only as a presence check; tvLabelExperience is discarded once the constructor is
      // called.
      id = R.id.tv_label_experience;
      TextView tvLabelExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExperience == null) {
        break missingId;
      }

      id = R.id.tv_label_filter;
      TextView tvLabelFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFilter == null) {
        break missingId;
      }

      id = R.id.tv_label_rating;
      TextView tvLabelRating = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRating == null) {
        break missingId;
      }

      id = R.id.txt_available_in;
      TextView txtAvailableIn = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableIn == null) {
        break missingId;
      }

      id = R.id.txt_available_today;
      TextView txtAvailableToday = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableToday == null) {
        break missingId;
      }

      // The four txt_experience_* lookups are presence checks only and their results are dropped,
      // unlike the txt_min and txt_max views below, which become fields.
      id = R.id.txt_experience_max;
      TextView txtExperienceMax = ViewBindings.findChildViewById(rootView, id);
      if (txtExperienceMax == null) {
        break missingId;
      }

      id = R.id.txt_experience_max_value;
      TextView txtExperienceMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExperienceMaxValue == null) {
        break missingId;
      }

      id = R.id.txt_experience_min;
      TextView txtExperienceMin = ViewBindings.findChildViewById(rootView, id);
      if (txtExperienceMin == null) {
        break missingId;
      }

      id = R.id.txt_experience_min_value;
      TextView txtExperienceMinValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExperienceMinValue == null) {
        break missingId;
      }

      id = R.id.txt_female_doctor;
      TextView txtFemaleDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleDoctor == null) {
        break missingId;
      }

      id = R.id.txt_free_doctors_only;
      TextView txtFreeDoctorsOnly = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeDoctorsOnly == null) {
        break missingId;
      }

      id = R.id.txt_instant_consultation;
      TextView txtInstantConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantConsultation == null) {
        break missingId;
      }

      id = R.id.txt_max;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = R.id.txt_max_value;
      TextView txtMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxValue == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_min_value;
      TextView txtMinValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMinValue == null) {
        break missingId;
      }

      id = R.id.txt_online_appointments;
      TextView txtOnlineAppointments = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineAppointments == null) {
        break missingId;
      }

      id = R.id.txt_online_now;
      TextView txtOnlineNow = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineNow == null) {
        break missingId;
      }

      id = R.id.txt_title_ass_prof_doc;
      TextView txtTitleAssProfDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAssProfDoc == null) {
        break missingId;
      }

      id = R.id.txt_title_asst_prof_doc;
      TextView txtTitleAsstProfDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAsstProfDoc == null) {
        break missingId;
      }

      id = R.id.txt_title_dr;
      TextView txtTitleDr = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDr == null) {
        break missingId;
      }

      id = R.id.txt_title_prof_doc;
      TextView txtTitleProfDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleProfDoc == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the locals that were checked for presence only
      // are dropped here, and the cast requires rootView to be a ConstraintLayout.
      return new FilterDoctorBottomsheetBinding((ConstraintLayout) rootView, buttonDone,
          buttonReset, checkBoxAvailableIn, checkBoxAvailableToday, checkBoxFemaleDoctor,
          checkBoxFreeDoctorsOnly, checkBoxInstantConsultation, checkBoxOnlineAppointments,
          checkBoxOnlineNow, checkBoxTitleAssProfDoc, checkBoxTitleAsstProfDoc, checkBoxTitleDr,
          checkBoxTitleProfDoc, imgTickAvailableIn, imgTickAvailableToday, imgTickFemaleDoctor,
          imgTickFreeDoctorsOnly, imgTickInstantConsultation, imgTickOnlineAppointments,
          imgTickOnlineNow, imgTickTitleAssProfDoc, imgTickTitleAsstProfDoc, imgTickTitleDr,
          imgTickTitleProfDoc, ivCloseDialog, priceRange, ratingBar, tvLabelAvailability,
          tvLabelAvailableFor, tvLabelConsultationFee, tvLabelDoctorTitle, tvLabelFilter,
          tvLabelRating, txtAvailableIn, txtAvailableToday, txtFemaleDoctor, txtFreeDoctorsOnly,
          txtInstantConsultation, txtMax, txtMaxValue, txtMin, txtMinValue, txtOnlineAppointments,
          txtOnlineNow, txtTitleAssProfDoc, txtTitleAsstProfDoc, txtTitleDr, txtTitleProfDoc);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message reads
    // as something ending in id/btn_reset rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this, so it reaches callers of both bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
