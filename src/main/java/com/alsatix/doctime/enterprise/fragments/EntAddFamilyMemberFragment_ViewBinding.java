/*
 * Wires the add/edit family member fragment to its layout: the constructor looks up each required
 * view, stores most of them in the fragment's fields, and attaches listeners to the camera icon,
 * the family benefits checkbox, the save button and the back arrow. The save listener reads the
 * form into the fragment's fields and validates them in a fixed order, stopping at the first
 * failure. It then builds multipart form parts and sends an add or an update request depending on
 * isEditMode. The checkbox listener keeps fragment.familyBenefits in step with the box, and the
 * save listener reads that flag rather than the checkbox; unbind clears the view fields and
 * detaches the four listeners.
 */
package com.alsatix.doctime.enterprise.fragments;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.alsatix.doctime.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import com.alsatix.doctime.utilities.FileUtils;
import com.alsatix.doctime.models.ModelPatient;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import com.alsatix.doctime.common.LocalDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EntAddFamilyMemberFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null and treats null as already unbound.
     */
    private EntAddFamilyMemberFragment target;
    /**
     * Views that received listeners, kept so unbind can detach them.
     */
    private View viewCamera;
    private View viewFamilyBenefits;
    private View viewSave;
    private View viewBack;

    /**
     * Every lookup goes through findRequiredView, so a layout missing any of these ids fails while
     * this constructor runs rather than leaving a null field.
     */
    public EntAddFamilyMemberFragment_ViewBinding(final EntAddFamilyMemberFragment target, View source) {
        this.target = target;
        target.clRoot = Utils.castView(Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot'"), R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.clHealthPlan = Utils.castView(Utils.findRequiredView(source, R.id.cl_health_plan, "field 'clHealthPlan'"), R.id.cl_health_plan, "field 'clHealthPlan'", ConstraintLayout.class);
        target.ivPhoto = Utils.castView(Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
        View view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'cameraClicked'");
        viewCamera = view;
        Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // The permission request needs an activity, so a click while the fragment is
                // detached does nothing; the result goes to the fragment's permissionListener.
                if (target.getActivity() != null) {
                    Dexter.withActivity(target.getActivity())
                            .withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                            .withListener(target.permissionListener).check();
                }
            }
        });
        target.tilFirstName = Utils.castView(Utils.findRequiredView(source, R.id.input_first_name, "field 'tilFirstName'"), R.id.input_first_name, "field 'tilFirstName'", TextInputLayout.class);
        target.tilLastName = Utils.castView(Utils.findRequiredView(source, R.id.input_last_name, "field 'tilLastName'"), R.id.input_last_name, "field 'tilLastName'", TextInputLayout.class);
        // The result is not stored, but the lookup still fails if the layout lacks this id or the
        // view is not a TextInputLayout; the same holds for the relationship and age-months
        // layouts below.
        Utils.castView(Utils.findRequiredView(source, R.id.input_gender, "field 'tilGender'"), R.id.input_gender, "field 'tilGender'", TextInputLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.input_relationship, "field 'tilRelationship'"), R.id.input_relationship, "field 'tilRelationship'", TextInputLayout.class);
        target.tilAgeYears = Utils.castView(Utils.findRequiredView(source, R.id.input_patient_age_years, "field 'tilAgeYears'"), R.id.input_patient_age_years, "field 'tilAgeYears'", TextInputLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.input_patient_age_months, "field 'tilAgeMonths'"), R.id.input_patient_age_months, "field 'tilAgeMonths'", TextInputLayout.class);
        target.tilPatientWeight = Utils.castView(Utils.findRequiredView(source, R.id.input_patient_weight, "field 'tilPatientWeight'"), R.id.input_patient_weight, "field 'tilPatientWeight'", TextInputLayout.class);
        target.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", MaterialEditText.class);
        target.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", MaterialEditText.class);
        target.etAgeYears = Utils.castView(Utils.findRequiredView(source, R.id.et_patient_age_years, "field 'etAgeYears'"), R.id.et_patient_age_years, "field 'etAgeYears'", MaterialEditText.class);
        target.etAgeMonths = Utils.castView(Utils.findRequiredView(source, R.id.et_patient_age_months, "field 'etAgeMonths'"), R.id.et_patient_age_months, "field 'etAgeMonths'", MaterialEditText.class);
        target.etWeight = Utils.castView(Utils.findRequiredView(source, R.id.et_patient_weight, "field 'etWeight'"), R.id.et_patient_weight, "field 'etWeight'", MaterialEditText.class);
        target.atvGender = Utils.castView(Utils.findRequiredView(source, R.id.txt_gender, "field 'atvGender'"), R.id.txt_gender, "field 'atvGender'", AutoCompleteTextView.class);
        target.atvRelationship = Utils.castView(Utils.findRequiredView(source, R.id.txt_relationship, "field 'atvRelationship'"), R.id.txt_relationship, "field 'atvRelationship'", AutoCompleteTextView.class);
        target.tvRemaining = Utils.castView(Utils.findRequiredView(source, R.id.tv_remaining, "field 'tvRemaining'"), R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
        target.tvAddPatientLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_patient_label, "field 'tvAddPatientLabel'"), R.id.tv_add_patient_label, "field 'tvAddPatientLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_family_benefits, "field 'cbFamilyBenefits' and method 'checkboxCheckChanged'");
        viewFamilyBenefits = view;
        target.cbFamilyBenefits = Utils.castView(view, R.id.cb_family_benefits, "field 'cbFamilyBenefits'", CheckBox.class);
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Only the flag changes here; the save handler reads familyBenefits, so the
                // checkbox state reaches the request through this field.
                target.familyBenefits = isChecked;
            }
        });
        // The save handler copies all inputs into the fragment's fields before validating, so
        // those fields hold the latest input even when a check fails.
        view = Utils.findRequiredView(source, R.id.btn_proceed_next, "field 'btnSave' and method 'nextClicked'");
        viewSave = view;
        target.btnSave = Utils.castView(view, R.id.btn_proceed_next, "field 'btnSave'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                EntAddFamilyMemberFragment fragment = target;
                // Names and ages are trimmed, but gender and weight are taken as typed.
                fragment.firstName = fragment.etFirstName.getText().toString().trim();
                fragment.lastName = fragment.etLastName.getText().toString().trim();
                fragment.gender = fragment.atvGender.getText().toString();
                // The relationship sent is not the displayed text but what LocalDatabase returns
                // when asked for the value column of the relationships entry whose name matches
                // that text.
                fragment.relationship = LocalDatabase.getInstance(fragment.getContext())
                        .getItemByName("relationships", "name", fragment.atvRelationship.getText().toString(), "value");
                fragment.ageYears = fragment.etAgeYears.getText().toString().trim();
                fragment.ageMonths = fragment.etAgeMonths.getText().toString().trim();
                fragment.weight = fragment.etWeight.getText().toString();
                // Checks run in this order and stop at the first failure: first name, last name,
                // gender, relationship, age, weight; the name errors show on their fields, the
                // rest as toasts.
                Context context = fragment.context;
                if (fragment.firstName.isEmpty()) {
                    ValidationUtil.showInputError(fragment.etFirstName, context.getString(R.string.error_enter_first_name));
                    return;
                }
                if (fragment.lastName.isEmpty()) {
                    ValidationUtil.showInputError(fragment.etLastName, context.getString(R.string.error_enter_last_name));
                    return;
                }
                if (fragment.gender.isEmpty()) {
                    ToastHelper.error(context, context.getString(R.string.error_select_a_gender));
                    return;
                }
                if (fragment.relationship.isEmpty()) {
                    ToastHelper.error(context, context.getString(R.string.error_select_relationship));
                    return;
                }
                // A missing years or months value counts as zero, as long as the other one is set
                if (fragment.ageYears.isEmpty()) {
                    // With no years, a non-zero month count is required; for example years "" and
                    // months "6" become 0 years and 6 months, while months "" or "0" is rejected.
                    if (fragment.ageMonths.isEmpty() || Integer.parseInt(fragment.ageMonths) == 0) {
                        ToastHelper.error(context, fragment.getString(R.string.error_enter_an_age));
                        return;
                    }
                    fragment.ageYears = "0";
                } else if (Integer.parseInt(fragment.ageYears) != 0) {
                    if (fragment.ageMonths.isEmpty() || Integer.parseInt(fragment.ageMonths) == 0) {
                        fragment.ageMonths = "0";
                    }
                } else if (fragment.ageMonths.isEmpty() || Integer.parseInt(fragment.ageMonths) == 0) {
                    // Years given as zero, such as "0", still need a non-zero month count.
                    ToastHelper.error(context, fragment.getString(R.string.message_invalid_age));
                    return;
                }
                // Both age strings are parsed again here; the pair must not be zero years and zero
                // months.
                if (Integer.parseInt(fragment.ageYears) == 0 && Integer.parseInt(fragment.ageMonths) == 0) {
                    ToastHelper.error(context, context.getString(R.string.message_invalid_age));
                    return;
                }
                if (fragment.weight.isEmpty()) {
                    ToastHelper.error(context, context.getString(R.string.error_enter_your_weight));
                    return;
                }
                double weightValue;
                try {
                    // Unparseable text becomes 0.0 so it falls into the same rejection as a zero
                    // weight; for example "abc" and "0" both show the valid-weight error. The
                    // accepted string, not the parsed number, is what gets stored and sent.
                    weightValue = Double.parseDouble(fragment.weight);
                } catch (NumberFormatException e) {
                    weightValue = 0.0;
                }
                if (weightValue == 0.0) {
                    ToastHelper.error(context, context.getString(R.string.error_enter_valid_weight));
                    return;
                }
                MultipartBody.Part photoPart;
                if (fragment.imagePath != null) {
                    Uri uri = Uri.fromFile(new File(fragment.imagePath));
                    File file = FileUtils.getFile(context, uri);
                    RequestBody photoBody = RequestBody.create(MediaType.parse("image/*"), file);
                    photoPart = MultipartBody.Part.createFormData("profile_photo", file.getName(), photoBody);
                } else {
                    photoPart = null;
                }
                ModelPatient member = new ModelPatient();
                // In edit mode the existing patient's id is reused so the update targets that
                // record; memberId is built only in that mode.
                if (fragment.isEditMode) {
                    member.setId(fragment.patient.getId());
                }
                member.setFirstName(fragment.firstName);
                member.setLastName(fragment.lastName);
                // Both strings are numeric by this point because of the age checks above.
                member.age = Integer.parseInt(fragment.ageYears);
                member.ageMonth = Integer.parseInt(fragment.ageMonths);
                member.weight = fragment.weight;
                member.gender = fragment.gender;
                member.relationship = fragment.relationship;
                member.setBenefitedMemberForRequest(fragment.familyBenefits);
                String memberId = fragment.isEditMode ? String.valueOf(member.getId()) : null;
                // Each value is sent as its own form-typed part; the benefits flag goes as "1" or
                // "0".
                MediaType formType = MultipartBody.FORM;
                RequestBody firstNameBody = RequestBody.create(formType, member.getFirstName());
                RequestBody lastNameBody = RequestBody.create(formType, member.getLastName());
                RequestBody ageYearsBody = RequestBody.create(formType, String.valueOf(member.age));
                RequestBody ageMonthsBody = RequestBody.create(formType, String.valueOf(member.ageMonth));
                RequestBody weightBody = RequestBody.create(formType, String.valueOf(member.weight));
                RequestBody genderBody = RequestBody.create(formType, member.gender);
                RequestBody relationshipBody = RequestBody.create(formType, member.relationship);
                RequestBody familyBenefitsBody = RequestBody.create(formType, String.valueOf(member.isBenefitedMemberForRequest() ? 1 : 0));
                // isEditMode picks addFamilyMember or updateFamilyMember, which take the same
                // parts except that the update also takes memberId; success and failure go to
                // SaveMemberCallback and SaveMemberErrorCallback, each given the fragment.
                ApiCallHelper.call(!fragment.isEditMode
                                ? ApiCallHelper.getClientMultipart(context).create(ApiService.class)
                                .addFamilyMember(firstNameBody, lastNameBody, ageYearsBody, ageMonthsBody, weightBody,
                                        genderBody, relationshipBody, familyBenefitsBody, photoPart)
                                : ApiCallHelper.getClientMultipart(context).create(ApiService.class)
                                .updateFamilyMember(memberId, firstNameBody, lastNameBody, ageYearsBody, ageMonthsBody,
                                        weightBody, genderBody, relationshipBody, familyBenefitsBody, photoPart),
                        new SaveMemberCallback(fragment), new SaveMemberErrorCallback(fragment));
            }
        });
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // Going back replaces this screen with a new member list under the tag EFML,
                // passing the fragment's isFamilyMember flag, instead of popping the back stack.
                target.replaceScreen(EntFamilyMemberListFragment.newInstance(target.isFamilyMember), "EFML");
            }
        });
    }

    @Override
    public void unbind() {
        EntAddFamilyMemberFragment target = this.target;
        // A second call returns quietly, since target is already null.
        if (target == null) {
            return;
        }
        this.target = null;
        target.clRoot = null;
        target.clHealthPlan = null;
        target.ivPhoto = null;
        target.tilFirstName = null;
        target.tilLastName = null;
        target.tilAgeYears = null;
        target.tilPatientWeight = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.etAgeYears = null;
        target.etAgeMonths = null;
        target.etWeight = null;
        target.atvGender = null;
        target.atvRelationship = null;
        target.tvRemaining = null;
        target.tvAddPatientLabel = null;
        target.cbFamilyBenefits = null;
        target.btnSave = null;
        // Clearing the listeners releases the anonymous listeners, each of which holds the
        // fragment.
        viewCamera.setOnClickListener(null);
        viewCamera = null;
        ((CompoundButton) viewFamilyBenefits).setOnCheckedChangeListener(null);
        viewFamilyBenefits = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
