/*
 * Binds the incoming-call screen from fragment_receive_call. inflate produces the view, and bind
 * checks six children in order before building the binding. The root is stored twice, as rootView
 * and rootLayout, both the same ConstraintLayout. The animation view must exist but is not kept.
 * Callers can reach the caller image, the video call image and three text views.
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

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.alsatix.doctime.R;

public final class ReceiveCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView callingDoctorImage;

  @NonNull
  public final ImageView videoCallImage;

  @NonNull
  public final TextView callingDoctorName;

  @NonNull
  public final TextView doctorIsCalling;

  /**
   * Same object as rootView; bind casts the root once and passes it in both positions.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView isCallingYou;

  /**
   * rootLayout comes second, before the images. This differs from the field declaration order, so
   * the constructor and the call in bind must change together.
   */
  public ReceiveCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull CircleImageView callingDoctorImage,
      @NonNull ImageView videoCallImage, @NonNull TextView callingDoctorName,
      @NonNull TextView doctorIsCalling, @NonNull TextView isCallingYou) {
    this.rootView = rootView;
    this.callingDoctorImage = callingDoctorImage;
    this.videoCallImage = videoCallImage;
    this.callingDoctorName = callingDoctorName;
    this.doctorIsCalling = doctorIsCalling;
    this.rootLayout = rootLayout;
    this.isCallingYou = isCallingYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receive_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check. id is still unassigned here, but no break comes before the
      // first assignment to it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.img_calling_doctor;
      CircleImageView callingDoctorImage = ViewBindings.findChildViewById(rootView, id);
      if (callingDoctorImage == null) {
        break missingId;
      }

      id = R.id.img_video_call;
      ImageView videoCallImage = ViewBindings.findChildViewById(rootView, id);
      if (videoCallImage == null) {
        break missingId;
      }

      id = R.id.lot_calling;
      // lotCalling only confirms that the layout contains the animation view. The reference is
      // dropped when bind returns.
      LottieAnimationView lotCalling = ViewBindings.findChildViewById(rootView, id);
      if (lotCalling == null) {
        break missingId;
      }

      id = R.id.txt_calling_doctor_name;
      TextView callingDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (callingDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_doctor_is_calling;
      TextView doctorIsCalling = ViewBindings.findChildViewById(rootView, id);
      if (doctorIsCalling == null) {
        break missingId;
      }

      id = R.id.txt_is_calling_you;
      TextView isCallingYou = ViewBindings.findChildViewById(rootView, id);
      if (isCallingYou == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so rootView and rootLayout end up
      // identical.
      return new ReceiveCallBinding((ConstraintLayout) rootView, rootLayout, callingDoctorImage,
          videoCallImage, callingDoctorName, doctorIsCalling, isCallingYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
