/*
 * Connects RatingFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type, assigns it into the fragment, and attaches debounced click
 * listeners that call onClickButtonDone and onClickSkip. unbind undoes all of this by clearing the
 * fragment's view fields and removing both listeners.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class RatingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as already released.
   */
  private RatingFragment target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View viewBtnDone;

  private View viewSkip;

  @UiThread
  public RatingFragment_ViewBinding(final RatingFragment target, View source) {
    this.target = target;

    View view;

    // findRequiredView throws when the id is missing from the layout, and the quoted field name
    // appears in that error.
    target.txtDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name, "field 'txtDoctorName'"), R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);

    target.imgDoctor = Utils.castView(Utils.findRequiredView(source, R.id.img_doctor, "field 'imgDoctor'"), R.id.img_doctor, "field 'imgDoctor'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClickButtonDone'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", TextView.class);
    viewBtnDone = view;
    // The debouncing listener ignores a rapid second tap, so a double tap does not call
    // onClickButtonDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonDone();
      }
    });

    target.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'", RatingBar.class);

    target.etComment = Utils.castView(Utils.findRequiredView(source, R.id.et_write_here, "field 'etComment'"), R.id.et_write_here, "field 'etComment'", EditText.class);

    // ll_skip has no field in the fragment. Only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.ll_skip, "method 'onClickSkip'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  public void unbind() {
    // Bindings are cleared when the fragment's view is destroyed
    RatingFragment target = this.target;
    // A second call returns here because target was already cleared.
    if (target == null) return;
    this.target = null;

    target.txtDoctorName = null;
    target.imgDoctor = null;
    target.btnDone = null;
    target.ratingBar = null;
    target.etComment = null;

    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
