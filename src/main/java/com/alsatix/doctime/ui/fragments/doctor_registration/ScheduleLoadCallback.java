/*
 * Result callback that parses the stored schedule as a JSON array and applies each entry to the
 * availability fragment. For each entry it toggles that day and sets the fragment's default times,
 * its hour and minute fields and the two time labels from from_time and to_time. A server error
 * only shows a toast.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;
import com.alsatix.doctime.utilities.DateTimeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The stored visiting days and hours (one row a day, same hours) mark the days and fill the times. */
public final class ScheduleLoadCallback implements ApiClient.ResultCallback {
    public final AvailabilityFragment owner;

    public ScheduleLoadCallback(AvailabilityFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String message, String payload) {
        try {
            JSONArray schedules = new JSONArray(payload);
            for (int i = 0; i < schedules.length(); i++) {
                JSONObject schedule = schedules.getJSONObject(i);
                AvailabilityFragment.toggleDay(owner, schedule.getString("visiting_day"));
                String from = schedule.getString("from_time"), to = schedule.getString("to_time");
                // The times are overwritten on every row, so the last row's hours win; with an
                // empty array no day or time changes.
                owner.defaultStartTime = from;
                owner.defaultEndTime = to;
                // The same from and to strings feed both the numeric hour and minute fields and
                // the AM/PM labels, so the pickers and the labels agree.
                owner.startHour = DateTimeUtils.getHourFromTime(from);
                owner.startMinute = DateTimeUtils.getMinuteFromTime(from);
                owner.endHour = DateTimeUtils.getHourFromTime(to);
                owner.endMinute = DateTimeUtils.getMinuteFromTime(to);
                owner.setTimeText(owner.txtStart, DateTimeUtils.convertTimeInAmPm(from, false));
                owner.setTimeText(owner.txtEnd, DateTimeUtils.convertTimeInAmPm(to, false));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(owner.context, message);
    }
}
