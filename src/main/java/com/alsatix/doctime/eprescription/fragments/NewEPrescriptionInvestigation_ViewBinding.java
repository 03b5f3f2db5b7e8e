/*
 * Binds the investigation views of NewEPrescriptionInvestigation after the superclass binding has
 * run. It also gives the add icon an inline click handler, which checks the typed name and passes
 * a new item to addInvestigationToRemoteServer.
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

public class NewEPrescriptionInvestigation_ViewBinding extends NewEPrescriptionRx_ViewBinding {
    public NewEPrescriptionInvestigation_ViewBinding(final NewEPrescriptionInvestigation target, View source) {
        super(target, source);

        target.rootInvestigation = Utils.castView(Utils.findRequiredView(source, R.id.cl_root_investigation, "field 'rootInvestigation'"), R.id.cl_root_investigation, "field 'rootInvestigation'", ConstraintLayout.class);
        target.incInvestigation = Utils.findRequiredView(source, R.id.inc_investigation, "field 'incInvestigation'");
        target.rvInvestigation = Utils.castView(Utils.findRequiredView(source, R.id.rv_investigation, "field 'rvInvestigation'"), R.id.rv_investigation, "field 'rvInvestigation'", RecyclerView.class);
        target.tvNoInvestigationAdded = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_investigation_added, "field 'tvNoInvestigationAdded'"), R.id.tv_no_investigation_added, "field 'tvNoInvestigationAdded'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.iv_add_investigation, "field 'ivAddInvestigation' and method 'addInvestigationClicked'");
        target.ivAddInvestigation = Utils.castView(view, R.id.iv_add_investigation, "field 'ivAddInvestigation'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                // The keyboard is hidden first, even when nothing ends up being added.
                ViewUtils.hideKeyboard(target.etInvestigation);
                String name = target.etInvestigation.getText().toString().trim();
                // Blank or whitespace-only input does nothing and shows no message.
                if (!name.isEmpty()) {
                    // The item carries the current prescriptionRef; if a prescription must first
                    // be created, the replay sets the new ref on it.
                    PrescriptionIndication indication = new PrescriptionIndication(target.prescriptionRef, name);
                    // The duplicate check compares exact trimmed names, so an added "CBC" blocks
                    // another "CBC" but not "cbc".
                    if (target.investigations.isEmpty() || !target.investigationNames.contains(name)) {
                        target.addInvestigationToRemoteServer(indication);
                    } else {
                        ToastHelper.warning(target.context, target.context.getString(R.string.message_already_added));
                    }
                }
            }
        });

    }
}
