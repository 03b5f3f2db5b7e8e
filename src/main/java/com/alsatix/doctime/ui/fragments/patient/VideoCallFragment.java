/*
 * Runs one side of a two-party video consultation, for either a doctor or a patient, on a meeting
 * SDK session built from JSON join info passed in the fragment arguments. init reads the
 * arguments, starts ringing and push-channel subscriptions by role, then builds the session,
 * registers this fragment as its audio-video, realtime, video-tile and device observer, and starts
 * audio and video. SDK callbacks then drive shared state: joinedOnce and callTimer for the call
 * clock, remoteTileId for the bound remote view, and remoteVideoPaused for pause and resume. A
 * call ends by the decline button, an EndCallEvent or the other party leaving, and ending it stops
 * the session, posts to the server and replaces the screen with a follow-up fragment chosen by
 * role.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse;
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse;
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode;
import com.bumptech.glide.Glide;
import com.alsatix.doctime.R;
import app.base.ApiCallbacks;
import app.base.BaseFragment;
import events.EndCallEvent;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.models.JoinInfoResponse;
import app.ui.base.ApiClient;
import app.network.StringRequestCallback;
import api.CallService;
import com.alsatix.doctime.ui.activities.CallStatusChangedHandler;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.MessageSentHandler;
import com.alsatix.doctime.ui.fragments.doctor.PatientQueueFragment;
import com.alsatix.doctime.ui.fragments.doctor.PostConsultationFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.LocalDatabase;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalStrength;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the four SDK observer interfaces itself, so every session callback lands in this
 * fragment; onDestroy removes all four again before stopping the session.
 */
