/*
 * Extends the chief-complaint binding with the diagnosis section's views. It also wires the add
 * icon to validate the typed diagnosis and submit it. The click handler reads etDiagnosis,
 * diagnoses and diagnosisNames from the target at click time, not at bind time.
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

public class NewEPrescriptionDiagnosis_ViewBinding extends NewEPrescriptionChiefComplaint_ViewBinding {
    public NewEPrescriptionDiagnosis_ViewBinding(NewEPrescriptionDiagnosis diagnosis, View view) {
        // The parent binding runs first, so its views are assigned before this class adds its own.
        super(diagnosis, view);
        diagnosis.rootDiagnosis = Utils.castView(Utils.findRequiredView(view, R.id.cl_root_diagnosis, "field 'rootDiagnosis'"),
            R.id.cl_root_diagnosis, "field 'rootDiagnosis'", ConstraintLayout.class);
        // Kept as a plain View, so no cast is applied.
        diagnosis.incDiagnosis = Utils.findRequiredView(view, R.id.inc_diagnosis, "field 'incDiagnosis'");

        diagnosis.rvDiagnosis = Utils.castView(
                Utils.findRequiredView(view, R.id.rv_diagnosis, "field 'rvDiagnosis'"), R.id.rv_diagnosis, "field 'rvDiagnosis'", RecyclerView.class);

        diagnosis.tvNoDiagnosisAdded = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_no_diagnosis_added, "field 'tvNoDiagnosisAdded'"),
                R.id.tv_no_diagnosis_added, "field 'tvNoDiagnosisAdded'", TextView.class);

        // One lookup serves both the field and the click listener. The description names both, so
        // a missing view reports both uses.
        View viewSource = Utils.findRequiredView(view, R.id.iv_add_diagnosis, "field 'ivAddDiagnosis' and method 'addDiagnosisClicked'");
        diagnosis.ivAddDiagnosis = Utils.castView(
                        viewSource, R.id.iv_add_diagnosis, "field 'ivAddDiagnosis'", ImageView.class);

        // ButterKnife's debouncing listener drops a further click that arrives before the first
        // one has been handled.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ViewUtils.hideKeyboard(diagnosis.etDiagnosis);

                // The text is trimmed, and blank input is ignored without any message.
                String diagnosisName = diagnosis.etDiagnosis.getText().toString().trim();
                if (diagnosisName.isEmpty()) {
                    return;
                }
                PrescriptionIndication diagnosisInfo = new PrescriptionIndication(diagnosis.prescriptionRef, diagnosisName);

                // The duplicate check is an exact, case-sensitive match: with "Fever" already
                // added, "Fever" gets a warning but "fever" is sent.
                if (diagnosis.diagnoses.isEmpty() || !diagnosis.diagnosisNames.contains(diagnosisName)) {
                    diagnosis.addDiagnosisToRemoteServer(diagnosisInfo);
                } else {
                    ToastHelper.warning(diagnosis.context, diagnosis.context.getString(R.string.message_already_added));
                }
            }
        });
    }
}
