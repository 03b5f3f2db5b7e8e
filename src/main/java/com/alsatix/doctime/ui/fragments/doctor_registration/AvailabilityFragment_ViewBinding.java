/*
 * Connects the availability layout to AvailabilityFragment: it looks up each required view, casts
 * it and stores it in the fragment's public fields, then attaches click listeners that drive the
 * fragment's state. The time labels set a picking flag and open showTimePicker, each day label
 * flips its flag and redraws through setDayBackground, and the back arrow pops the back stack. The
 * proceed button builds selectedDays from the day flags, checks the chosen times against each
 * other and against the placeholders, and, when at least one day is chosen, POSTs one schedule
 * entry per day to doctors/schedules, with ScheduleSaveCallback handling the reply.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.alsatix.doctime.R;

import api.ProfileService;
import app.network.StringRequestCallback;
import com.alsatix.doctime.utilities.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state of its own; everything it binds lives in the target fragment, whose view fields
 * are null until this constructor runs.
 */
public class AvailabilityFragment_ViewBinding implements Unbinder {

    /**
     * findRequiredView fails when an id is missing from view, so the inflated layout must contain
     * every id used here.
     */
    public AvailabilityFragment_ViewBinding(final AvailabilityFragment target, View view) {

        // txtStep gets no listener; init only switches its visibility by mode.
        target.txtStep = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_step, "field 'txtStep'"),
                R.id.txt_step,
                "field 'txtStep'",
                TextView.class);
        // One variable is reused for each view that also needs a click listener.
        View v;
        v = Utils.findRequiredView(view, R.id.txt_start_time, "field 'txtStart' and method 'onClickStartingTime'");
        target.txtStart = Utils.castView(v,
                R.id.txt_start_time,
                "field 'txtStart'",
                TextView.class);
        // The flag must be set before the dialog opens, because onTimeSet uses it to route the
        // result to the start label. The debouncing listener suppresses rapid repeat taps.
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.isPickingStart = true;
                target.showTimePicker(true);
            }
        });
        // Mirrors the start label: isPickingEnd routes the result, and showTimePicker(false) seeds
        // the dialog from the end label.
        v = Utils.findRequiredView(view, R.id.txt_end_time, "field 'txtEnd' and method 'onClickEndTime'");
        target.txtEnd = Utils.castView(v,
                R.id.txt_end_time,
                "field 'txtEnd'",
                TextView.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.isPickingEnd = true;
                target.showTimePicker(false);
            }
        });
        TextView txtWeekdaysHeading = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_please_select_days, "field 'txtWeekdaysHeading'"),
                R.id.txt_please_select_days,
                "field 'txtWeekdaysHeading'",
                TextView.class);
        v = Utils.findRequiredView(view, R.id.img_back_button, "field 'imgBackButton' and method 'onClickBackButton'");
        target.imgBackButton = Utils.castView(v,
                R.id.img_back_button,
                "field 'imgBackButton'",
                ImageView.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Returns to the previous screen only while a fragment manager is available; in
                // registration mode this arrow is hidden.
                if (target.getFragmentManager() != null) target.getFragmentManager().popBackStack();
            }
        });
        v = Utils.findRequiredView(view, R.id.txt_day_sat, "field 'txtDaySat' and method 'onClickSat'");
        target.txtDaySat = Utils.castView(v,
                R.id.txt_day_sat,
                "field 'txtDaySat'",
                TextView.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same toggle as toggleDay, but tied directly to this view rather than matched by
                // label text.
                target.isSatSelected = !target.isSatSelected;
                target.setDayBackground(target.txtDaySat, target.isSatSelected);
            }
        });
        v = Utils.findRequiredView(view, R.id.txt_day_sun, "field 'txtDaySun' and method 'onClickSun'");
        target.txtDaySun = Utils.castView(v,
                R.id.txt_day_sun,
                "field 'txtDaySun'",
                TextView.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Flag and background change together; the proceed handler reads only the flag.
                target.isSunSelected = !target.isSunSelected;
                target.setDayBackground(target.txtDaySun, target.isSunSelected);
            }
        });
        v = Utils.findRequiredView(view, R.id.txt_day_mon, "field 'txtDayMon' and method 'onClickMon'");
        target.txtDayMon = Utils.castView(v,
                R.id.txt_day_mon,
                "field 'txtDayMon'",
                TextView.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.isMonSelected = !target.isMonSelected;
                target.setDayBackground(target.txtDayMon, target.isMonSelected);
            }
        });
        v = Utils.findRequiredView(view, R.id.txt_day_tue, "field 'txtDayTue' and method 'onClickTue'");
        target.txtDayTue = Utils.castView(v,
                R.id.txt_day_tue,
                "field 'txtDayTue'",
                TextView.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.isTueSelected = !target.isTueSelected;
                target.setDayBackground(target.txtDayTue, target.isTueSelected);
            }
        });
        v = Utils.findRequiredView(view, R.id.txt_day_wed, "field 'txtDayWed' and method 'onClickWed'");
        target.txtDayWed = Utils.castView(v,
                R.id.txt_day_wed,
                "field 'txtDayWed'",
                TextView.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.isWedSelected = !target.isWedSelected;
                target.setDayBackground(target.txtDayWed, target.isWedSelected);
            }
        });
        v = Utils.findRequiredView(view, R.id.txt_day_thu, "field 'txtDayThu' and method 'onClickThu'");
        target.txtDayThu = Utils.castView(v,
                R.id.txt_day_thu,
                "field 'txtDayThu'",
                TextView.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.isThuSelected = !target.isThuSelected;
                target.setDayBackground(target.txtDayThu, target.isThuSelected);
            }
        });
        v = Utils.findRequiredView(view, R.id.txt_day_fri, "field 'txtDayFri' and method 'onClickFri'");
        target.txtDayFri = Utils.castView(v,
                R.id.txt_day_fri,
                "field 'txtDayFri'",
                TextView.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.isFriSelected = !target.isFriSelected;
                target.setDayBackground(target.txtDayFri, target.isFriSelected);
            }
        });
        v = Utils.findRequiredView(view, R.id.btn_proceed_next, "field 'btnProceedNext' and method 'onClickProceedNext'");
        target.btnProceedNext = Utils.castView(v,
                R.id.btn_proceed_next,
                "field 'btnProceedNext'",
                Button.class);
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Cleared first so that repeated taps do not add duplicates. Days are added in
                // Saturday-to-Friday order using the day string resources, not the label text.
                target.selectedDays.clear();
                if (target.isSatSelected) target.selectedDays.add(target.getString(R.string.day_sat));
                if (target.isSunSelected) target.selectedDays.add(target.getString(R.string.day_sun));
                if (target.isMonSelected) target.selectedDays.add(target.getString(R.string.day_mon));
                if (target.isTueSelected) target.selectedDays.add(target.getString(R.string.day_tue));
                if (target.isWedSelected) target.selectedDays.add(target.getString(R.string.day_wed));
                if (target.isThuSelected) target.selectedDays.add(target.getString(R.string.day_thu));
                if (target.isFriSelected)
                    target.selectedDays.add(target.getString(R.string.day_fri));

                // Before any time is picked these strings are "null:null". Parsing them fails, startTime
                // and stopTime stay null, and the placeholder check below reports the error.
                String dateStart = target.startHour + ":" + target.startMinute;
                String dateStop = target.endHour + ":" + target.endMinute;

                // Unpadded values such as "9:5" still parse, as 09:05, because the colon separates
                // the fields. Both results fall on the same default date, so after and equals
                // compare time of day only.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");

                Date startTime = null;
                Date stopTime = null;

                // Both parses share one try, so a failed start parse also leaves stopTime null and
                // the comparison below is skipped.
                try {
                    startTime = format.parse(dateStart);
                    stopTime = format.parse(dateStop);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // For example, a start of 21:00 and an end of 9:30 makes startTime after stopTime,
                // so the warning shows and the return sends nothing.
                if (startTime != null && stopTime != null) {
                    if (startTime.after(stopTime)) {
                        ToastHelper.warning(target.context, target.getString(R.string.start_time_greater_than_end));
                        return;
                    } else if (startTime.equals(stopTime)) {
                        ToastHelper.warning(target.context, target.getString(R.string.start_time_equal_end));
                        return;
                    }
                }

                // Placeholder labels are checked before days, so with neither times nor days
                // chosen only the time error appears.
                if (target.txtStart.getText().toString().equals(target.getString(R.string.time_start))
                        || target.txtEnd.getText().toString().equals(target.getString(R.string.time_end)))
                    ToastHelper.error(target.context, target.getResources().getString(R.string.error_enter_available_time));
                else if (target.selectedDays.size() > 0) {
                    ProfileService apiClient = ProfileService.getInstance(target.context);
                    ArrayList<String> selectedDays = target.selectedDays;
                    String startHour = target.startHour;
                    String startMinute = target.startMinute;
                    String endHour = target.endHour;
                    String endMinute = target.endMinute;
                    // The save callback receives the fragment and is wrapped in
                    // StringRequestCallback in the request below.
                    ScheduleSaveCallback callback = new ScheduleSaveCallback(target);

                    JSONArray schedules = new JSONArray();
                    // Builds one entry per selected day, each with that day's string and the same
                    // from_time and to_time, made from makeDoubleDigit of hour and minute joined
                    // by a colon. Two selected days give two entries.
                    for (int i = 0; i < selectedDays.size(); i++) {
                        JSONObject schedule = new JSONObject();
                        try {
                            schedule.put("visiting_day", selectedDays.get(i));
                            schedule.put("from_time", DateTimeUtils.makeDoubleDigit(startHour) + ":" + DateTimeUtils.makeDoubleDigit(startMinute));
                            schedule.put("to_time", DateTimeUtils.makeDoubleDigit(endHour) + ":" + DateTimeUtils.makeDoubleDigit(endMinute));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        schedules.put(schedule);
                    }
                    // The request body has the form {"schedules": [...]}.
                    JSONObject body = new JSONObject();
                    try {
                        body.put("schedules", schedules);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Sends the body as a POST to the same endpoint init reads from.
                    apiClient.doJSONObjectRequest(apiClient.url("doctors/schedules"), Request.Method.POST, "W", body,
                            apiClient.getHeaders(apiClient.getContext()), true, new StringRequestCallback(apiClient, callback));
                } else {
                    // Reached only when both times are set and no day flag is on.
                    ToastHelper.error(target.context, target.getResources().getString(R.string.error_select_a_day));
                }
            }
        });
        ScrollView scrollView = Utils.castView(
                Utils.findRequiredView(view, R.id.scroll_view, "field 'scrollView'"),
                R.id.scroll_view,
                "field 'scrollView'",
                ScrollView.class);
        // init tints this layout's background, so it reads the field assigned here.
        target.keepInMindLayout = Utils.castView(
                Utils.findRequiredView(view, R.id.keep_in_mind_layout, "field 'keepInMindLayout'"),
                R.id.keep_in_mind_layout,
                "field 'keepInMindLayout'",
                ConstraintLayout.class);

    }

    @Override
    public void unbind() {
    }
}
