/*
 * Acts both as the touch handler of WaitingFragment's tap-and-hold button and as the callback of
 * the cancel request that button sends. Pressing starts a 4-second countdown, and a release or
 * cancelled gesture stops it. If the countdown runs out, the button is disabled, the tick turns
 * green and cancelVisit is called with this object as its callback. Success stops the fragment's
 * cancel and waiting timers and shows the cancelled dialog; failure re-enables the button.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.alsatix.doctime.R;

import api.PatientService;
import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The cancel confirmation's button: held for 4 seconds, it cancels the visit through the server, whose
 * answer shows the cancelled dialog; let go earlier, nothing happens.
 */
public final class TapAndHoldListener implements View.OnTouchListener, ApiClient.ResultCallback {
    public final WaitingFragment fragment;
    /**
     * This is the countdown of the press in progress, kept so that a release can cancel it.
     */
    public CountDownTimer holdTimer;

    public TapAndHoldListener(WaitingFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The interval equals the total, and onTick is left empty, so only onFinish matters,
            // 4000 ms after the press.
            holdTimer = new CountDownTimer(4000, 4000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    fragment.tapAndHoldButton.setEnabled(false);
                    fragment.ivTick.setBackgroundResource(R.drawable.ic_lite_green_tick);
                    PatientService.getInstance(fragment.context).cancelVisit(fragment.visitId, TapAndHoldListener.this);
                }
            }.start();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Released before 4000 ms, the timer stops and onFinish never runs. After onFinish has
            // run, cancelling does not withdraw the request already sent.
            if (holdTimer != null) holdTimer.cancel();
        }
        // Returning true consumes the gesture, which is what lets the later UP and CANCEL events
        // reach this listener.
        return true;
    }

    @Override
    public void onSuccess(String message, String data) {
        if (fragment.cancelTimer != null) fragment.cancelTimer.cancel();
        if (fragment.waitingTimer != null) fragment.waitingTimer.cancel();
        fragment.layoutConfirm.setVisibility(View.GONE);
        fragment.dialogCancelled.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message, String errors) {
        // The button was disabled in onFinish, so it is enabled again to allow another hold.
        fragment.tapAndHoldButton.setEnabled(true);
        if (message != null && !message.isEmpty()) ToastHelper.error(fragment.context, message);
    }
}
