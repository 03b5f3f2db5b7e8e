/*
 * Binds DoctorRegistrationActivity's step label, footer, five progress segments and back arrow to
 * the layout. Binding fails at once if any id is missing or a view has the wrong type. The five
 * slides are bound as plain Views with no cast. The back arrow goes through the activity's
 * onBackPressed, so it pops a registration step before it leaves the screen.
 */
package com.alsatix.doctime.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alsatix.doctime.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DoctorRegistrationActivity_ViewBinding implements Unbinder {
  public DoctorRegistrationActivity_ViewBinding(DoctorRegistrationActivity target, View source) {

    View view;

    target.txtSteps = Utils.castView(
        Utils.findRequiredView(source, R.id.txt_screen_steps, "field 'txtSteps'"),
        R.id.txt_screen_steps,
        "field 'txtSteps'",
        TextView.class);
    target.txtFooter = Utils.castView(
        Utils.findRequiredView(source, R.id.txt_footer, "field 'txtFooter'"),
        R.id.txt_footer,
        "field 'txtFooter'",
        TextView.class);
    target.slide1 = Utils.findRequiredView(source, R.id.slide_1, "field 'slide1'");
    target.slide2 = Utils.findRequiredView(source, R.id.slide_2, "field 'slide2'");
    target.slide3 = Utils.findRequiredView(source, R.id.slide_3, "field 'slide3'");
    target.slide4 = Utils.findRequiredView(source, R.id.slide_4, "field 'slide4'");
    target.slide5 = Utils.findRequiredView(source, R.id.slide_5, "field 'slide5'");

    view = Utils.findRequiredView(source, R.id.img_back_button, "field 'imgBack' and method 'onClickBackButton'");
    target.imgBack = Utils.castView(view, R.id.img_back_button, "field 'imgBack'", ImageView.class);
    // The debounced listener keeps taps that land almost together from popping two steps at once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            target.onBackPressed();
          }
        });
  }

  @Override
  public void unbind() {}
}
