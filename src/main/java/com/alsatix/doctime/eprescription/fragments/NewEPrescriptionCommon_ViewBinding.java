/*
 * Binds ten views of the shared prescription layout into the fields of a NewEPrescriptionCommon,
 * and clears those fields again on unbind. The constructor looks up each view by id and casts it
 * to the field's type. ButterKnife's findRequiredView and castView throw IllegalStateException,
 * naming the quoted field, if a view is missing or has the wrong type. So a layout lacking any of
 * these ids fails at bind time rather than later.
 */
package com.alsatix.doctime.eprescription.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsatix.doctime.R;

import butterknife.internal.Utils;

public class NewEPrescriptionCommon_ViewBinding implements Unbinder {
    /**
     * Holds the bound object until unbind. A null value means unbind has already run.
     */
    private NewEPrescriptionCommon target;

    public NewEPrescriptionCommon_ViewBinding(NewEPrescriptionCommon common, View view) {
        this.target = common;
        // The same field description is passed to both lookup and cast, so either failure names
        // the field.
        common.etChiefComplaintSearch = Utils.castView(Utils.findRequiredView(view, R.id.et_chief_complain, "field 'etChiefComplaintSearch'"),
            R.id.et_chief_complain, "field 'etChiefComplaintSearch'", EditText.class);
        common.etDiagnosis = Utils.castView(Utils.findRequiredView(view, R.id.et_diagnosis, "field 'etDiagnosis'"),
            R.id.et_diagnosis, "field 'etDiagnosis'", EditText.class);
        common.etInvestigation = Utils.castView(Utils.findRequiredView(view, R.id.et_investigation, "field 'etInvestigation'"),
            R.id.et_investigation, "field 'etInvestigation'", EditText.class);
        common.etAdvice = Utils.castView(Utils.findRequiredView(view, R.id.et_advice, "field 'etAdvice'"),
            R.id.et_advice, "field 'etAdvice'", EditText.class);
        // One result list per searchable section: chief complaint, diagnosis, medicine,
        // investigation and advice.
        common.rvChiefComplaintSearch = Utils.castView(Utils.findRequiredView(view, R.id.rv_chief_complaint_search, "field 'rvChiefComplaintSearch'"),
            R.id.rv_chief_complaint_search, "field 'rvChiefComplaintSearch'", RecyclerView.class);
        common.rvDiagnosisSearch = Utils.castView(Utils.findRequiredView(view, R.id.rv_diagnosis_search, "field 'rvDiagnosisSearch'"),
            R.id.rv_diagnosis_search, "field 'rvDiagnosisSearch'", RecyclerView.class);
        common.rvMedicineSearch = Utils.castView(Utils.findRequiredView(view, R.id.rv_medicine_search, "field 'rvMedicineSearch'"),
            R.id.rv_medicine_search, "field 'rvMedicineSearch'", RecyclerView.class);
        common.rvInvestigationSearch = Utils.castView(Utils.findRequiredView(view, R.id.rv_investigation_search, "field 'rvInvestigationSearch'"),
            R.id.rv_investigation_search, "field 'rvInvestigationSearch'", RecyclerView.class);
        common.rvAdviceSearch = Utils.castView(Utils.findRequiredView(view, R.id.rv_advice_search, "field 'rvAdviceSearch'"),
            R.id.rv_advice_search, "field 'rvAdviceSearch'", RecyclerView.class);
        // Scroll container that wraps the prescription form.
        common.svPrescription = Utils.castView(Utils.findRequiredView(view, R.id.sv_prescription, "field 'svPrescription'"),
            R.id.sv_prescription, "field 'svPrescription'", NestedScrollView.class);
    }

    /**
     * Clears the bound fields so they no longer hold their views after unbind.
     */
    @Override
    public void unbind() {
        // Copies the target to a local and clears the field before nulling the views. A second
        // unbind call then sees null and returns at once.
        NewEPrescriptionCommon target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        // Every field set in the constructor is cleared here, so the views are no longer held
        // through the target.
        target.etChiefComplaintSearch = null;
        target.etDiagnosis = null;
        target.etInvestigation = null;
        target.etAdvice = null;
        target.rvChiefComplaintSearch = null;
        target.rvDiagnosisSearch = null;
        target.rvMedicineSearch = null;
        target.rvInvestigationSearch = null;
        target.rvAdviceSearch = null;
        target.svPrescription = null;
    }
}
