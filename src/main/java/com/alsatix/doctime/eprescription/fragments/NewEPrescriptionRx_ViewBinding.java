/*
 * Binds the Rx section's views onto NewEPrescriptionRx after the parent binding has bound the
 * diagnosis views, and wires the enter-medicine button. Each lookup throws at bind time if its id
 * is missing from the layout or if the view is not of the expected type.
 */
package com.alsatix.doctime.eprescription.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;

import com.alsatix.doctime.events.OpenFragmentEvent;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.greenrobot.eventbus.EventBus;

public class NewEPrescriptionRx_ViewBinding extends NewEPrescriptionDiagnosis_ViewBinding {
  public NewEPrescriptionRx_ViewBinding(NewEPrescriptionRx target, View source) {
    super(target, source);

    View view;

    view = Utils.findRequiredView(source, R.id.cl_root_rx, "field 'clRootRx'");
    Utils.castView(view, R.id.cl_root_rx, "field 'clRootRx'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.inc_rx, "field 'incRx'");
    view = Utils.findRequiredView(source, R.id.rv_rx, "field 'rvRx'");
    target.rvRx = Utils.castView(view, R.id.rv_rx, "field 'rvRx'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_medicine_added, "field 'tvNoMedicineAdded'");
    target.tvNoMedicineAdded = Utils.castView(view, R.id.tv_no_medicine_added, "field 'tvNoMedicineAdded'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_medicine, "method 'onClickEnterMedicine'");
    // The click builds a fresh EPrescriptionMedicineSearchFragment with a null medicine list,
    // position -1 and an empty search key. It copies the target's doctorCode and visitId as they
    // are when the click happens. It then posts the fragment as an OpenFragmentEvent, so showing
    // it is left to whichever subscriber handles that event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View src) {
        NewEPrescriptionCommon common = target;
        String doctorRef = common.doctorCode;
        String visitRef = common.visitId;
        Bundle bundle = new Bundle();
        EPrescriptionMedicineSearchFragment fragment = new EPrescriptionMedicineSearchFragment();
        bundle.putSerializable("medList", null);
        bundle.putInt("medPos", -1);
        bundle.putString("sKey", "");
        bundle.putString("doctor_ref", doctorRef);
        bundle.putString("visit_ref", visitRef);
        fragment.setArguments(bundle);
        EventBus.getDefault().post(new OpenFragmentEvent(fragment));
      }
    });
  }
}
