/*
 * Gives typed access to the views of the fragment_dp_info layout. inflate creates the layout and
 * hands its root to bind, which looks up each required child by id, wraps the two included
 * sub-layouts in their own bindings, and throws a NullPointerException naming the first id it
 * cannot find. The constructor stores the results and resolves one more group straight from the
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class DpInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group bioGroup;

  @NonNull
  public final FollowupFeeBinding consultationInfo;

  @NonNull
  public final ConsultationTimeBinding consultationTime;

  @NonNull
  public final TextView tvAtAGlance;

  @NonNull
  public final TextView tvDoctorBio;

  @NonNull
  public final TextView tvDoctorBioTitle;

  /**
   * Resolved in the constructor by findViewById on the root, using group_doctor_bio rather than
   * the grp_bio id that bind checks; it is not passed in from bind.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupDoctorBio;

  @NonNull
  public final FollowupFeeBinding incConsultationInfo;

  @NonNull
  public final ConsultationTimeBinding incConsultationTime;

  public DpInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpBio,
      @NonNull FollowupFeeBinding incConsultationInfo,
      @NonNull ConsultationTimeBinding incConsultationTime, @NonNull TextView tvAtAGlance,
      @NonNull TextView tvDoctorBio, @NonNull TextView tvDoctorBioTitle) {
    this.rootView = rootView;
    this.bioGroup = grpBio;
    this.consultationInfo = incConsultationInfo;
    this.consultationTime = incConsultationTime;
    this.tvAtAGlance = tvAtAGlance;
    this.tvDoctorBio = tvDoctorBio;
    this.tvDoctorBioTitle = tvDoctorBioTitle;
    this.groupDoctorBio = rootView.findViewById(com.alsatix.doctime.R.id.group_doctor_bio);
    // These copy the fields assigned just above, so each included binding is reachable under two
    // names; they must come after those assignments or they would copy null.
    this.incConsultationInfo = consultationInfo;
    this.incConsultationTime = consultationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // the call still returns the inflated root, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_dp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id always
    // holds the last id tried, so the message names the missing one: if tv_doctor_bio is absent,
    // the lookups before it succeed, id is left at R.id.tv_doctor_bio, and that name appears in
    // the exception.
    missingId: {
      id = R.id.grp_bio;
      Group grpBio = ViewBindings.findChildViewById(rootView, id);
      if (grpBio == null) {
        break missingId;
      }

      id = R.id.inc_consultation_info;
      View incConsultationInfo = ViewBindings.findChildViewById(rootView, id);
      if (incConsultationInfo == null) {
        break missingId;
      }
      // The include is wrapped as soon as its root is found, so its own bind runs before the later
      // ids here are checked.
      FollowupFeeBinding binding_incConsultationInfo = FollowupFeeBinding.bind(incConsultationInfo);

      id = R.id.inc_consultation_time;
      View incConsultationTime = ViewBindings.findChildViewById(rootView, id);
      if (incConsultationTime == null) {
        break missingId;
      }
      ConsultationTimeBinding binding_incConsultationTime = ConsultationTimeBinding.bind(incConsultationTime);

      id = R.id.tv_at_a_glance;
      TextView tvAtAGlance = ViewBindings.findChildViewById(rootView, id);
      if (tvAtAGlance == null) {
        break missingId;
      }

      id = R.id.tv_doctor_bio;
      TextView tvDoctorBio = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorBio == null) {
        break missingId;
      }

      id = R.id.tv_doctor_bio_title;
      TextView tvDoctorBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorBioTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new DpInfoBinding((ConstraintLayout) rootView, grpBio, binding_incConsultationInfo,
          binding_incConsultationTime, tvAtAGlance, tvDoctorBio, tvDoctorBioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
