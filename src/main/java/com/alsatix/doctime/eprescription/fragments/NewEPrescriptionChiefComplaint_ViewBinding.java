/*
 * Binds the chief complaint views onto a NewEPrescriptionChiefComplaint and wires its add button.
 * A tap hides the keyboard and trims etChiefComplaintSearch. If the text is non-empty and not
 * already in complaintNames, it wraps the text in a PrescriptionIndication with the current
 * prescriptionRef and calls addIndicationToRemoteServer.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ViewUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;

import com.alsatix.doctime.prescription.models.PrescriptionIndication;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewEPrescriptionChiefComplaint_ViewBinding extends NewEPrescriptionCommon_ViewBinding {
    public NewEPrescriptionChiefComplaint_ViewBinding(NewEPrescriptionChiefComplaint target, View source) {
        // The parent binding runs first, so the inherited fields are set before the complaint
        // views.
        super(target, source);

        target.rootComplaint = Utils.castView(Utils.findRequiredView(source, R.id.cl_root_complaint, "field 'rootComplaint'"), R.id.cl_root_complaint, "field 'rootComplaint'", ConstraintLayout.class);
        target.rvChiefComplaint = Utils.castView(Utils.findRequiredView(source, R.id.rv_chief_complaint, "field 'rvChiefComplaint'"), R.id.rv_chief_complaint, "field 'rvChiefComplaint'", RecyclerView.class);
        target.tvNoCcAdded = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_cc_added, "field 'tvNoCcAdded'"), R.id.tv_no_cc_added, "field 'tvNoCcAdded'", TextView.class);
        View view;
        target.ivAddComplaint = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_add_complaint, "field 'ivAddComplaint' and method 'addComplaintClicked'"), R.id.iv_add_complaint, "field 'ivAddComplaint'", ImageView.class);
        // The debouncing listener ignores a tap that follows one it has just handled, which keeps
        // a double tap from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                ViewUtils.hideKeyboard(target.etChiefComplaintSearch);

                String newComplaint = target.etChiefComplaintSearch.getText().toString().trim();

                if (!newComplaint.isEmpty()) {
                    final PrescriptionIndication complaint = new PrescriptionIndication(target.prescriptionRef, newComplaint);
                    // The duplicate test is exact and case-sensitive on the trimmed text. With
                    // "Fever" already present, " Fever" is rejected with a warning, while "fever"
                    // goes to the server.
                    if (target.complaintList.isEmpty() || !target.complaintNames.contains(newComplaint)) {
                        target.addIndicationToRemoteServer(complaint);
                    } else {
                        ToastHelper.warning(target.context, target.context.getString(R.string.message_already_added));
                    }

                }
            }
        });
    }
}
