/*
 * Holds references to a form rooted in a ConstraintLayout: two TextInputEditText fields with their
 * TextInputLayouts, two MaterialEditText fields, four MaterialSpinners, two MaterialDialogSpinners
 * and two text views. bind looks up seventeen IDs in a fixed order. It either builds the holder
 * from fourteen of them plus the root, or throws with the name of the first missing ID. An inner
 * layout and two line views must exist but are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.customs.MaterialDialogSpinner;
import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

import com.alsatix.doctime.R;

public final class PatientEditProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText etEmailPatient;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final TextInputLayout inputEmail;

    @NonNull
    public final TextInputLayout inputPhoneNumber;

    @NonNull
    public final MaterialEditText metFirstName;

    @NonNull
    public final MaterialEditText metLastName;

    /**
     * Day, month and year are three separate spinners; nothing in this holder combines them into
     * one date.
     */
    @NonNull
    public final MaterialSpinner spnDay;

    /**
     * These two use MaterialDialogSpinner rather than MaterialSpinner. The layout's widget types
     * must match, or bind's typed lookup throws ClassCastException.
     */
    @NonNull
    public final MaterialDialogSpinner spnDistrict;

    @NonNull
    public final MaterialSpinner spnGender;

    @NonNull
    public final MaterialSpinner spnMonth;

    @NonNull
    public final MaterialDialogSpinner spnSubDistrict;

    @NonNull
    public final MaterialSpinner spnYear;

    @NonNull
    public final TextView txtDateOfBirth;

    @NonNull
    public final TextView txtDobHint;

    /**
     * The constructor does no lookups and takes every view as given, so a direct caller must
     * supply the matching views itself.
     */
    public PatientEditProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etEmailPatient, @NonNull TextInputEditText etPhone,
            @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputPhoneNumber,
            @NonNull MaterialEditText metFirstName, @NonNull MaterialEditText metLastName,
            @NonNull MaterialSpinner spnDay, @NonNull MaterialDialogSpinner spnDistrict,
            @NonNull MaterialSpinner spnGender, @NonNull MaterialSpinner spnMonth,
            @NonNull MaterialDialogSpinner spnSubDistrict, @NonNull MaterialSpinner spnYear,
            @NonNull TextView txtDateOfBirth, @NonNull TextView txtDobHint) {
        this.rootView = rootView;
        this.etEmailPatient = etEmailPatient;
        this.etPhone = etPhone;
        this.inputEmail = inputEmail;
        this.inputPhoneNumber = inputPhoneNumber;
        this.metFirstName = metFirstName;
        this.metLastName = metLastName;
        this.spnDay = spnDay;
        this.spnDistrict = spnDistrict;
        this.spnGender = spnGender;
        this.spnMonth = spnMonth;
        this.spnSubDistrict = spnSubDistrict;
        this.spnYear = spnYear;
        this.txtDateOfBirth = txtDateOfBirth;
        this.txtDobHint = txtDobHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PatientEditProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Looked up only to require its presence; the inner layout is never passed to the
            // constructor.
            id = R.id.cl_patient_edit_profile;
            ConstraintLayout clPatientEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (clPatientEditProfile == null) {
                break missingId;
            }

            // Assigning to a typed local casts the found view. A widget of another type under this
            // ID therefore throws ClassCastException instead of the missing-ID error.
            id = R.id.et_email_patient;
            TextInputEditText etEmailPatient = ViewBindings.findChildViewById(rootView, id);
            if (etEmailPatient == null) {
                break missingId;
            }

            id = R.id.et_phone;
            TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.input_email;
            TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.input_phone_number;
            TextInputLayout inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputPhoneNumber == null) {
                break missingId;
            }

            id = R.id.met_first_name;
            MaterialEditText metFirstName = ViewBindings.findChildViewById(rootView, id);
            if (metFirstName == null) {
                break missingId;
            }

            id = R.id.met_last_name;
            MaterialEditText metLastName = ViewBindings.findChildViewById(rootView, id);
            if (metLastName == null) {
                break missingId;
            }

            // Order example: if both spn_day and spn_year are absent, id still equals R.id.spn_day
            // at the break, so only that name appears in the message.
            id = R.id.spn_day;
            MaterialSpinner spnDay = ViewBindings.findChildViewById(rootView, id);
            if (spnDay == null) {
                break missingId;
            }

            id = R.id.spn_district;
            MaterialDialogSpinner spnDistrict = ViewBindings.findChildViewById(rootView, id);
            if (spnDistrict == null) {
                break missingId;
            }

            id = R.id.spn_gender;
            MaterialSpinner spnGender = ViewBindings.findChildViewById(rootView, id);
            if (spnGender == null) {
                break missingId;
            }

            id = R.id.spn_month;
            MaterialSpinner spnMonth = ViewBindings.findChildViewById(rootView, id);
            if (spnMonth == null) {
                break missingId;
            }

            id = R.id.spn_sub_district;
            MaterialDialogSpinner spnSubDistrict = ViewBindings.findChildViewById(rootView, id);
            if (spnSubDistrict == null) {
                break missingId;
            }

            id = R.id.spn_year;
            MaterialSpinner spnYear = ViewBindings.findChildViewById(rootView, id);
            if (spnYear == null) {
                break missingId;
            }

            id = R.id.txt_date_of_birth;
            TextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (txtDateOfBirth == null) {
                break missingId;
            }

            id = R.id.txt_dob_hint;
            TextView txtDobHint = ViewBindings.findChildViewById(rootView, id);
            if (txtDobHint == null) {
                break missingId;
            }

            // The two line views only gate success; a layout without either one makes bind throw,
            // even though no field holds them.
            id = R.id.v_line_1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // Arguments follow the constructor order, where the spinners are listed alphabetically
            // by field name. Swapping two arguments of the same type, such as spnDay and spnMonth,
            // would compile but wire the wrong views.
            return new PatientEditProfileBinding((ConstraintLayout) rootView, etEmailPatient,
                    etPhone, inputEmail, inputPhoneNumber, metFirstName, metLastName, spnDay,
                    spnDistrict, spnGender, spnMonth, spnSubDistrict, spnYear, txtDateOfBirth,
                    txtDobHint);
        }
        // The ID is resolved to its resource entry name only on failure, so a successful bind
        // never reads Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
