/*
 * Runs the patient's waiting screen for one visit. It reads the doctor, visit id and repeat flag
 * from its arguments, asks for camera and audio permissions, and only once all are granted does it
 * show the doctor, request the visit's queue position and wire the hold button. bindDoctorInfo
 * fills the views and then subscribes, through DashboardActivity, to queue, video-call and
 * cancel-call updates for that doctor. Two CountDownTimers, one for the wait and one for the
 * cancel option, keep their remaining time, wall-clock end time and running and finished flags in
 * fields. onStop saves these fields through AppPreferences and onStart restores them, so a
 * countdown survives the screen being stopped.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.models.ModelDoctor;
import app.model.ScheduleOptions;
import app.model.TimeSlotOptions;
import app.network.StringRequestCallback;
import com.avatarfirst.avatargenlib.AvatarGenerator;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.robinhood.ticker.TickerView;

import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import api.PatientService;
import api.DoctorService;
import com.alsatix.doctime.common.AppSession;

import java.util.List;
import java.util.Locale;

/**
 * The view fields are filled by WaitingFragment_ViewBinding, and init and the timer callbacks read
 * them afterwards.
 */
@SuppressLint("NonConstantResourceId")
public class WaitingFragment extends BaseFragment implements MultiplePermissionsListener {

    /**
     * Becomes visible when the cancel link is tapped.
     */
    @BindView(R.id.confirm_layout)
    public ConstraintLayout layoutConfirm;
    /**
     * Hidden again by the okay button before back navigation runs.
     */
    @BindView(R.id.layout_dialog_cancelled)
    public ConstraintLayout dialogCancelled;
    @BindView(R.id.root_constraint)
    public ConstraintLayout clRoot;
    /**
     * Hidden by the cancel link and shown when the cancel countdown finishes.
     */
    @BindView(R.id.cl_cancel_root)
    public ConstraintLayout clCancel;
    @BindView(R.id.txt_doctor_name)
    public TextView txtDoctorName;
    @BindView(R.id.txt_doctor_name2)
    public TextView txtDoctorNameDialog;
    @BindView(R.id.txt_doctor_name3)
    public TextView txtDoctorNameVisitCancelScreen;
    @BindView(R.id.txt_specialty)
    public TextView txtSpecialty;
    @BindView(R.id.txt_rating_point)
    public TextView txtRating;
    @BindView(R.id.txt_review_count)
    public TextView txtReviewCount;
    @BindView(R.id.txt_queue_position)
    public TextView txtQueuePosition;
    /**
     * Switches visibility with txtEstimatedWaiting and timerTicker: either the countdown is shown
     * or this message is.
     */
    @BindView(R.id.txt_estimate_time)
    public TextView txtWaitingTime;
    @BindView(R.id.txt_estimated_waiting)
    public TextView txtEstimatedWaiting;
    @BindView(R.id.txt_cancel)
    public TextView txtCancel;
    @BindView(R.id.img_doctor)
    public ImageView imgDoctor;
    @BindView(R.id.img_user)
    public ImageView imgUser;
    @BindView(R.id.img_online)
    public ImageView imgOnline;
    @BindView(R.id.img_arrow)
    public ImageView imgArrow;
    @BindView(R.id.img_chat)
    public ImageView imgChat;
    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;
    /**
     * Shows the remaining wait as mm:ss in Bengali digits.
     */
    @BindView(R.id.timer_ticker)
    public TickerView timerTicker;
    @BindView(R.id.tap_n_hold)
    public Button tapAndHoldButton;

    @BindView(R.id.iv_tick)
    public ImageView ivTick;
    @BindView(R.id.txt_title2)
    public TextView tvConfirmDialogTitle;
    @BindView(R.id.txt_refund)
    public TextView tvRefund;


    public boolean unusedFlag = false;
    public String unusedFirstText, unusedSecondText, doctorName;
    public ModelDoctor doctorInfo;

