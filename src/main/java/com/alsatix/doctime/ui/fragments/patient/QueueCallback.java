/*
 * Parses the queue status response for the waiting screen and drives two countdowns kept on that
 * fragment. Each countdown starts at most once, because the fragment's running and finished flags
 * stop later responses from restarting it. The wait is estimated from the serial number and the
 * average minutes. The cancel option stays hidden until a timer computed from the enqueue time
 * ends, or shows at once when no delay is set.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

import com.alsatix.doctime.R;
import com.alsatix.doctime.utilities.DateTimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The visit's place in the doctor's queue: the position shows, the estimated wait (the first in line
 * waits 10 minutes, later ones the doctor's average minutes for each patient ahead) counts down, and
 * the cancel option waits for the visit's cancelable minutes.
 */
public final class QueueCallback implements ApiClient.ResultCallback {
    public final WaitingFragment fragment;

    public QueueCallback(WaitingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // Responses that arrive after the screen has left are ignored.
        if (!fragment.isAdded()) return;
        try {
            JSONObject json = new JSONObject(data);
            int position = json.getInt("serial_number");
            // A missing average becomes 0, so anyone past first place gets a zero wait.
            int average = json.optInt("average_consultation_minutes", 0);
            fragment.txtQueuePosition.setText(String.valueOf(position));
            if (!fragment.isWaitingTimerRunning && !fragment.isWaitingFinished) {
                // Example: position 4 with average 7 gives 3 * 7 = 21 minutes, or 1,260,000 ms;
                // position 0 or 1 gives 600,000 ms. The long cast keeps the millisecond product
                // from overflowing an int.
                fragment.waitingTimeMillis = (position <= 1 ? 10 : (long) (position - 1) * average) * 60 * 1000;
                fragment.startWaitingTimer();
            }
            JSONObject visit = json.getJSONObject("queue").getJSONObject("visit");
            int cancelableAfter = visit.optInt("cancelable_after_minutes", 0);
            // Zero, negative or missing means the visit can be cancelled at once.
            if (cancelableAfter <= 0) {
                fragment.clCancel.setVisibility(View.VISIBLE);
            } else if (!fragment.isCancelTimerRunning && !fragment.isCancelFinished) {
                fragment.clCancel.setVisibility(View.GONE);
                // The server's enqueue time is converted to local time before the remaining delay
                // is computed from it.
                String enqueuedAt = DateTimeUtils.convertToLocalTime(json.getJSONObject("queue").getString("enqueued_at"), "yyyy-MM-dd HH:mm:ss");
                fragment.cancelTimeMillis = DateTimeUtils.calculatedWaitingTimeInMillis(enqueuedAt, cancelableAfter);
                fragment.startCancelTimer();
            }
        } catch (JSONException e) {
            // A missing field stops the rest of the update; whatever was already set stays.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        if (message != null && !message.isEmpty()) ToastHelper.error(fragment.context, message);
    }
}
