/*
 * Binds the add-medicine screen's views to fields of EPrescriptionAddMedicineFragment, wires six
 * click handlers, and releases all of it in unbind. The constructor finds each view by id, casts
 * it to the expected widget type and stores it on the fragment. Views that get a click handler are
 * also kept in this binder's own fields so unbind can detach the listener. The add button's
 * handler reads the form fields and the fragment's state into a ModelEHRDrug. In edit mode it PUTs
 * that drug to the server; otherwise it hands it to the fragment's addNewPrescription. The
 * constructor needs the fragment's inflated layout as source, and unbind runs when that view is
 * torn down.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.network2.AppPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

import com.alsatix.doctime.prescription.listeners.DrugCallbackHolder;
import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import com.alsatix.doctime.network.DrugRepository;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class EPrescriptionAddMedicineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so it is null after unbind and a second unbind
     * does nothing.
     */
    private EPrescriptionAddMedicineFragment target;
    /**
     * Each view* field keeps a view that got a click listener, so unbind can remove that listener
     * after the fragment's own fields are cleared.
     */
    private View viewTvGeneric;
    private View viewIvGenericInfo;
    private View viewIvEdit;
    private View viewBtnAddMedicine;
    private View viewImgBackButton;
    private View viewLayoutScrollView;

    /**
     * findRequiredView throws if an id is absent from source, and castView throws if the view has
     * another class. The quoted strings only name the field or method in those error messages.
     */
    public EPrescriptionAddMedicineFragment_ViewBinding(
            final EPrescriptionAddMedicineFragment target, View source) {
        this.target = target;
        View view;
        view =
                Utils.findRequiredView(
                        source, R.id.cl_selected_medicine, "field 'clSelectedMedicine'");

        // Only checks the view type; the result is not kept on the fragment.
        ConstraintLayout clSelectedMedicine = Utils.castView(view, R.id.cl_selected_medicine, "field 'clSelectedMedicine'", ConstraintLayout.class);
        view =
                Utils.findRequiredView(
                        source, R.id.cl_medicine_take_info, "field 'clMedicineTakeInfo'");

        target.clMedicineTakeInfo =
                Utils.castView(view, R.id.cl_medicine_take_info, "field 'clMedicineTakeInfo'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.et_medicine, "field 'etMedicine'");

        target.etMedicine = Utils.castView(view, R.id.et_medicine, "field 'etMedicine'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_frequency, "field 'et_frequency'");

        target.et_frequency = Utils.castView(view, R.id.et_frequency, "field 'et_frequency'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_instruction, "field 'et_instruction'");

        target.et_instruction = Utils.castView(view, R.id.et_instruction, "field 'et_instruction'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_special_note, "field 'et_special_note'");

        target.et_special_note = Utils.castView(view, R.id.et_special_note, "field 'et_special_note'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_duration, "field 'et_duration'");

        target.et_duration = Utils.castView(view, R.id.et_duration, "field 'et_duration'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rv_frequency, "field 'rvFrequency'");

        target.rvFrequency = Utils.castView(view, R.id.rv_frequency, "field 'rvFrequency'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rv_instruction, "field 'rv_instruction'");

        target.rv_instruction = Utils.castView(view, R.id.rv_instruction, "field 'rv_instruction'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");

        target.tvBrandName = Utils.castView(view, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        // tv_generic and iv_generic_info both open the same generic-info dialog through the
        // fragment.
        view =
                Utils.findRequiredView(
                        source, R.id.tv_generic, "field 'tvGeneric' and method 'showGenericInfoDialog'");

        target.tvGeneric = Utils.castView(view, R.id.tv_generic, "field 'tvGeneric'", TextView.class);
        viewTvGeneric = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled
        // it, so a rapid double tap does not open the dialog twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.showGenericInfoDialog();
                    }
                });
        view = Utils.findRequiredView(source, R.id.tv_dosage_form, "field 'tvDosageForm'");

        target.tvDosageForm = Utils.castView(view, R.id.tv_dosage_form, "field 'tvDosageForm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");

        target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_med_type, "field 'ivMedType'");

        target.ivMedType = Utils.castView(view, R.id.iv_med_type, "field 'ivMedType'", ImageView.class);
        view =
                Utils.findRequiredView(
                        source, R.id.iv_generic_info, "field 'ivGenericInfo' and method 'showGenericInfoDialog'");

        // Only checks the view type; the result is not kept on the fragment.
        ImageView ivGenericInfo = Utils.castView(view, R.id.iv_generic_info, "field 'ivGenericInfo'", ImageView.class);
        viewIvGenericInfo = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.showGenericInfoDialog();
                    }
                });
        view =
                Utils.findRequiredView(
                        source, R.id.iv_edit, "field 'ivEdit' and method 'editSelectedMedicineSearch'");

        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        viewIvEdit = view;
        // The edit icon does not reopen a search here; it pops the fragment back stack.
        // getFragmentManager is null when the fragment is not attached, so the check avoids a
        // crash after detach.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        if (target.getFragmentManager() != null) {
                            target.getFragmentManager().popBackStack();
                        }
                    }
                });
        view = Utils.findRequiredView(source, R.id.rb_days, "field 'rbDays'");

        target.rbDays = Utils.castView(view, R.id.rb_days, "field 'rbDays'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rb_months, "field 'rbMonths'");

        target.rbMonths = Utils.castView(view, R.id.rb_months, "field 'rbMonths'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rb_continue, "field 'rbContinue'");

        target.rbContinue = Utils.castView(view, R.id.rb_continue, "field 'rbContinue'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rg_duration_period, "field 'rg_duration_period'");

        target.rg_duration_period = Utils.castView(view, R.id.rg_duration_period, "field 'rg_duration_period'", RadioGroup.class);
        view =
                Utils.findRequiredView(
                        source, R.id.btn_add_medicine, "field 'btn_add_medicine' and method 'onAddMedicineClick'");

        target.btn_add_medicine = Utils.castView(view, R.id.btn_add_medicine, "field 'btn_add_medicine'", Button.class);
        viewBtnAddMedicine = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        // Maps the checked radio button to the duration type string. If none of
                        // the three is checked, durationType keeps whatever value the fragment
                        // already held, which may be null.
                        if (target.rbDays.isChecked()) {
                            target.durationType = "days";
                        } else if (target.rbMonths.isChecked()) {
                            target.durationType = "months";
                        } else if (target.rbContinue.isChecked()) {
                            target.durationType = "continue";
                        }
                        ModelEHRDrug drug;
                        // In edit mode the fragment's selectedPrescription object is changed in
                        // place by the setters below, so anything else holding it sees the new
                        // values. When adding, a fresh drug is built.
                        if (target.editMode) {
                            drug = target.selectedPrescription;
                        } else {
                            drug = new ModelEHRDrug();
                        }
                        // Each text field is trimmed, so input of only spaces becomes an empty
                        // string and is sent as is.
                        String frequency = target.et_frequency.getText().toString().trim();
                        String instruction = target.et_instruction.getText().toString().trim();
                        String comment = target.et_special_note.getText().toString().trim();
                        String duration = target.et_duration.getText().toString().trim();
                        drug.setPrescriptionRef(target.prescriptionRef);
                        drug.setFrequency(frequency);
                        drug.setInstruction(instruction);
                        drug.setComment(comment);
                        drug.setDuration(duration);
                        drug.setDurationType(target.durationType);
                        // Strength, dosage form, type and ref come from target.prescription in
                        // edit mode and from target.medicine when adding. Only the source for the
                        // current mode has to be non-null.
                        drug.setStrength(target.editMode ? target.prescription.getStrength() : target.medicine.getStrength());
                        drug.setDosageFormRef(target.editMode ? target.prescription.getDosageFormRef() : target.medicine.getDosageForm().getRef());
                        drug.setType(target.editMode ? target.prescription.getType() : target.medicine.getType());
                        drug.setRef(target.editMode ? target.prescription.getRef() : target.medicine.getRef());
                        // A fixed version string is stamped on every drug, the same value the
                        // search request sends as its version parameter.
                        drug.setVersion("2021-04-15");
                        // Logs a debug line with labels and values run together. For example,
                        // prescriptionRef P1, drugRef D9, frequency 1+0+1 and duration 7 days give
                        // presRefP1 | drugRefD9 | frequency1+0+1 | ... | duration7 |
                        // durationTypedays.
                        StringBuilder builder = new StringBuilder();
                        builder.append("presRef");
                        builder.append(target.prescriptionRef);
                        builder.append(" | drugRef");
                        builder.append(target.drugRef).append(" | frequency").append(frequency).append(" | instruction");
                        builder.append(instruction).append(" | comment").append(comment).append(" | duration");
                        Log.d("checkData", builder.append(duration).append(" | durationType").append(target.durationType).toString());
                        if (target.editMode) {
                            // Update the existing prescription drug on the server
                            DrugRepository repository = DrugRepository.getInstance(target.context);
                            DrugCallbackHolder callback = new DrugCallbackHolder(target);
                            JSONObject body;
                            try {
                                // The drug is serialised with the app's shared Gson and reparsed
                                // as a JSONObject. If that parse throws, body stays null.
                                body = new JSONObject(AppPreferences.gson().toJson(drug));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                body = null;
                            }
                            // Example: prescription ref P1 and drug ref D9 give the path
                            // eprescription/prescriptions/P1/drugs/D9, which repository.url turns
                            // into the full address. The reply reaches a DrugCallbackHolder bound
                            // to the fragment through StringRequestCallback.
                            repository.doJSONObjectRequest(
                                    repository.url(new StringBuilder("eprescription/prescriptions/")
                                            .append(drug.getPrescriptionRef()).append("/").append("drugs").append("/")
                                            .append(drug.getRef()).toString()),
                                    Request.Method.PUT, "EDG", body, repository.getHeaders(repository.getContext()), true,
                                    new StringRequestCallback(repository, callback));
                        } else {
                            // When adding, no request is made here; the fragment's
                            // addNewPrescription takes the filled drug.
                            target.addNewPrescription(drug);
                        }
                    }
                });
        view =
                Utils.findRequiredView(
                        source, R.id.img_back_button, "method 'onClickImgBackButton'");
        viewImgBackButton = view;

        // The back arrow pops the back stack, the same action as the edit icon, with the same
        // attachment check.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        if (target.getFragmentManager() != null) {
                            target.getFragmentManager().popBackStack();
                        }
                    }
                });
        view =
                Utils.findRequiredView(
                        source, R.id.layout_scroll_view, "method 'onClickClMedicineTakeInfo'");
        viewLayoutScrollView = view;

        // Tapping the scroll area hides both suggestion lists, frequency and instruction, without
        // clearing their items.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.rvFrequency.setVisibility(View.GONE);
                        target.rv_instruction.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void unbind() {
        EPrescriptionAddMedicineFragment target = this.target;
        // A repeated call finds target already null and returns before touching the listener
        // views.
        if (target == null) {
            return;
        }
        this.target = null;
        target.clMedicineTakeInfo = null;
        target.etMedicine = null;
        target.et_frequency = null;
        target.et_instruction = null;
        target.et_special_note = null;
        target.et_duration = null;
        target.rvFrequency = null;
        target.rv_instruction = null;
        target.tvBrandName = null;
        target.tvGeneric = null;
        target.tvDosageForm = null;
        target.tvCompanyName = null;
        target.ivMedType = null;
        target.ivEdit = null;
        target.rbDays = null;
        target.rbMonths = null;
        target.rbContinue = null;
        target.rg_duration_period = null;
        target.btn_add_medicine = null;

        viewTvGeneric.setOnClickListener(null);
        viewTvGeneric = null;
        viewIvGenericInfo.setOnClickListener(null);
        viewIvGenericInfo = null;
        viewIvEdit.setOnClickListener(null);
        viewIvEdit = null;
        viewBtnAddMedicine.setOnClickListener(null);
        viewBtnAddMedicine = null;
        viewImgBackButton.setOnClickListener(null);
        viewImgBackButton = null;
        viewLayoutScrollView.setOnClickListener(null);
        viewLayoutScrollView = null;
    }
}
