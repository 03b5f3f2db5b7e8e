/*
 * Form for adding or editing one work experience. newInstance stores the registration flag, mode
 * and an optional Experience as arguments; init reads them, shows either the step label or a back
 * button, and fills the fields from the Experience when mode is 2, otherwise treating the form as
 * add mode with id 0. Dates come from a DatePickerDialog whose callback writes only to the side
 * whose selectingFromDate or selectingToDate flag is true. The flag must be set before
 * showDatePicker is called, or the picked date is dropped. The till-present toggle flips isPresent
 * and hides the To section while it is set.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import com.alsatix.doctime.utilities.HintUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.base.BaseFragment;
import com.alsatix.doctime.models.Experience;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Objects;

public class ExperienceFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.img_back_button)
    public ImageView imgBackButton;
    @BindView(R.id.txt_heading)
    public TextView txtHeading;
    @BindView(R.id.txt_step)
    public TextView txtStep;
    @BindView(R.id.img_tick)
    public ImageView imgTick;
    @BindView(R.id.et_hospital_name)
    public MaterialEditText etHospitalName;
    @BindView(R.id.et_designation)
    public MaterialEditText etDesignation;
    @BindView(R.id.et_department)
    public MaterialEditText etDepartment;
    @BindView(R.id.txt_from)
    public TextView txtFrom;
    @BindView(R.id.txt_to)
    public TextView txtTo;
    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.to_layout)
    public ConstraintLayout toLayout;
    @BindView(R.id.txt_floating_label_1)
    public TextView txtFloatingLabel1;
    @BindView(R.id.txt_floating_label_2)
    public TextView txtFloatingLabel2;

    @BindView(R.id.tl_hospital_name)
    public TextInputLayout tlHospitalName;

    public Experience experience;
    public int mode;
    public boolean isRegistration;
    public boolean isAddMode;
    /**
     * These hold the stored form from DateTimeUtils.makeDate after a pick; in edit mode they start
     * as the raw strings from the Experience, which may be null or the text "null".
     */
    public String fromDate = "", toDate = "";
    public boolean isPresent = false, selectingFromDate, selectingToDate;
    public String pendingName, pendingDesignation, pendingDepartment;
    public DatePickerDialog datePickerDialog;
    public Calendar calendar;
    public int experienceId;

    public static ExperienceFragment newInstance(final boolean isRegistration,
                                                 final int mode,
                                                 final Experience experience) {
        Bundle args = new Bundle();

        ExperienceFragment fragment = new ExperienceFragment();
        args.putBoolean("reg", isRegistration);
        args.putInt("c", mode);
        // The experience may be null, which is how add mode is launched from
        // DoctorExperienceFragment's binding.
        args.putSerializable("d", experience);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_experience;
    }

    @Override
    public void init(final Bundle savedInstanceState) {
        // The arguments are expected to come from newInstance; getArguments() returns null for a
        // fragment built any other way, and this line would throw.
        isRegistration = getArguments().getBoolean("reg");
        mode = getArguments().getInt("c");
        experience = (Experience) getArguments().getSerializable("d");

        if (isRegistration) {
            //Show step

            Objects.requireNonNull(getActivity());
            ((DoctorRegistrationActivity) getActivity()).setStep(2);

            txtStep.setVisibility(View.VISIBLE);
            imgBackButton.setVisibility(View.GONE);
        } else {
            //Show up back button
            txtStep.setVisibility(View.GONE);
            imgBackButton.setVisibility(View.VISIBLE);
        }

        calendar = Calendar.getInstance();

        HintUtils.setUpHintColor(tlHospitalName, " *");

        // Every mode other than 2 is add mode; for example the mode 1 passed by the list screen's
        // add button gives the add heading and id 0.
        if (mode != 2) {

            txtHeading.setText(getResources().getString(R.string.heading_add_experience));
            btnSave.setText(getResources().getString(R.string.btn_save));
            experienceId = 0;
            isAddMode = true;
        } else {
            //Update mode

            txtHeading.setText(getResources().getString(R.string.experience_update_information));
            btnSave.setText(getResources().getString(R.string.btn_update));
            // Mode 2 requires a non-null experience; the first dereference here throws otherwise.
            etHospitalName.setText(experience.hospitalName);

            if (experience.designation != null && !experience.designation.isEmpty()) {

                etDesignation.setText(experience.designation);
            }

            if (experience.department != null && !experience.department.isEmpty()) {

                etDepartment.setText(experience.department);
            }

            // Copied as-is even when null or "null"; the display code below treats both as
            // missing, but these fields keep the raw value.
            fromDate = experience.fromDate;
            toDate = experience.toDate;

            // For a current job the To section is hidden and its text is left untouched, although
            // toDate still holds whatever the experience carried.
            if (experience.isPresent) {
                isPresent = true;
                imgTick.setVisibility(View.VISIBLE);
                toLayout.setVisibility(View.GONE);
            } else {
                if (experience.toDate == null || experience.toDate.equals("null")) {

                    txtFloatingLabel2.setVisibility(View.GONE);
                    txtTo.setText(getString(R.string.hint_to));
                    txtTo.setTextColor(getResources().getColor(R.color.color_mid_grey));
                } else {
                    txtFloatingLabel2.setVisibility(View.VISIBLE);
                    txtTo.setText(DateTimeUtils.getDateInDisplayFormat(experience.toDate, 1));
                    txtTo.setTextColor(getResources().getColor(R.color.color_black));
                }
            }

            if (experience.fromDate == null || experience.fromDate.equals("null")) {
                txtFloatingLabel1.setVisibility(View.GONE);
                txtFrom.setText(getString(R.string.hint_from));
                txtFrom.setTextColor(getResources().getColor(R.color.color_mid_grey));
            } else {
                txtFloatingLabel1.setVisibility(View.VISIBLE);
                txtFrom.setText(DateTimeUtils.getDateInDisplayFormat(experience.fromDate, 1));
                txtFrom.setTextColor(getResources().getColor(R.color.color_black));
            }

            experienceId = experience.id;

            isAddMode = false;
        }
    }

    /**
     * The picker opens on the date held in calendar, which init sets once to the current time;
     * onDateSet does not update it, so every opening starts from that same date.
     */
    public final void showDatePicker() {
        int year, month, day;

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = DatePickerDialog.newInstance(this, year, month, day);

        // Seed the picker with the calendar's date trimmed to midnight
        datePickerDialog.show(getFragmentManager(), "i");
    }

    /**
     * Visibility is chosen from the old value before it is flipped. If isPresent was false, the
     * tick appears and the To section hides, then isPresent becomes true.
     */
    @OnClick(R.id.ll_till_present)
    public void onClickCheckBox() {

        if (isPresent) {
            imgTick.setVisibility(View.GONE);
            toLayout.setVisibility(View.VISIBLE);
        } else {
            imgTick.setVisibility(View.VISIBLE);
            toLayout.setVisibility(View.GONE);
        }

        isPresent = !isPresent;
    }

    @Override
    public void onDateSet(final DatePickerDialog view, final int year, final int month, final int day) {
        // The picker's month is zero-based, hence the +1. For example month 0, day 7 gives
        // getMonthShortName(1) + " 7, " + year.
        String dateString = DateTimeUtils.getMonthShortName(month + 1) + " " + day + ", " + year;

        if (selectingFromDate) {
            txtFrom.setText(dateString);
            txtFrom.setTextColor(getResources().getColor(R.color.color_black));

            txtFloatingLabel1.setVisibility(View.VISIBLE);

            // The stored value uses makeDate with format 1, separate from the display text; the
            // flag is cleared so a later pick meant for the other side does not overwrite this
            // one.
            fromDate = DateTimeUtils.makeDate(day, month + 1, year, 1);

            selectingFromDate = false;
        }
        // This check is independent of the one above, so if both flags were set, a single pick
        // would fill both From and To.
        if (selectingToDate) {
            txtTo.setText(dateString);
            txtTo.setTextColor(getResources().getColor(R.color.color_black));

            txtFloatingLabel2.setVisibility(View.VISIBLE);

            toDate = DateTimeUtils.makeDate(day, month + 1, year, 1);
            selectingToDate = false;
        }
    }

}
