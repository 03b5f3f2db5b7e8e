/*
 * Wraps the birth-date section layout in typed fields. bind checks, in a fixed order, that twelve
 * child views exist, and passes nine of them with the root to the constructor. Several fields are
 * aliases that hold the same month edit text, year edit text or spinner under different names.
 * Four more fields are looked up by id on the root inside the constructor, not checked in bind. No
 * inflate method exists, so the section is bound onto a view that has already been created.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

import com.alsatix.doctime.customs.MaterialEditText;

import xyz.arifz.materialspinner.MaterialSpinner;

public final class IncludeBirthDateInfoBinding implements ViewBinding {
    @NonNull
    public final Group ageMonthGroup;

    @NonNull
    public final Group birthDateGroup;

    @NonNull
    public final MaterialEditText ageMonthEdit;

    /**
     * Same object as ageMonthEdit, ageMonths and etMonths; all four come from the metAgeMonth
     * argument.
     */
    public final MaterialEditText edtInputAgeMonth;

    @NonNull
    public final MaterialEditText ageYearEdit;

    /**
     * Same object as ageYearEdit, ageYears and etYears; all four come from the metAgeYear
     * argument.
     */
    public final MaterialEditText edtInputAgeYear;

    @NonNull
    public final MaterialSpinner daySpinner;

    /**
     * Alias of daySpinner. spnBirthMonth and monthSpinner hold one object in the same way, as do
     * edtBirthYear and yearSpinner.
     */
    public final MaterialSpinner spnBirthDay;

    @NonNull
    public final MaterialSpinner monthSpinner;

    public final MaterialSpinner spnBirthMonth;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialSpinner yearSpinner;

    public final MaterialSpinner edtBirthYear;

    @NonNull
    public final CheckBox dobAgeCheckBox;

    @NonNull
    public final TextView dobTitleText;

    @NonNull
    public final android.widget.LinearLayout ageLayout;

    @NonNull
    public final MaterialEditText ageMonths;

    @NonNull
    public final android.widget.TextView ageOrDobLabel;

    @NonNull
    public final android.widget.CheckBox ageToggle;

    @NonNull
    public final MaterialEditText ageYears;

    @NonNull
    public final MaterialEditText etYears;

    @NonNull
    public final MaterialEditText etMonths;

    @NonNull
    public final android.widget.LinearLayout dobLayout;

    public IncludeBirthDateInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDobAge,
                                @NonNull Group grpAgeMonth, @NonNull Group grpBirthDate,
                                @NonNull MaterialEditText metAgeMonth, @NonNull MaterialEditText metAgeYear,
                                @NonNull MaterialSpinner spnDay, @NonNull MaterialSpinner spnMonth,
                                @NonNull MaterialSpinner spnYear, @NonNull TextView tvDobTitle) {
      this.rootView = rootView;
      this.dobAgeCheckBox = cbDobAge;
      this.ageMonthGroup = grpAgeMonth;
      this.birthDateGroup = grpBirthDate;
      this.ageMonthEdit = metAgeMonth;
      this.edtInputAgeMonth = metAgeMonth;
      this.ageYearEdit = metAgeYear;
      this.edtInputAgeYear = metAgeYear;
      this.daySpinner = spnDay;
      this.spnBirthDay = spnDay;
      this.monthSpinner = spnMonth;
      this.spnBirthMonth = spnMonth;
      this.yearSpinner = spnYear;
      this.edtBirthYear = spnYear;
      this.dobTitleText = tvDobTitle;
      // These four lookups search the root with findViewById and bind never checks them. A field
      // is null when the layout lacks its id, and bind still succeeds.
      this.ageLayout = rootView.findViewById(com.alsatix.doctime.R.id.age_layout);
      this.ageMonths = metAgeMonth;
      this.etMonths = metAgeMonth;
      this.ageOrDobLabel = rootView.findViewById(com.alsatix.doctime.R.id.age_or_dob_label);
      this.ageToggle = rootView.findViewById(com.alsatix.doctime.R.id.age_toggle);
      this.ageYears = metAgeYear;
      this.etYears = metAgeYear;
      this.dobLayout = rootView.findViewById(ViewIds.dob_layout);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBirthDateInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the first missing view breaks out with id naming
        // it, and the views after it are not searched.
        missingId: {
            id = ViewIds.cb_dob_age;
            CheckBox cbDobAge = ViewBindings.findChildViewById(rootView, id);
            if (cbDobAge == null) {
                break missingId;
            }

            // The three guidelines must exist for bind to succeed, but they are not passed to the
            // constructor.
            id = ViewIds.gl_horizontal_1;
            Guideline glHorizontal1 = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontal1 == null) {
                break missingId;
            }

            id = ViewIds.gl_horizontal_2;
            Guideline glHorizontal2 = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontal2 == null) {
                break missingId;
            }

            id = ViewIds.gl_horizontal_5;
            Guideline glHorizontal5 = ViewBindings.findChildViewById(rootView, id);
            if (glHorizontal5 == null) {
                break missingId;
            }

            id = ViewIds.grp_age_month;
            Group grpAgeMonth = ViewBindings.findChildViewById(rootView, id);
            if (grpAgeMonth == null) {
                break missingId;
            }

            id = ViewIds.grp_birth_date;
            Group grpBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (grpBirthDate == null) {
                break missingId;
            }

            id = ViewIds.met_age_month;
            MaterialEditText metAgeMonth = ViewBindings.findChildViewById(rootView, id);
            if (metAgeMonth == null) {
                break missingId;
            }

            id = ViewIds.met_age_year;
            MaterialEditText metAgeYear = ViewBindings.findChildViewById(rootView, id);
            if (metAgeYear == null) {
                break missingId;
            }

            id = ViewIds.spn_day;
            MaterialSpinner spnDay = ViewBindings.findChildViewById(rootView, id);
            if (spnDay == null) {
                break missingId;
            }

            id = ViewIds.spn_month;
            MaterialSpinner spnMonth = ViewBindings.findChildViewById(rootView, id);
            if (spnMonth == null) {
                break missingId;
            }

            id = ViewIds.spn_year;
            MaterialSpinner spnYear = ViewBindings.findChildViewById(rootView, id);
            if (spnYear == null) {
                break missingId;
            }

            id = ViewIds.tv_dob_title;
            TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDobTitle == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws instead of the missing-view
            // exception.
            return new IncludeBirthDateInfoBinding((ConstraintLayout) rootView, cbDobAge, grpAgeMonth,
                    grpBirthDate, metAgeMonth, metAgeYear, spnDay, spnMonth, spnYear, tvDobTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
