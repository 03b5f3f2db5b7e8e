/*
 * Binds the fragment_rating layout: a ConstraintLayout root with a doctor image, a name text, a
 * rating bar, a free-text field, a done button and a skip row with its label. inflate creates the
 * view tree and delegates to bind. bind finds nine children by id in the order of the fields and
 * passes every one of them to the constructor. Each field therefore refers to a view that was
 * present when bind ran. An absent id ends bind with an exception, never with a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import de.hdodenhof.circleimageview.CircleImageView;

public final class RatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etWriteHere;

  /**
   * CircleImageView comes from the circleimageview library. bind's generic lookup casts the found
   * view to it, so the img_doctor view must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgDoctor;

  /**
   * llSkip and txtSkip are separate lookups, so the layout must contain both the skip container
   * and its text.
   */
  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtDescribeExperience;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtRateYourDoctor;

  @NonNull
  public final TextView txtSkip;

  public RatingBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button btnDone,
      @NonNull final EditText etWriteHere, @NonNull final CircleImageView imgDoctor,
      @NonNull final LinearLayout llSkip, @NonNull final RatingBar ratingBar,
      @NonNull final TextView txtDescribeExperience, @NonNull final TextView txtDoctorName,
      @NonNull final TextView txtRateYourDoctor, @NonNull final TextView txtSkip) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etWriteHere = etWriteHere;
    this.imgDoctor = imgDoctor;
    this.llSkip = llSkip;
    this.ratingBar = ratingBar;
    this.txtDescribeExperience = txtDescribeExperience;
    this.txtDoctorName = txtDoctorName;
    this.txtRateYourDoctor = txtRateYourDoctor;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the inflated root its layout params. attachToRoot stays false, so
    // inflate returns the fragment root itself, which is what bind expects.
    View root = inflater.inflate(LayoutIds.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // First of nine lookups. With btn_done and txt_skip both absent, only btn_done is reported,
      // because the labeled block is left at the first failure.
      id = ViewIds.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ViewIds.et_write_here;
      EditText etWriteHere = ViewBindings.findChildViewById(rootView, id);
      if (etWriteHere == null) {
        break missingId;
      }

      id = ViewIds.img_doctor;
      CircleImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = ViewIds.ll_skip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.txt_describe_experience;
      TextView txtDescribeExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtDescribeExperience == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = ViewIds.txt_rate_your_doctor;
      TextView txtRateYourDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtRateYourDoctor == null) {
        break missingId;
      }

      id = ViewIds.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A missing view is therefore always
      // reported before a wrong root type would raise ClassCastException.
      return new RatingBinding((ConstraintLayout) rootView, btnDone, etWriteHere, imgDoctor,
          llSkip, ratingBar, txtDescribeExperience, txtDoctorName, txtRateYourDoctor, txtSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
