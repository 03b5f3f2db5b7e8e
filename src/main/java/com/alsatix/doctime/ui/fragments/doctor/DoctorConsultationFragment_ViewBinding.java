/*
 * Binds DoctorConsultationFragment's view fields from an inflated layout by id, so all of them are
 * set once the constructor returns.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class DoctorConsultationFragment_ViewBinding implements Unbinder {
  public DoctorConsultationFragment_ViewBinding(DoctorConsultationFragment target, View source) {
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not of the given class; the quoted text names the field in that error.
    target.layoutNoData = Utils.castView(Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'"), R.id.layout_no_data, "field 'layoutNoData'", ConstraintLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_consultations, "field 'recyclerView'"), R.id.recyclerview_consultations, "field 'recyclerView'", RecyclerView.class);
    target.imgUser = Utils.castView(Utils.findRequiredView(source, R.id.img_user, "field 'imgUser'"), R.id.img_user, "field 'imgUser'", ImageView.class);

  }

  @Override
  public void unbind() {}
}
