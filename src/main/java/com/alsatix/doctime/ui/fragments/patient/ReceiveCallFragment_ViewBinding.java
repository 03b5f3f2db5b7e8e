/*
 * Connects ReceiveCallFragment to its layout. The constructor finds and casts the container, name,
 * photo and video-call views into the fragment's fields, and gives the video-call image a
 * debounced listener that calls onClickVideoCall. unbind clears those fields and that listener
 * once; any later call returns early.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class ReceiveCallFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes repeat unbinds return early.
   */
  private ReceiveCallFragment target;

  /**
   * Kept so that unbind can remove the accept listener.
   */
  private View imgVideoCallView;

  @UiThread
  public ReceiveCallFragment_ViewBinding(final ReceiveCallFragment target, View source) {
    this.target = target;

    View view;

    // findRequiredView throws if any of these ids is absent from the inflated layout.
    target.containerLayout = Utils.castView(Utils.findRequiredView(source, R.id.container_layout, "field 'containerLayout'"), R.id.container_layout, "field 'containerLayout'", ConstraintLayout.class);

    target.txtDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_calling_doctor_name, "field 'txtDoctorName'"), R.id.txt_calling_doctor_name, "field 'txtDoctorName'", TextView.class);

    target.imgDoctor = Utils.castView(Utils.findRequiredView(source, R.id.img_calling_doctor, "field 'imgDoctor'"), R.id.img_calling_doctor, "field 'imgDoctor'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.img_video_call, "field 'imgVideoCall' and method 'onClickVideoCall'");
    target.imgVideoCall = Utils.castView(view, R.id.img_video_call, "field 'imgVideoCall'", ImageView.class);
    imgVideoCallView = view;
    // Debouncing drops a quick second tap, so the receive request is not posted twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoCall();
      }
    });
  }

  @Override
  public void unbind() {
    // Bindings are cleared when the fragment's view is destroyed
    ReceiveCallFragment target = this.target;
    // Returns at once if the binding was already released.
    if (target == null) return;
    this.target = null;

    target.containerLayout = null;
    target.txtDoctorName = null;
    target.imgDoctor = null;
    target.imgVideoCall = null;

    imgVideoCallView.setOnClickListener(null);
    imgVideoCallView = null;
  }
}