@SuppressLint("NonConstantResourceId")
public class VideoCallFragment extends BaseFragment implements com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver
        , RealtimeObserver
        , com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
        , VideoTileObserver
{
    @BindView(R.id.imgCancelCall)
    public ImageView imgCancelCall;
    @BindView(R.id.constraintCancelCall)
    public ConstraintLayout cancelCallLayout;
    @BindView(R.id.txtCancelCall)
    public TextView txtCancelCall;
    @BindView(R.id.btnCancelYes)
    public Button btnCancelYes;
    @BindView(R.id.btnCancelNo)
    public Button btnCancelNo;

    @BindView(R.id.txtCountTime)
    public TextView txtCountTime;

    @BindView(R.id.imgChatBadge) public ImageView imgChatBadge;

    @BindView(R.id.imgBluetooth)
    public ImageView imgBluetooth;
    @BindView(R.id.imgCenterMic)
    public ImageView imgCenterMic;
    @BindView(R.id.imgMic)
    public ImageView imgMic;
    @BindView(R.id.txtMicStatus)
    public TextView txtMicStatus;

    @BindView(R.id.imgPatient) public CircleImageView imgPatient;

    @BindView(R.id.txtCalling) public TextView txtCalling;
    @BindView(R.id.txtPatientName) public TextView txtPatientName;
    @BindView(R.id.callingLayout) public ConstraintLayout callingLayout;
    @BindView(R.id.imgCallDecline) public ImageView imgCallDecline;
    @BindView(R.id.lotCalling) public LottieAnimationView lotCalling;
    @BindView(R.id.ivBtnRx) public ImageView ivBtnRx;

    @BindView(R.id.oppositeVideoRenderView)
    public DefaultVideoRenderView oppositeVideoRenderView;
    @BindView(R.id.selfVideoRenderView)
    public DefaultVideoRenderView selfVideoRenderView;
    @BindView(R.id.loadingRemoteVideo) public LottieAnimationView loadingRemoteVideo;

    /**
     * Logger handed to the meeting session at debug level, so SDK messages go to the console.
     */
    public final ConsoleLogger logger = new ConsoleLogger(LogLevel.DEBUG);
    /**
     * EGL core factory created in init and passed to the meeting session together with logger; it
     * is not used for logging.
     */
    public com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory meetingLogger;
    /**
     * Audio-video facade of the session; it stays null if init fails before the session is built,
     * which is why nearly every use in the class checks for null first.
     */
    public com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade audioVideo;

    public boolean micMuted = false;
    public boolean bluetoothOn = false;
    /**
     * Set the first time a remote attendee joins. It makes the call timer, loading animation and
     * Rx button start only once, and tells onVideoTileAdded whether remote video arrived before
     * the join callback.
     */
    public boolean joinedOnce = false;
    /**
     * Own attendee ID taken from the join info; isLocalAttendee compares every SDK attendee entry
     * against it to split local from remote.
     */
    public String attendeeId = "";
    /**
     * ringTimer ticks once a second while the doctor is ringing the patient; callTimer ticks once
     * a second after the other party joins and drives callSeconds.
     */
    public Timer ringTimer, callTimer;
    public MediaPlayer ringtonePlayer;
    /**
     * Seconds since the remote party first joined; it is incremented on the timer thread and reset
     * to 0 when stopAudioVideoSession2 runs.
     */
    public int callSeconds = 0;
    /**
     * remoteTileId is the tile currently bound to oppositeVideoRenderView, or -1 when no remote
     * tile is bound.
     */
    public int callStage = 0, remoteTileId = -1;
    /**
     * Shared by the tile pause and resume callbacks, onPause, onResume and onConnectionRecovered
     * to record that remote video has to be restarted.
     */
    public boolean remoteVideoPaused = false;

    /**
     * Filled from the fragment arguments in init; videoId and callId build the server URLs and
     * must parse as integers whenever a follow-up screen is opened.
     */
    public String videoId, callId, attendantName, joinInfo, attendantPhoto, attendantMobile;
    public int doctorId, age, ageMonth;
    public String gender, weight;

    /**
     * Set to false for the patient role; it decides which signal widgets show local and remote
     * strength.
     */
    public boolean isDoctorView = true;
    /**
     * True only for doctors whose local services table has ePrescription enabled; then the Rx
     * button is shown once the patient joins.
     */
    public boolean ePrescriptionEnabled = false;
    public boolean isUpcoming;

    public float touchOffsetX = 0.0F;
    public float touchOffsetY = 0.0F;

    /**
     * Packs all call details into the argument bundle under short keys; init must read them back
     * with the same keys and types, for example doctorId as an int under "did".
     */
    public static VideoCallFragment newInstance(String joinInfo, String videoId, String callId, String attendantName, String attendantPhoto,
                                                String attendantMobile, int doctorId, String gender, int age, int ageMonth, String weight,
                                                boolean isUpcoming) {
        Bundle args = new Bundle();
        VideoCallFragment fragment = new VideoCallFragment();

        args.putString("jinfo", joinInfo);

        args.putString("vid", videoId);
        args.putString("cid", callId);
        args.putString("oaname", attendantName);
        args.putString("oaphoto", attendantPhoto);
        args.putString("oamobile", attendantMobile);
        args.putInt("did", doctorId);

        args.putString("gnd", gender);
        args.putInt("age", age);
        args.putInt("age_month", ageMonth);
        args.putString("wgh", weight);
        args.putBoolean("ups", isUpcoming);

        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments() is dereferenced without a check, so the fragment has to be created
        // through newInstance.
        joinInfo = getArguments().getString("jinfo");
        videoId = getArguments().getString("vid");
        callId = getArguments().getString("cid");
        attendantName = getArguments().getString("oaname");
        attendantPhoto = getArguments().getString("oaphoto");
        attendantMobile = getArguments().getString("oamobile");
        doctorId = getArguments().getInt("did");

        gender = getArguments().getString("gnd");
        age = getArguments().getInt("age");
        ageMonth = getArguments().getInt("age_month");
        weight = getArguments().getString("wgh");

        isUpcoming = getArguments().getBoolean("ups");

        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideTopBar();

        // The doctor check here ignores case while the patient check below is exact, so any role
        // other than exactly "patient" takes the doctor path for push subscriptions.
        if (AppPreferences.getUser(context).userRole.equalsIgnoreCase("doctor")) {
            String isEnabled = LocalDatabase.getInstance(context).getItemByName("services", "name", "ePrescription", "is_enabled");
            // Accepts "true" in any case or "1"; a missing row (null) or any other value leaves
            // ePrescription off.
            if (isEnabled != null && (isEnabled.equalsIgnoreCase("true") || isEnabled.equals("1"))) {
                ePrescriptionEnabled = true;
            }

            // Ringing only starts when AppSession reports no active video call, so returning to
            // this screen during a call does not ring again.
            if (!AppSession.getInstance().videoCallActive) {

                callStage = 0;
                callingLayout.setVisibility(View.VISIBLE);
                lotCalling.setVisibility(View.INVISIBLE);
                txtPatientName.setText(attendantName);

                // Any earlier player is stopped and released first so only one looping ringtone
                // can play.
                if (ringtonePlayer != null) {
                    ringtonePlayer.stop();
                    ringtonePlayer.release();
                    ringtonePlayer = null;
                }
                ringtonePlayer = MediaPlayer.create(context, R.raw.outgoing_ringtone);
                ringtonePlayer.setLooping(true);
                ringtonePlayer.start();

                // An avatar generated from the attendant name serves as Glide's error drawable
                // when the photo fails to load; a load exception is only printed.
                BitmapDrawable avatar = com.avatarfirst.avatargenlib.AvatarGenerator.avatarImage(context, 128, 0, attendantName, 700);
                try {
                    ((GlideRequests) Glide.with(context)).asDrawable().load(attendantPhoto)
                            .diskCacheStrategy(DiskCacheStrategy.DATA).error(avatar).into(imgPatient);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // RingTimeoutTask runs every second, starting one second from now, until ringTimer
                // is cancelled when the remote party joins, a visit is cancelled or the fragment
                // is destroyed.
                ringTimer = new Timer();
                RingTimeoutTask ringTask = new RingTimeoutTask(this);
                ringTimer.scheduleAtFixedRate(ringTask, 1000, 1000);
            }
        }

        // Patients hide the doctor signal row and subscribe to the doctor's video-call and
        // cancel-call channels, but only while the AppSession flag says that channel is not yet
        // subscribed.
        if (AppPreferences.getUser(context).userRole.equals("patient")) {
            isDoctorView = false;
            llSignalDoctor.setVisibility(View.GONE);
            Log.e("Q#_push", "video: isSubscribedToCall -> " + AppSession.getInstance().isVideoCallChannelSubscribed);
            if (!AppSession.getInstance().isVideoCallChannelSubscribed) {
                if (getActivity() != null) {
                    Log.e("Q#_push", "video call and cancel call subscription method call from video screen");
                    (((DashboardActivity) getActivity())).subscribeToVideoCall(doctorId);
                    (((DashboardActivity) getActivity())).subscribeToCancelCall(doctorId);
                }
            }

        }
        else {
            // The doctor path starts the push client, joins the doctor's own queue channel and
            // binds CallStatusChanged events; when the channel could not be obtained only an error
            // is logged.
            if (getActivity() != null) {
                Log.e("Q#_push", "subscribing to call status changed event");
                DashboardActivity activity = (DashboardActivity) getActivity();
                int userId = AppPreferences.getUser(context).userId;
                activity.initPusherClient();
                activity.subscribeChannelDoctorQueue(userId);
                if (activity.doctorQueueChannel != null) {
                    Log.e("Q#_push_call_status", "presence-doctor-queue-" + userId);
                    activity.doctorQueueChannel.bind("App\\Events\\CallStatusChanged", new CallStatusChangedHandler(activity));
                } else {
                    Log.e("Q#_push_call_status",
                            "presence-doctor-queue-" + userId + " channel is null [from subscribeToCallStatus()]");
                }
            }
        }

        // Both roles bind MessageSent on the chat presence channel named from the two chat IDs;
        // for example IDs 12 and 34 give "presence-chats-12-34".
        if (getActivity() != null) {
            DashboardActivity activity = (DashboardActivity) getActivity();
            int chatUserId = AppSession.chatUserId;
            int chatPartnerId = AppSession.chatPartnerId;
            activity.initPusherClient();
            if (activity.pusherClient != null) {
                String channelName = "presence-chats-" + chatUserId + "-" + chatPartnerId;
                // reuse the chat channel if already subscribed
                activity.chatChannel = activity.pusherClient.getPresenceChannel(channelName) == null
                        ? activity.pusherClient.subscribePresence(channelName)
                        : activity.pusherClient.getPresenceChannel(channelName);
            } else {
                Log.e("Q#_push", "Pusher is null [from subscribeChannelChat()]");
            }
            if (activity.chatChannel != null) {
                Log.e("Q#_pusher_chat", "presence-chats-" + chatUserId + "-" + chatPartnerId);
                activity.chatChannel.bind("App\\Events\\MessageSent", new MessageSentHandler(activity));
            } else {
                Log.e("Q#_push_call",
                        "presence-chats-" + chatUserId + "-" + chatPartnerId + " channel is null [from subscribeToChat()]");
            }
        }

        // Tints the two hang-up backgrounds red and the Bluetooth background black through the
        // shared drawable color filter.
        FormatUtils.setDrawableColorFilter(context, this.imgCallDecline.getBackground(), R.color.color_reddish);
        FormatUtils.setDrawableColorFilter(context, this.imgCancelCall.getBackground(), R.color.color_reddish);

        FormatUtils.setDrawableColorFilter(context, this.imgBluetooth.getBackground(), R.color.color_night_black);

        // Mic indicators start hidden, and only the doctor role gets the decline button made
        // visible here.
        this.imgCenterMic.setVisibility(View.GONE);
        this.txtMicStatus.setVisibility(View.GONE);
        if (AppPreferences.getUser(context).userRole.equals("doctor"))
            this.imgCallDecline.setVisibility(View.VISIBLE);


        // The muted message is the attendant name followed directly by the muted string resource.
        String micStatus = attendantName + getString(R.string.micIsMuted);
        txtMicStatus.setText(micStatus);

        meetingLogger = new DefaultEglCoreFactory(null, 1);
        try {
            // Any exception from JSON parsing or session setup lands in the catch and shows an
            // error dialog; if it happens before audioVideo is assigned, audioVideo stays null.
            JoinInfoResponse joinInfoResponse = AppPreferences.gson().fromJson(joinInfo, JoinInfoResponse.class);

            // store attendee ID to differentiate between local and remote
            this.attendeeId = joinInfoResponse.data.attendee.getAttendeeId();
            Log.e("Q#_Heime", "myAttendeeId: " + attendeeId);

            // create session
            MeetingSessionConfiguration configuration = new MeetingSessionConfiguration(
                    new CreateMeetingResponse(joinInfoResponse.data.meeting),
                    new CreateAttendeeResponse(joinInfoResponse.data.attendee),
                    new MeetingUrlRewriter(this));
            DefaultMeetingSession meetingSession = new DefaultMeetingSession(configuration, logger, this.context, meetingLogger);

            List<MediaDevice> devices = meetingSession.getAudioVideo().listAudioDevices();
            // audioVideo must be assigned before selectAudioDevice runs, because that method only
            // chooses a device when audioVideo is non-null.
            audioVideo = meetingSession.getAudioVideo();
            selectAudioDevice(devices);
            // Observers are registered before start so callbacks raised while the session starts
            // already reach this fragment.
            audioVideo.addAudioVideoObserver(this);
            audioVideo.addRealtimeObserver(this);
            audioVideo.addVideoTileObserver(this);
            audioVideo.addDeviceChangeObserver(this);

            audioVideo.start();

            audioVideo.startRemoteVideo();
            audioVideo.startLocalVideo();

        } catch (Exception e) {
            e.printStackTrace();
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle(context.getString(R.string.label_error));
            alertDialog.setMessage(context.getString(R.string.message_unable_to_connect_try_again_later));
            alertDialog.setIcon(R.drawable.ic_error);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.btn_ok), new DialogOkClickListener(this, alertDialog));
            alertDialog.show();
        }

        // The signal row is shown whether or not session setup succeeded.
        llStrengthRoot.setVisibility(View.VISIBLE);
        oppositeVideoRenderView.setOnTouchListener(new DragTouchListener(this));
    }

    /**
     * Ends the local session first, then asks the server to finish the call at
     * visits/{videoId}/calls/{callId}/finish, with FinishCallResponseListener receiving the
     * result; onEndCallEvent reuses this path.
     */
    @OnClick(R.id.imgCallDecline)
    public void onClickCallDecline() {
        Log.e("Q#_video", "decline call clicked");
        ivBtnRx.setVisibility(View.GONE);
        stopAudioVideoSession2();

        CallService apiClient = CallService.getInstance(context);
        FinishCallResponseListener responseListener = new FinishCallResponseListener(this);
        apiClient.doJSONObjectRequest(apiClient.url("visits/") + videoId + "/calls/" + callId + "/finish", Request.Method.POST, "AX", null,
                apiClient.getHeaders(apiClient.getContext()), true, new StringRequestCallback(apiClient, responseListener));
    }

    @Override
    public void onDestroy() {
        // The observers are removed so the session stops calling into this fragment, then the
        // timers, ringtone and session are stopped.
        super.onDestroy();
        if (ringTimer != null) {
            ringTimer.cancel();
        }
        if (callTimer != null) {
            callTimer.cancel();
        }
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
        if (audioVideo != null) {
            Log.e("Q#_Heime", "removing all observers");
            audioVideo.removeAudioVideoObserver(this);
            audioVideo.removeRealtimeObserver(this);
            audioVideo.removeVideoTileObserver(this);
            audioVideo.removeDeviceChangeObserver(this);
            // stopAudioVideoSession2 cancels callTimer again and resets callSeconds; a second
            // cancel on a java.util.Timer has no effect.
            stopAudioVideoSession2();
        }
    }

    /**
     * Fewer than two devices leaves the current audio device choice untouched; otherwise one
     * device is chosen by comparing a_4 of neighbouring entries.
     */
    public final void selectAudioDevice(List<MediaDevice> devices) {
        int selectedIndex;
        if (devices.size() < 2) {
            return;
        }

        // fall back to the last device unless an earlier one ranks lower than its successor
        selectedIndex = devices.size() - 1;
        for (int i = 0; i < devices.size() - 1; i++) {
            // The last matching i wins: for a_4 values [3, 1, 2] only i = 1 matches, so index 1 is
            // chosen; for [1, 2, 3] both i = 0 and i = 1 match and 1 is chosen; for [3, 2, 1]
            // nothing matches and index 2 is kept.
            if (devices.get(i).a_4 < devices.get(i + 1).a_4) {
                selectedIndex = i;
            }
        }

        Log.e("Q#_Heime", "Selected audio device is: " + selectedIndex + ": " + devices.get(selectedIndex).a_4 + ", " + devices.get(selectedIndex).b + ", " + devices.get(selectedIndex).c);
        if (audioVideo != null) {
            audioVideo.chooseAudioDevice(devices.get(selectedIndex));
        }
    }

    //region media session
    @Override
    public void onAttendeesJoined(AttendeeInfo[] attendeeInfo) {
        // For each remote attendee, doctors flag remoteJoined and stop ringing, and the first
        // remote join starts the call clock; local entries are only logged.
        Log.d("Q#_Heime", "attendeeInfo size: " + attendeeInfo.length);

        for (AttendeeInfo attendee : attendeeInfo) {
            String who = isLocalAttendee(attendee) ? "local" : "remote";
            Log.d("Q#_Heime", "onAttendeesJoined " + attendee.a_4 + " who: " + who);

            // remoteJoined lives in the AppSession singleton and is read by showCancelCallLayout
            // to choose between the finish and back-to-queue wording.
            if (AppPreferences.getUser(context).userRole.equals("doctor") && !isLocalAttendee(attendee)) {
                AppSession.getInstance().remoteJoined = true;
            }

            // Once the fragment is detached the UI work below is skipped, but remoteJoined above
            // has already been set.
            if (isAdded() && getActivity() != null)

            {
                if (!isLocalAttendee(attendee) && AppPreferences.getUser(context).userRole.equals("doctor")) {
                    // The ringtone is only stopped here; the player is released in onDestroy.
                    if (ringtonePlayer != null) {
                        ringtonePlayer.stop();
                    }
                    if (ringTimer != null) {
                        ringTimer.cancel();
                    }

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new StopRingingRunnable(this));
                    }
                }

                if (!isLocalAttendee(attendee)) {
                    // the other party has joined
                    if (!joinedOnce) {
                        Log.e("Q#_Heime", "OA Joined for first time");
                        // remoteTileId other than -1 means onVideoTileAdded already bound remote
                        // video, so the loading animation is not shown over it.
                        if (remoteTileId == -1) {
                            // no remote video yet, so show the loading animation
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new ShowLoadingRunnable(this));
                            }
                        } else {
                            Log.e("Q#_Heime", "OA the video came before the attendee joined. avoiding loading animation.");
                        }

                        joinedOnce = true;
                        if (ePrescriptionEnabled) {
                            ivBtnRx.setVisibility(View.VISIBLE);
                        }

                        // start the call timer
                        callTimer = new Timer();
                        // The task runs on the Timer's own thread; the increment happens there and
                        // only the display update is posted to the UI thread, so after three ticks
                        // callSeconds is 3.
                        TimerTask callTimerTask = new TimerTask() {
                            @Override
                            public void run() {
                                callSeconds++;
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new CallTimerTickRunnable(VideoCallFragment.this));
                                }
                            }
                        };
                        callTimer.scheduleAtFixedRate(callTimerTask, 1000, 1000);

                    } else {
                        Log.e("Q#_Heime", "OA Joined for second time");
                    }
                }
            }
        }
    }

    @Override
    public void onAttendeesLeft(AttendeeInfo[] attendeeInfo) {
        // Any leave event ends the call without checking who left: doctors cancel the visit and go
        // to post-consultation, patients clear callConnected, stop the session and move on.
        Log.d("Q#_Heime", "onAttendeesLeft");
        // if doctor, cancel the call; if patient, just exit the screen
        if (AppPreferences.getUser(context).userRole.equals("doctor")) {
            cancelVisit(false);
        } else {
            AppSession.getInstance().callConnected = false;
            stopAudioVideoSession2();
            navigateToNextScreen();
        }
    }

    @Override
    public void onAttendeesDropped(AttendeeInfo[] attendeeInfo) {
        // Dropped attendees are only logged; nothing ends the call here.
        for (AttendeeInfo attendee : attendeeInfo) {
            String who = isLocalAttendee(attendee) ? "local" : "remote";
            Log.d("Q#_Heime", "onAttendeesDropped() " + who);
        }
    }

    @Override
    public void onAttendeesMuted(AttendeeInfo[] attendeeInfo) {
        // Each remote attendee in the batch posts one UI update, so a batch with two remote
        // entries posts it twice.
        for (AttendeeInfo attendee : attendeeInfo) {
            Log.d("Q#_Heime", "onAttendeesMuted");
            if (!isLocalAttendee(attendee)) {
                if (isAdded() && getActivity() != null) {
                    // Only a remote mute changes the UI. The local mute state is kept in
                    // micMuted.
                    getActivity().runOnUiThread(new ShowMutedRunnable(this));
                }
            }
        }
    }

    @Override
    public void onAttendeesUnmuted(AttendeeInfo[] attendeeInfo) {
        for (AttendeeInfo attendee : attendeeInfo) {
            Log.d("Q#_Heime", "onAttendeesUnmuted");
            if (!isLocalAttendee(attendee)) {
                if (isAdded() && getActivity() != null) {
                    getActivity().runOnUiThread(new ShowUnmutedRunnable(this));
                }
            }
        }
    }

    /**
     * Volume updates are ignored.
     */
    @Override
    public void onVolumeChanged(com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate[] attendeeVolumeInfo) {
    }

    @Override
    public void onSignalStrengthChanged(SignalUpdate[] attendeeSignalInfo) {
        // Routes each update by role and by whether it is local: the doctor view puts local
        // strength in the doctor widgets and remote strength in the patient widgets, the patient
        // view puts local strength in the patient widgets.
        for (SignalUpdate attendeeSignalUpdate : attendeeSignalInfo) {
            String who = isLocalAttendee(attendeeSignalUpdate.a_4) ? "local" : "remote";
            Log.d("Q#_Heime", "onSignalStrengthChanged: " + who + " strength: " + getSignalLabel(attendeeSignalUpdate));
            if (isDoctorView && isLocalAttendee(attendeeSignalUpdate.a_4)) {
                this.tvSignalDoctor.setText(getSignalLabel(attendeeSignalUpdate));
                this.tvSignalDoctor.setTextColor(ContextCompat.getColor(context, getSignalColor(attendeeSignalUpdate)));

                this.ivSignalDoctor.setColorFilter(ContextCompat.getColor(context, getSignalColor(attendeeSignalUpdate)), android.graphics.PorterDuff.Mode.SRC_IN);
            }

            if (!isDoctorView && isLocalAttendee(attendeeSignalUpdate.a_4)) {
                this.tvSignalPatient.setText(getSignalLabel(attendeeSignalUpdate));
                this.tvSignalPatient.setTextColor(ContextCompat.getColor(context, getSignalColor(attendeeSignalUpdate)));

                this.ivSignalPatient.setColorFilter(ContextCompat.getColor(context, getSignalColor(attendeeSignalUpdate)), android.graphics.PorterDuff.Mode.SRC_IN);
            }

            // The patient view has no branch for remote updates, matching the doctor row hidden in
            // init, so those are only logged.
            if (isDoctorView && !isLocalAttendee(attendeeSignalUpdate.a_4)) {
                this.tvSignalPatient.setText(getSignalLabel(attendeeSignalUpdate));
                this.tvSignalPatient.setTextColor(ContextCompat.getColor(context, getSignalColor(attendeeSignalUpdate)));

                this.ivSignalPatient.setColorFilter(ContextCompat.getColor(context, getSignalColor(attendeeSignalUpdate)), android.graphics.PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @Override
    public void onAudioSessionStartedConnecting(boolean reconnecting) {
        // The audio session callbacks from here to onAudioSessionStopped only log and change no
        // call state.
        Log.d("Q#_Heime", "Audio started connecting. reconnecting: " + reconnecting);
    }

    @Override
    public void onAudioSessionStarted(boolean reconnecting) {
        Log.d("Q#_Heime",
                "Audio successfully started. reconnecting: " + reconnecting);
    }

    @Override
    public void onAudioSessionCancelledReconnect() {
        Log.d("Q#_Heime", "Audio cancelled reconnecting");
    }

    @Override
    public void onAudioSessionDropped() {
        Log.d("Q#_Heime", "onAudioSessionDropped()");
    }

    @Override
    public void onAudioSessionStopped(MeetingSessionStatus sessionStatus) {
        Log.d("Q#_Heime", "Audio stopped for reason: " + sessionStatus.getStatusCode());
    }

    @Override
    public void onAudioDeviceChanged(List<MediaDevice> freshAudioDeviceList) {
        // Runs the same device selection again each time the SDK reports a new device list.
        selectAudioDevice(freshAudioDeviceList);
    }

    @Override
    public void onVideoSessionStartedConnecting() {
        Log.e("Q#_Heime", "Video started connecting.");
    }

    @Override
    public void onVideoSessionStarted(MeetingSessionStatus sessionStatus) {
        String message = "Video successfully started: ";
        // VideoAtCapacityViewOnly is logged as an error and any other code as success; nothing
        // else changes.
        if (sessionStatus.getStatusCode() == MeetingSessionStatusCode.VideoAtCapacityViewOnly) {
            message = "Video encountered an error: ";
        }

        Log.d("Q#_Heime", message + sessionStatus.getStatusCode());
    }

    @Override
    public void onVideoSessionStopped(MeetingSessionStatus sessionStatus) {
        Log.d("Q#_Heime", "Video stopped for reason: " + sessionStatus.getStatusCode());
    }

    @Override
    public void onVideoTileAdded(VideoTileState tileState) {
        // f decides local versus remote in every tile callback: local tiles go to the mirrored
        // self view, remote tiles to oppositeVideoRenderView.
        String who = tileState.f ? "local" : "remote";

        Log.d("Q#_Heime", "Video track added, tileId: " + tileState.a_4 + " attendeeId: " + tileState.b + " who " + who);
        if (tileState.f && this.audioVideo != null) {
            this.audioVideo.bindVideoView(selfVideoRenderView, tileState.a_4);
            selfVideoRenderView.setContentDescription("local");
            selfVideoRenderView.setMirror(true);
        }

        if (!tileState.f) {
            // Remote video before any join callback: the realtime observer is removed and added
            // again, and the ringtone is stopped.
            if (!joinedOnce) {
                if (this.audioVideo != null) {
                    this.audioVideo.removeRealtimeObserver(this);
                    this.audioVideo.addRealtimeObserver(this);
                }
                if (ringtonePlayer != null) {
                    ringtonePlayer.stop();
                }

                Log.e("Q#_", "OA video is loaded but OA didn't joined. Trying to listen to RealTimeObserver again");
            }

            if (isAdded() && getActivity() != null) {
                getActivity().runOnUiThread(new ShowRemoteVideoRunnable(this));
            }

            try {
                if (this.audioVideo != null) {
                    // remove any binding if exists

                    if (remoteTileId != -1) {
                        this.audioVideo.unbindVideoView(remoteTileId);
                    }

                    remoteTileId = tileState.a_4;
                    this.audioVideo.bindVideoView(oppositeVideoRenderView, remoteTileId);

                    oppositeVideoRenderView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            oppositeVideoRenderView.setContentDescription("remote");
        }
    }

    @Override
    public void onVideoTileRemoved(VideoTileState tileState) {
        // Every removed tile is unbound; a remote removal also clears remoteTileId so a later join
        // shows the loading animation again.
        Log.d("Q#_Heime", "onVideoTileRemoved: " + tileState.a_4);
        if (this.audioVideo != null) {
            this.audioVideo.unbindVideoView(tileState.a_4);
            if (!tileState.f) {
                remoteTileId = -1;
                // grey background while there is no remote video
                oppositeVideoRenderView.setBackgroundColor(getResources().getColor(R.color.color_grey));
            }
        }
    }

    @Override
    public void onVideoTilePaused(VideoTileState tileState) {
        String who = tileState.f ? "local" : "remote";
        // e_4 is the pause state; the remote branch below runs once per pause because
        // remoteVideoPaused stays set until a resume.
        Log.d("Q#_Heime", "onVideoTilePaused: " + who + " / " + tileState.e_4);

        if (!tileState.f && !remoteVideoPaused) {
            // A tile paused for poor connection is not paused again here, yet it is still flagged
            // and greyed, so onConnectionRecovered will restart remote video.
            if (this.audioVideo != null
                    && tileState.e_4 != com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState.PausedForPoorConnection)
                this.audioVideo.pauseRemoteVideoTile(tileState.a_4);
            remoteVideoPaused = true;
            oppositeVideoRenderView.setBackgroundColor(getResources().getColor(R.color.color_grey));
        }

        // The warning is shown for any tile, local or remote, paused for poor connection.
        if (tileState.e_4 == com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState.PausedForPoorConnection) {
            ToastHelper.warning(context, "Video for " + attendantName + " has been paused for poor network connection. " +
                    "It will automatically resume when connection improves.");
        }
    }

    @Override
    public void onVideoTileResumed(VideoTileState tileState) {
        String who = tileState.f ? "local" : "remote";
        Log.d("Q#_Heime", "onVideoTileResumed: " + who);
        // Only remote tiles are resumed through the facade; the flag is cleared and the grey
        // background removed.
        if (!tileState.f) {
            if (this.audioVideo != null)
                this.audioVideo.resumeRemoteVideoTile(tileState.a_4);
            remoteVideoPaused = false;
            oppositeVideoRenderView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onVideoTileSizeChanged(VideoTileState tileState) {

    }

    @Override
    public void onConnectionBecamePoor() {
        ToastHelper.warning(context, "Your internet connection seems slow. Try switching to faster connection?");
    }

    @Override
    public void onConnectionRecovered() {
        Log.d("Q#_Heime", "Connection quality has recovered");

        ToastHelper.success(context, "Internet connection seems ok now. Thanks");

        // Remote video is restarted only when remoteVideoPaused is set; the flag itself is cleared
        // later by a tile resume or by onResume.
        if (remoteVideoPaused) {
            if (audioVideo != null)
                audioVideo.startRemoteVideo();
        }
    }
    //endregion


    //region life-cycle
    public final void stopAudioVideoSession2() {
        // Reached from decline, cancel, leave and destroy paths, so it can run more than once per
        // call; a failing stop is logged and the call clock is still reset.
        if (audioVideo != null) {
            Log.e("Q#_Heime", "stopping audio video session");
            try {
                audioVideo.stop();
            } catch (Exception e) {
                Log.e("Q#_Heime", "couldn't stop audio video in -> stopAudioVideoSession()");
                e.printStackTrace();
            }
            callSeconds = 0;
            if (callTimer != null) {
                callTimer.cancel();
            }
        }
    }

    /**
     * Only stops the session: unlike stopAudioVideoSession2 it leaves callTimer running and
     * callSeconds unchanged.
     */
    public void stopAudioVideoFromOutside() {
        Log.d("Q#_Heime", "stopAudioVideoFromOutside()");
        if (audioVideo != null) {
            try {
                audioVideo.stop();
            } catch (Exception e) {
                Log.e("Q#_", e.toString());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only video is stopped when the fragment pauses, audio keeps running; the flag tells
        // onResume to restart both video streams.
        if (audioVideo != null) {
            audioVideo.stopLocalVideo();
            audioVideo.stopRemoteVideo();
            remoteVideoPaused = true;
        }
        Log.d("Q#_", "VideoCallFragment is onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Q#_", "VideoCallFragment is onResume");
        if (audioVideo != null) {
            // The flag is also set by a remote tile pause, so resuming after one restarts local
            // and remote video as well.
            if (remoteVideoPaused) {
                audioVideo.startLocalVideo();
                audioVideo.startRemoteVideo();
                remoteVideoPaused = false;
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_video_call;
    }
    //endregion


    public final void navigateToNextScreen() {
        // Doctors go to post-consultation with the last but one flag true, unlike false in
        // cancelVisit; patients get PrescriptionFragment with doctor ID, name and photo under
        // "did", "dn" and "dp". videoId and callId must be numeric, for example "57", or
        // Integer.parseInt throws.
        Log.e("Q#_Heime", "navigating to next screen");
        if (AppPreferences.getUser(context).userRole.equals("doctor")) {
            // for the doctor
            replaceScreen(PostConsultationFragment.newInstance(Integer.parseInt(videoId), Integer.parseInt(callId), attendantName, attendantPhoto,
                    attendantMobile, gender, age, ageMonth, weight, true, isUpcoming), "BB");
        } else {
            // for the patient
            Bundle bundle = new Bundle();
            Fragment fragment = new PrescriptionFragment();
            fragment.setArguments(bundle);
            bundle.putInt("did", doctorId);
            bundle.putString("dn", attendantName);
            bundle.putString("dp", attendantPhoto);
            replaceScreen(fragment, "AC");
        }
    }

    public final boolean isLocalAttendee(AttendeeInfo attendeeInfo) {
        // Compares a_4 of the entry with the stored attendeeId; the signal callback passes a_4 of
        // a SignalUpdate here.
        return attendeeInfo.a_4.equals(attendeeId);
    }

    public final String getSignalLabel(SignalUpdate signalUpdate) {
        // High maps to "Good", Low to "Poor", and every other strength to "Lost".
        if (signalUpdate.b == SignalStrength.High) {
            return "Good";
        } else if (signalUpdate.b == SignalStrength.Low) {
            return "Poor";
        }
        return "Lost";
    }

    public final int getSignalColor(SignalUpdate signalUpdate) {
        // Colors follow the same three cases as getSignalLabel: white, light yellow, and red for
        // anything else.
        if (signalUpdate.b == SignalStrength.High) {
            return R.color.color_white;
        } else if (signalUpdate.b == SignalStrength.Low) {
            return R.color.color_light_yellow;
        }
        return R.color.color_red;
    }

    /**
     * Delivered on the main thread and handled exactly like a tap on the decline button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndCallEvent(EndCallEvent event) {
        onClickCallDecline();
    }

    @Override
    public void onStart() {
        // Registered only between onStart and onStop, so EndCallEvent is not received while the
        // fragment is stopped.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void showCancelCallLayout() {
        // For doctors the wording depends on remoteJoined: finish the consultation once the
        // patient joined, otherwise go back to the queue; patients always get the leave wording.
        FormatUtils.setDrawableColorFilter(context, btnCancelYes.getBackground(), R.color.color_green);
        FormatUtils.setDrawableColorFilter(context, btnCancelNo.getBackground(), R.color.color_reddish);
        if (AppPreferences.getUser(context).userRole.equals("doctor")) {
            if (AppSession.getInstance().remoteJoined)
                txtCancelCall.setText(getString(R.string.dialog_do_you_want_to_finish));
            else
                txtCancelCall.setText(getString(R.string.dialog_do_you_want_go_back_to_patient_queue));
        }
        else {
            txtCancelCall.setText(getString(R.string.dialog_do_you_want_to_leave));
        }

        cancelCallLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Signal widgets filled by onSignalStrengthChanged; llSignalDoctor is hidden for patients in
     * init.
     */
    @BindView(R.id.llStrengthRoot)public LinearLayout llStrengthRoot;
    @BindView(R.id.ivSignalDoctor)public ImageView ivSignalDoctor;
    @BindView(R.id.llSignalDoctor)public LinearLayout llSignalDoctor;
    @BindView(R.id.tvSignalDoctor)public TextView tvSignalDoctor;
    @BindView(R.id.ivSignalPatient)public ImageView ivSignalPatient;
    @BindView(R.id.tvSignalPatient) public TextView tvSignalPatient;

    /**
     * Posts to visits/{videoId}/calls/{callId}/cancel; goToQueue is unboxed, so it must be
     * non-null.
     */
    public final void cancelVisit(Boolean goToQueue) {
        CallService apiClient = CallService.getInstance(context);
        ApiCallbacks.ResponseListener responseListener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String cancelCallResponse, String data) {
                // On success ringing and the session stop, then the screen goes to the patient
                // queue or to post-consultation with the flag false.
                if (ringTimer != null)
                    ringTimer.cancel();

                if (ringtonePlayer != null)
                    ringtonePlayer.stop();

                stopAudioVideoSession2();

                if (goToQueue)
                    replaceScreen(PatientQueueFragment.newInstance(), "X");
                else
                    replaceScreen(PostConsultationFragment.newInstance(Integer.parseInt(videoId), Integer.parseInt(callId), attendantName,
                            attendantPhoto, attendantMobile, gender, age, ageMonth, weight, false, isUpcoming), "BB");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // On error the code is shown; without goToQueue the session still ends and
                // post-consultation opens, while with goToQueue the call screen stays.
                ToastHelper.error(context, errorCode);
                if (!goToQueue) {
                    stopAudioVideoSession2();
                    replaceScreen(PostConsultationFragment.newInstance(Integer.parseInt(videoId), Integer.parseInt(callId), attendantName,
                            attendantPhoto, attendantMobile, gender, age, ageMonth, weight, false, isUpcoming), "BB");
                }
            }
        };
        apiClient.doJSONObjectRequest(apiClient.url("visits/") + videoId + "/calls/" + callId + "/cancel", Request.Method.POST, "AX", null,
                apiClient.getHeaders(apiClient.getContext()), true, new StringRequestCallback(apiClient, responseListener));
    }
}
