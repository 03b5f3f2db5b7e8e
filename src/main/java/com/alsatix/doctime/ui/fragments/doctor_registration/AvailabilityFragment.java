/*
 * Lets a doctor choose weekly visiting days and one start and end time, either as step 3 of
 * registration or as a later update. init reads the "reg" argument that newInstance stores,
 * adjusts the header, back arrow and button text, and asks doctors/schedules for the saved
 * schedule through ScheduleLoadCallback. A tap on a time label sets isPickingStart or isPickingEnd
 * and calls showTimePicker. showTimePicker seeds the dialog from the label text or the clock, and
 * onTimeSet writes the result back to whichever flag is set. Day choice lives in seven boolean
 * flags, and setDayBackground keeps each label's look in step with its flag. The binding class
 * reads all of these public fields when the proceed button is pressed.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

import app.base.BaseFragment;
import api.ProfileService;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TreeSet;

/**
 * Implements OnTimeSetListener so that the time picker hands its result straight to onTimeSet on
 * this fragment.
 */
@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class AvailabilityFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener {

    // Shown only in registration mode; init hides it when the fragment is used for an update.
    @BindView(R.id.txt_step)
    public TextView txtStep;
    @BindView(R.id.txt_start_time)
    public TextView txtStart;
    @BindView(R.id.txt_end_time)
    public TextView txtEnd;
    // Visible only in update mode, where its click pops the back stack; registration mode hides
    // it.
    @BindView(R.id.img_back_button)
    public ImageView imgBackButton;
    @BindView(R.id.txt_day_sat)
    public TextView txtDaySat;
    @BindView(R.id.txt_day_sun)
    public TextView txtDaySun;
    @BindView(R.id.txt_day_mon)
    public TextView txtDayMon;
    @BindView(R.id.txt_day_tue)
    public TextView txtDayTue;
    @BindView(R.id.txt_day_wed)
    public TextView txtDayWed;
    @BindView(R.id.txt_day_thu)
    public TextView txtDayThu;
    @BindView(R.id.txt_day_fri)
    public TextView txtDayFri;
    // Reads "proceed next" during registration and "update" otherwise; either way its click runs
    // the same validation and save.
    @BindView(R.id.btn_proceed_next)
    public Button btnProceedNext;
    @BindView(R.id.keep_in_mind_layout)
    public ConstraintLayout keepInMindLayout;

    // Set by the time labels' click listeners just before showTimePicker runs, and cleared in
    // onTimeSet; they decide which label receives the picked time.
    public boolean isPickingStart, isPickingEnd;
    // onTimeSet stores these as unpadded 24-hour numbers, so 9:05 PM becomes "21" and "5".
    public String startHour, startMinute, endHour, endMinute;

    public boolean isRegistration;
    // Reset to the current time on each showTimePicker call and used only to suggest an initial
    // hour.
    public Calendar mCalendar;

    // One flag per weekday, flipped by the day labels' listeners or by toggleDay; the proceed
    // handler turns the set flags into selectedDays.
    public boolean isSatSelected;
    public boolean isSunSelected;
    public boolean isMonSelected;
    public boolean isTueSelected;
    public boolean isWedSelected;
    public boolean isThuSelected;
    public boolean isFriSelected;
    // Created in init and refilled from the day flags on every proceed tap.
    public ArrayList<String> selectedDays;
    // Holds the dialog most recently built by showTimePicker.
    public TimePickerDialog timePicker;
    // When the start label's text equals this string, showTimePicker reads the hour straight from
    // it and skips the AM/PM split.
    public String defaultStartTime;
    public String defaultEndTime;

    public AvailabilityFragment() {
        // Required empty public constructor
    }

    // Stores the mode under "reg" in the arguments, which the framework keeps across recreation,
    // and init reads it back.
    public static AvailabilityFragment newInstance(boolean isRegistration) {

        Bundle args = new Bundle();

        AvailabilityFragment fragment = new AvailabilityFragment();
        args.putBoolean("reg", isRegistration);
        fragment.setArguments(args);
        return fragment;
    }

    // Toggles the day whose label matches the given name
    public static void toggleDay(AvailabilityFragment fragment, String dayName) {
        // Matching uses each label's current text, tried from Saturday through Friday. The first
        // match flips that day's flag and redraws its background, and a name that matches no label
        // changes nothing.
        if (dayName.equals(fragment.txtDaySat.getText().toString())) {
            fragment.isSatSelected = !fragment.isSatSelected;
            fragment.setDayBackground(fragment.txtDaySat, fragment.isSatSelected);
        } else if (dayName.equals(fragment.txtDaySun.getText().toString())) {
            fragment.isSunSelected = !fragment.isSunSelected;
            fragment.setDayBackground(fragment.txtDaySun, fragment.isSunSelected);
        } else if (dayName.equals(fragment.txtDayMon.getText().toString())) {
            fragment.isMonSelected = !fragment.isMonSelected;
            fragment.setDayBackground(fragment.txtDayMon, fragment.isMonSelected);
        } else if (dayName.equals(fragment.txtDayTue.getText().toString())) {
            fragment.isTueSelected = !fragment.isTueSelected;
            fragment.setDayBackground(fragment.txtDayTue, fragment.isTueSelected);
        } else if (dayName.equals(fragment.txtDayWed.getText().toString())) {
            fragment.isWedSelected = !fragment.isWedSelected;
            fragment.setDayBackground(fragment.txtDayWed, fragment.isWedSelected);
        } else if (dayName.equals(fragment.txtDayThu.getText().toString())) {
            fragment.isThuSelected = !fragment.isThuSelected;
            fragment.setDayBackground(fragment.txtDayThu, fragment.isThuSelected);
        } else if (dayName.equals(fragment.txtDayFri.getText().toString())) {
            fragment.isFriSelected = !fragment.isFriSelected;
            fragment.setDayBackground(fragment.txtDayFri, fragment.isFriSelected);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_availability;
    }

    @Override
    public void init(final Bundle savedInstanceState) {
        // getBoolean yields false when "reg" is absent, so the fragment needs arguments such as
        // those set by newInstance.
        isRegistration = getArguments().getBoolean("reg");

        if (isRegistration) {
            // The null check covers a detached fragment; the cast assumes the host is
            // DoctorRegistrationActivity whenever registration mode is on.
            if (getActivity() != null) {
                ((DoctorRegistrationActivity) getActivity()).setStep(3);
            }

            txtStep.setVisibility(View.VISIBLE);
            imgBackButton.setVisibility(View.GONE);
            btnProceedNext.setText(context.getString(R.string.btn_proceed_next));
        } else {
            txtStep.setVisibility(View.GONE);
            imgBackButton.setVisibility(View.VISIBLE);
            btnProceedNext.setText(context.getString(R.string.btn_update));
        }

        selectedDays = new ArrayList<>();

        // Passes the reminder panel's background and a light red colour to
        // FormatUtils.setDrawableColorFilter.
        FormatUtils.setDrawableColorFilter(context, keepInMindLayout.getBackground(), R.color.color_light_red);

        ProfileService apiClient = ProfileService.getInstance(context);
        ScheduleLoadCallback callback = new ScheduleLoadCallback(this);
        // Fetches the doctor's saved schedule with a GET; the reply goes to ScheduleLoadCallback,
        // which holds a reference to this fragment.
        apiClient.doStringRequest(apiClient.url("doctors/schedules"), Request.Method.GET, "X", null,
                apiClient.getHeaders(apiClient.getContext()), true, new app.network.StringRequestCallback(apiClient, callback));

    }

    // Sets the chosen time and turns the label black.
    public final void setTimeText(TextView textView, String time) {
        textView.setText(time);
        textView.setTextColor(getResources().getColor(R.color.color_black));
    }


    // val is true for the start time and false for the end time. It only selects the dialog's
    // initial hour and minute; onTimeSet relies on the picking flags to decide which label
    // changes.
    public final void showTimePicker(boolean val) {
        int h = 0;
        int m = 0;
        mCalendar = Calendar.getInstance();
        String time;
        if (isRegistration) {
            if (val) {
                // A non-placeholder label holds text such as "09:30 PM". The part before the space
                // gives hour and minute, and the part after it gives AM or PM. An hour of 9 with
                // PM becomes 9 % 12 + 12 = 21, and 12 with AM becomes 0.
                if (!txtStart.getText().toString().equals(getString(R.string.time_start))) {
                    time = txtStart.getText().toString().substring(0, txtStart.getText().toString().indexOf(" "));
                    String AM_PM = txtStart.getText().toString().substring(txtStart.getText().toString().indexOf(" ") + 1, txtStart.getText().length());

                    h = Integer.parseInt(DateTimeUtils.getHourFromTime(time)) % 12;
                    if (AM_PM.equals("PM")) h += 12;
                    m = Integer.parseInt(DateTimeUtils.getMinuteFromTime(time));
                } else {
                    // With no start time yet, the dialog opens on the current hour rounded to the
                    // nearest whole hour, with minute 0. At 14:20 this gives 14, and at 14:40 it
                    // gives 15.
                    if (mCalendar.get(Calendar.MINUTE) < 30) {
                        h = mCalendar.get(Calendar.HOUR_OF_DAY);
                    } else {
                        h = mCalendar.get(Calendar.HOUR_OF_DAY) + 1;
                    }
                }
            } else {
                if (!txtEnd.getText().toString().equals(getString(R.string.time_end))) {
                    time = txtEnd.getText().toString().substring(0, txtEnd.getText().toString().indexOf(" "));
                    String AM_PM = txtEnd.getText().toString().substring(txtEnd.getText().toString().indexOf(" ") + 1, txtEnd.getText().length());

                    h = Integer.parseInt(DateTimeUtils.getHourFromTime(time)) % 12;
                    if (AM_PM.equals("PM")) h += 12;
                    m = Integer.parseInt(DateTimeUtils.getMinuteFromTime(time));
                } else {
                    if (!txtStart.getText().toString().equals(getString(R.string.time_start))) {
                        // Once a start time exists, a start hour of 12 or less makes the end
                        // suggestion use the 12-hour HOUR field, so at 15:10 the end suggestion
                        // opens at 3 rather than 15. A later start hour uses HOUR_OF_DAY.
                        if (Integer.parseInt(startHour) <= 12) {
                            if (mCalendar.get(Calendar.MINUTE) < 30) {
                                h = mCalendar.get(Calendar.HOUR);
                            } else {
                                h = mCalendar.get(Calendar.HOUR) + 1;
                            }
                        } else {
                            if (mCalendar.get(Calendar.MINUTE) < 30) {
                                h = mCalendar.get(Calendar.HOUR_OF_DAY);
                            } else {
                                h = mCalendar.get(Calendar.HOUR_OF_DAY) + 1;
                            }
                        }
                    } else {
                        if (mCalendar.get(Calendar.MINUTE) < 30) {
                            h = mCalendar.get(Calendar.HOUR_OF_DAY);
                        } else {
                            h = mCalendar.get(Calendar.HOUR_OF_DAY) + 1;
                        }
                    }
                    m = 0;
                }
            }
        } else {
            if (val) {
                // In update mode, a label equal to defaultStartTime has its hour taken as is, with
                // no AM/PM step. Any other label is split and converted to 24 hours as in
                // registration mode.
                if (txtStart.getText().toString().equals(defaultStartTime)) {
                    time = defaultStartTime;
                    h = Integer.parseInt(DateTimeUtils.getHourFromTime(time));
                } else {
                    time = txtStart.getText().toString().substring(0, txtStart.getText().toString().indexOf(" "));
                    String AM_PM = txtStart.getText().toString().substring(txtStart.getText().toString().indexOf(" ") + 1, txtStart.getText().length());

                    h = Integer.parseInt(DateTimeUtils.getHourFromTime(time)) % 12;
                    if (AM_PM.equals("PM")) h += 12;
                }
            } else {
                if (txtEnd.getText().toString().equals(defaultEndTime)) {
                    time = defaultEndTime;
                    h = Integer.parseInt(DateTimeUtils.getHourFromTime(time));
                } else {
                    time = txtEnd.getText().toString().substring(0, txtEnd.getText().toString().indexOf(" "));
                    String AM_PM = txtEnd.getText().toString().substring(txtEnd.getText().toString().indexOf(" ") + 1, txtEnd.getText().length());

                    h = Integer.parseInt(DateTimeUtils.getHourFromTime(time)) % 12;
                    if (AM_PM.equals("PM")) h += 12;
                }
            }

            // Both update-mode branches leave time holding an hour and minute string, so this
            // single parse serves start and end.
            m = Integer.parseInt(DateTimeUtils.getMinuteFromTime(time));

        }


        // Registers this fragment as the listener, so the picked time comes back through
        // onTimeSet; the library sets the title, theme, buttons and version as the fields did.
        TimePickerDialog picker = TimePickerDialog.newInstance(this, h, m, 0, false);
        // Stored in the field, and the show call below goes through that field.
        timePicker = picker;

        // every five minutes of the day is selectable
        ArrayList<Timepoint> timepoints = new ArrayList<>();
        // The seconds loop runs only once, with 0, so this builds 24 × 12 = 288 points from 00:00
        // to 23:55 in five-minute steps.
        for (int hour = 0; hour < 24; hour++) {
            for (int minute = 0; minute < 60; minute += 5) {
                for (int second = 0; second < 60; second += 60) {
                    timepoints.add(new Timepoint(hour, minute, second));
                }
            }
        }
        Timepoint[] selectableTimes = timepoints.toArray(new Timepoint[timepoints.size()]);
        picker.setSelectableTimes(selectableTimes);

        // getFragmentManager is null while the fragment is detached. In that case no dialog
        // appears, onTimeSet never runs, and the picking flag stays set.
        if (getFragmentManager() != null) {
            timePicker.show(getFragmentManager(), "j");
        }
    }


    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // A click sets only one flag, so one label changes. The label gets convertTimeInAmPm's
        // form of the padded HH:mm string, while the fields keep the raw numbers.
        if (isPickingStart) {
            setTimeText(txtStart, DateTimeUtils.convertTimeInAmPm(DateTimeUtils.makeDoubleDigit(hourOfDay) + ":" + DateTimeUtils.makeDoubleDigit(minute), false));

            startHour = String.valueOf(hourOfDay);
            startMinute = String.valueOf(minute);

            // Cleared so that a later end-time pick cannot also overwrite the start.
            isPickingStart = false;
        }

        if (isPickingEnd) {
            setTimeText(txtEnd, DateTimeUtils.convertTimeInAmPm(DateTimeUtils.makeDoubleDigit(hourOfDay) + ":" + DateTimeUtils.makeDoubleDigit(minute), false));
            endHour = String.valueOf(hourOfDay);
            endMinute = String.valueOf(minute);

            isPickingEnd = false;
        }
    }

    // A selected day gets the bluish stroked drawable, and an unselected one the white drawable
    // with a light grey stroke.
    public final void setDayBackground(TextView textView, boolean isClicked) {
        if (isClicked) {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_bluish_stroke_blue_r10));
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.bg_white_stroke_light_grey_r10));
        }
    }
}