    /**
     * Remaining milliseconds, updated on every tick, and the absolute end time in epoch
     * milliseconds; the 1000 defaults apply only when nothing is restored in onStart.
     */
    public long waitingTimeMillis = 1000, waitingEndTime = 1000;
    /**
     * The same pair for the cancel countdown; onStart uses the saved end time to work out how much
     * time is left after a stop.
     */
    public long cancelTimeMillis = 1000, cancelEndTime = 1000;
    public CountDownTimer unusedTimer, waitingTimer, cancelTimer;
    /**
     * The running and finished flags are saved in onStop and decide in onStart whether a timer
     * restarts, stays idle or shows its end state.
     */
    public boolean isRepeatVisit, isWaitingTimerRunning, isCancelTimerRunning, isWaitingFinished, isCancelFinished;
    /**
     * visitId forms the path of the queue-position request.
     */
    public int visitId, unusedCounter, unusedIndex;


    /**
     * The bundle keys written here must match the ones init reads back, or init gets null or
     * default values.
     */
    public static WaitingFragment newInstance(ModelDoctor doctor, int visitId, boolean isRepeatPatient) {
        Bundle bundle = new Bundle();
        WaitingFragment fragment = new WaitingFragment();
        bundle.putSerializable("doc", doctor);
        bundle.putBoolean("re", isRepeatPatient);
        bundle.putInt("vID", visitId);
        fragment.setArguments(bundle);
        Log.e("Q#_beam_info", "waiting screen");

        return fragment;
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_waiting;
    }

    /**
     * Assumes the host is a DashboardActivity, and that the arguments were set by newInstance,
     * since getArguments is dereferenced without a check.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideBottomNav();

        }
        // Empties both pending call lists in the shared AppSession, so any entries queued before
        // this screen opened are dropped.
        AppSession.getInstance().pendingVideoCalls.clear();
        AppSession.getInstance().pendingCancelCalls.clear();

        doctorInfo = (ModelDoctor) getArguments().getSerializable("doc");
        isRepeatVisit = getArguments().getBoolean("re");
        visitId = getArguments().getInt("vID");

        imgArrow.setVisibility(View.GONE);
        imgChat.setVisibility(View.GONE);
        // Adds the underline flag and keeps the paint flags already set.
        txtCancel.setPaintFlags(txtCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Hands the root layout, this fragment and the rationale message to the base class before
        // Dexter below uses permissionListener.
        initPermissionListener(clRoot, this, context.getString(R.string.message_permissions_for_video_consultation));


        // Asks for camera, microphone and audio-settings permissions together; onSameThread
        // delivers the report on the calling thread.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS
                )
                .withListener(
                        permissionListener
                ).onSameThread().check();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If any permission is denied, nothing below runs, so the doctor, queue and hold button
        // stay unset.
        if (report.areAllPermissionsGranted()) {
            // Fetches the doctor again, using the last AppSession.doctorId, when there is no
            // doctor or no specialties list, because bindDoctorInfo walks that list.
            if (doctorInfo == null || doctorInfo.specialties == null)
                DoctorService.getInstance(context).getDoctorInfo(String.valueOf(AppSession.doctorId), new DoctorInfoListener(this));
            else
                bindDoctorInfo();

            // fetch the visit's queue position
            PatientService apiService = PatientService.getInstance(context);
            // The callback receives the queue response; it is wrapped in a StringRequestCallback
            // that is built with the same service.
            QueueCallback callback = new QueueCallback(this);
            // For visitId 42 the path is url("patients/visits") followed by "/42/queue", sent as a
            // GET.
            apiService.doStringRequest(apiService.url("patients/visits") + "/" + visitId + "/queue", Request.Method.GET, "CF",
                    apiService.getHeaders(apiService.getContext()), false, new StringRequestCallback(apiService, callback));
            tapAndHoldButton.setOnTouchListener(new TapAndHoldListener(this));
        }
    }

    /**
     * Requires a non-null doctorInfo with a specialties list, plus doctorInfo.user whenever id is
     * 0 or less.
     */
    public final void bindDoctorInfo() {
        // A positive doctor id wins; for example, id 0 falls back to user.userId.
        int doctorId = doctorInfo.id > 0 ? doctorInfo.id : doctorInfo.user.userId;

        Context context = this.context;
        ImageView imageView = imgUser;

        int circleSize = 128;
        int textSize = 700;
        int placeHolderIconColor = 0;

        // The patient's own photo goes into imgUser, with an avatar drawn from the patient's name
        // shown if loading fails.
        String imageUrl = AppPreferences.getUser(this.context).photo;
        String userName = AppPreferences.getUser(this.context).name;

        BitmapDrawable errorPlaceHolder = AvatarGenerator.avatarImage(context, circleSize, placeHolderIconColor, userName, textSize);
        try {
            // The cast to the app's GlideRequests gives access to diskCacheStrategy; any exception
            // is printed and binding goes on without the image.
            RequestBuilder<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
            request.load(imageUrl);
            ((GlideRequest) request).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(errorPlaceHolder)
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (doctorInfo != null) {

            // Prefers the doctor's own name, then the user's name; if both are empty, doctorName
            // keeps its earlier value, which is null on first bind.
            if (doctorInfo.name != null && !doctorInfo.name.isEmpty()) {
                doctorName = doctorInfo.name;
            } else if (doctorInfo.user.name != null && !doctorInfo.user.name.isEmpty()) {
                doctorName = doctorInfo.user.name;
            }

            txtDoctorName.setText(doctorName);
            txtDoctorNameDialog.setText(doctorName);
            txtDoctorNameVisitCancelScreen.setText(doctorName);

            // 1 means the doctor is online
            if (doctorInfo.isOnline == 1) {
                imgOnline.setImageDrawable(context.getDrawable(R.drawable.ic_online_border_white));
            } else {
                imgOnline.setImageDrawable(context.getDrawable(R.drawable.ic_offline));
            }

            //specialities
            if (doctorInfo.specialties.size() > 0) {
                StringBuilder specialties = new StringBuilder();
                for (int i = 0; i < doctorInfo.specialties.size(); i++) {
                    if (i != 0) {
                        specialties.append(", ");
                    }
                    specialties.append(doctorInfo.specialties.get(i).getName());
                }
                txtSpecialty.setText(specialties.toString());
            }

            //photo url
            String doctorPhotoUrl = doctorInfo.photo != null ? doctorInfo.photo : doctorInfo.user == null ? "" : doctorInfo.user.photo;

            Context context1 = this.context;
            ImageView doctorImageView = imgDoctor;

            int doctorCircleSize = 128;
            int doctorTextSize = 700;
            int doctorPlaceHolderIconColor = 0;

            BitmapDrawable doctorErrorPlaceHolder = AvatarGenerator.avatarImage(context1, doctorCircleSize, doctorPlaceHolderIconColor, doctorName, doctorTextSize);
            try {
                RequestBuilder<Drawable> doctorRequest = ((GlideRequests) Glide.with(context1)).asDrawable();
                doctorRequest.load(doctorPhotoUrl);
                ((GlideRequest) doctorRequest).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(doctorErrorPlaceHolder)
                        .into(doctorImageView);

            } catch (Exception e) {
                e.printStackTrace();
            }

            //rating
            if (doctorInfo.avgRating != null) {
                // avgRating must parse as a float, or parseFloat throws; "4.5" sets the bar and
                // the text to 4.5.
                ratingBar.setRating(Float.parseFloat(doctorInfo.avgRating));
                txtRating.setText(doctorInfo.avgRating);
                if (doctorInfo.totalReview != null && !doctorInfo.totalReview.isEmpty()) {
                    // The review count, for example "12", is placed inside the bracket format
                    // string.
                    txtReviewCount.setText(context.getString(R.string.fmt_text_inside_brackets, doctorInfo.totalReview));
                }
            } else {
                // With no rating, the bar reads zero and the text shows the not-available string.
                ratingBar.setRating(0);
                txtRating.setText(context.getString(R.string.n_a));
            }
        }

        //binding done. now subscribe to queue and call updates

        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).subscribeToUpdatedQueue(false, doctorId);
        }

        // Stored here so that a later onPermissionsChecked can fetch this doctor by id.
        AppSession.doctorId = doctorId;
        AppSession.userId = AppPreferences.getUser(context).userId;

        Log.e("Q#_push", "waiting: isSubscribedToCall -> " + AppSession.getInstance().isVideoCallChannelSubscribed);

        // Subscribes when the video-call channel is not yet subscribed, and always on a repeat
        // visit.
        if (!AppSession.getInstance().isVideoCallChannelSubscribed || isRepeatVisit) {
            if (getActivity() != null) {
                Log.e("Q#_push", "video call and cancel call subscription method call from waiting screen");

                ((DashboardActivity) getActivity()).subscribeToVideoCall(doctorId);
                ((DashboardActivity) getActivity()).subscribeToCancelCall(doctorId);
            }
        }
    }

    /**
     * Starts from waitingTimeMillis with one-second ticks and records the end time, so onStart can
     * work out the real remaining time after a stop; for example, 300000 ms gives an end time of
     * now plus 300000.
     */
    public final void startWaitingTimer() {
        waitingEndTime = System.currentTimeMillis() + waitingTimeMillis;
        waitingTimer = new CountDownTimer(waitingTimeMillis, 1000) {
            @Override
            public void onFinish() {
                // On finish it shows the call-soon message and saves a record with zero times, not
                // running and finished, so later onStart calls show that end state.
                isWaitingFinished = true;
                txtWaitingTime.setVisibility(View.VISIBLE);
                txtEstimatedWaiting.setVisibility(View.GONE);
                timerTicker.setVisibility(View.GONE);
                txtWaitingTime.setText(context.getString(R.string.the_doctor_will_call_you_soon_bangla));
                isWaitingTimerRunning = false;

                ScheduleOptions waitingState = new ScheduleOptions();
                waitingState.startTime = 0L;
                waitingState.endTime = 0L;
                waitingState.enabled = false;
                waitingState.visible = isWaitingFinished;
                AppPreferences.setPreference(context, waitingState, "B", "g");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the remaining time so that updateWaitingTicker and onStop read the current
                // value.
                waitingTimeMillis = millisUntilFinished;
                updateWaitingTicker();
            }
        }.start();
        isWaitingTimerRunning = true;
    }

    /**
     * Works like startWaitingTimer, but the only thing ticking changes is the remaining time; the
     * view changes only on finish.
     */
    public final void startCancelTimer() {
        cancelEndTime = System.currentTimeMillis() + cancelTimeMillis;
        cancelTimer = new CountDownTimer(cancelTimeMillis, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onFinish() {
                // On finish it shows the cancel row; running is cleared first, so the saved record
                // has enabled false and visible true.
                isCancelFinished = true;
                isCancelTimerRunning = false;
                clCancel.setVisibility(View.VISIBLE);

                TimeSlotOptions cancelState = new TimeSlotOptions();
                cancelState.startTime = 0L;
                cancelState.endTime = 0L;
                cancelState.enabled = isCancelTimerRunning;
                cancelState.visible = isCancelFinished;
                AppPreferences.setPreference(context, cancelState, "B", "h");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                cancelTimeMillis = millisUntilFinished;
            }
        }.start();
        isCancelTimerRunning = true;
    }

    /**
     * Draws the countdown from waitingTimeMillis; for example, 125000 ms is 125 s, which gives
     * mins 2 and secs 5, shown as "02:05" in Bengali digits.
     */
    @SuppressLint("SetTextI18n")
    public final void updateWaitingTicker() {

        long millisUntilFinished =  waitingTimeMillis;
        int mins = (int) (millisUntilFinished / 1000) / 60;
        int secs = (int) (millisUntilFinished / 1000) % 60;

        // Below 1000 ms both parts are zero, so the message replaces the ticker.
        if (mins <= 0 && secs <= 0) {
            txtWaitingTime.setVisibility(View.VISIBLE);
            txtEstimatedWaiting.setVisibility(View.GONE);
            timerTicker.setVisibility(View.GONE);
            txtWaitingTime.setText(context.getString(R.string.the_doctor_will_call_you_soon_bangla));
        } else {
            txtWaitingTime.setVisibility(View.GONE);
            txtEstimatedWaiting.setVisibility(View.VISIBLE);
            timerTicker.setVisibility(View.VISIBLE);
            timerTicker.setCharacterLists("0123456789");
            timerTicker.setText(
                    FormatUtils.convertEnglishNumberToBengaliNumber(String.format(Locale.getDefault(), "%02d:%02d", mins, secs))
            );
        }
    }

    /**
     * Restores both timers from the saved records, whose fields match what onStop writes.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (AppPreferences.getWaitingTime(context) != null) {
            waitingTimeMillis = AppPreferences.getWaitingTime(context).startTime;
            isWaitingTimerRunning = AppPreferences.getWaitingTime(context).enabled;
            isWaitingFinished = AppPreferences.getWaitingTime(context).visible;

            // If finished, show the message; if running, rebuild the remaining time from the saved
            // end time; otherwise only the saved remaining time is kept and no timer starts.
            if (!isWaitingFinished) {
                if (isWaitingTimerRunning) {
                    waitingEndTime = AppPreferences.getWaitingTime(context).endTime;
                    // For example, an end time 120000 ms after now gives 120000, which restarts
                    // the timer; a time already past gives a negative value, so the message shows
                    // instead.
                    waitingTimeMillis = waitingEndTime - System.currentTimeMillis();
                    if (waitingTimeMillis >= 0) {
                        startWaitingTimer();
                    } else {
                        waitingTimeMillis = 0;
                        isWaitingTimerRunning = false;
                        updateWaitingTicker();
                    }
                }
            } else {
                waitingTimeMillis = 0;
                isWaitingTimerRunning = false;
                updateWaitingTicker();
            }

        }

        if (AppPreferences.getVisitCancelTime(context) != null) {
            cancelTimeMillis = AppPreferences.getVisitCancelTime(context).startTime;
            isCancelTimerRunning = AppPreferences.getVisitCancelTime(context).enabled;
            isCancelFinished = AppPreferences.getVisitCancelTime(context).visible;

            // Same restore rules as the wait, except that an expired countdown only clears the
            // running flag and does not show the cancel row.
            if (!isCancelFinished) {
                if (isCancelTimerRunning) {
                    cancelEndTime = AppPreferences.getVisitCancelTime(context).endTime;
                    cancelTimeMillis = cancelEndTime - System.currentTimeMillis();
                    if (cancelTimeMillis >= 0) {
                        startCancelTimer();
                    } else {
                        cancelTimeMillis = 0;
                        isCancelTimerRunning = false;
                    }
                }
            } else {
                isCancelTimerRunning = false;
            }
        }
    }

    /**
     * Saves the state before cancelling the timers, so the end time lets onStart resume with the
     * right remaining time.
     */
    @Override
    public void onStop() {
        super.onStop();

        // persist the waiting timer state
        ScheduleOptions waitingState = new ScheduleOptions();
        waitingState.startTime = waitingTimeMillis;
        waitingState.endTime = waitingEndTime;
        waitingState.enabled = isWaitingTimerRunning;
        waitingState.visible = isWaitingFinished;
        AppPreferences.setPreference(context, waitingState, "B", "g");
        // Cancelling stops ticks that would reach the views while the screen is stopped.
        if (waitingTimer != null)
            waitingTimer.cancel();

        // persist the visit cancel timer state
        TimeSlotOptions cancelState = new TimeSlotOptions();
        cancelState.startTime = cancelTimeMillis;
        cancelState.endTime = cancelEndTime;
        cancelState.enabled = isCancelTimerRunning;
        cancelState.visible = isCancelFinished;
        AppPreferences.setPreference(context, cancelState, "B", "h");
        if (cancelTimer != null)
            cancelTimer.cancel();
    }

    /**
     * Pops the top entry when there is more than one entry, otherwise swaps in the patient home
     * screen; it returns false only when there is no fragment manager.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) {
            if (getFragmentManager().getBackStackEntryCount() > 1)
                getFragmentManager().popBackStack();
            else
                replaceScreen(PatientHomeFragment.newInstance(), "N");
            return true;
        } else
            return false;
    }

    /**
     * Posts the work to the UI thread so that callers on other threads reach the views through it;
     * calls made while the fragment is detached are dropped.
     */
    public void loadReceiveCallScreen(int callType, String doctorPhotoUrl, String doctorId, String roomId, String token) {
        if (isAdded() && getActivity() != null)
            getActivity().runOnUiThread(new ReceiveCallRunnable(this, callType, doctorPhotoUrl, doctorId, roomId, token));
    }

    /**
     * Same UI-thread posting and detached guard for changing the waiting screen's look.
     */
    public void changeWaitingUiAppearance(int videoCallStatus) {
        if (isAdded() && getActivity() != null)
            getActivity().runOnUiThread(new ChangeUiRunnable(this, videoCallStatus));
    }



    /**
     * Carries on with the request without showing any rationale of its own.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
