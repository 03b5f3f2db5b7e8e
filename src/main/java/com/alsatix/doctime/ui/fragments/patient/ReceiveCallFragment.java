/*
 * Runs the incoming video call screen. If the call arrived while the app was in the background,
 * the layout stays hidden and the call is accepted at once through onClickVideoCall. Otherwise the
 * screen shows the doctor, saves the current ringer mode and forces it to normal, starts a looping
 * ringtone, and reports ringing to CallService. The ringtone is a system Ringtone on API 28 and
 * above, or a MediaPlayer fallback. Accepting marks AppSession's video call as active and POSTs a
 * receive request for the visit and call. stopRingtone is shared by accepting, onDestroyView and
 * loadPreviousScreen; it ends whichever player is active and restores the saved ringer mode.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import app.network.StringRequestCallback;
import api.CallService;
import app.ui.base.ApiClient;
import com.alsatix.doctime.common.AppSession;
import com.avatarfirst.avatargenlib.AvatarGenerator;

@SuppressLint("NonConstantResourceId")
public class ReceiveCallFragment extends BaseFragment {

    @BindView(R.id.txt_calling_doctor_name)
    public TextView txtDoctorName;

    @BindView(R.id.img_calling_doctor)
    public ImageView imgDoctor;

    @BindView(R.id.img_video_call)
    public ImageView imgVideoCall;

    @BindView(R.id.container_layout)
    public ConstraintLayout containerLayout;

    public int doctorId;

    public String doctorName, doctorPhoto, visitId, callId;

    /**
     * Used only on API 28 and above, where Ringtone supports looping and volume.
     */
    public Ringtone ringtone;

    /**
     * Fallback player, used on older API levels, when no default ringtone exists, or after an
     * exception while setting up the ringtone.
     */
    public MediaPlayer ringPlayer;

    public AudioManager audioManager;
    /**
     * Saved before the ringer mode is forced to normal, and written back in stopRingtone.
     */
    public int originalRingerMode;

    public Uri ringtoneUri;

    @Override
    public int getContentView() {
        return R.layout.fragment_receive_call;
    }

    @Override
    public void init(Bundle bundle) {

        Log.e("Q#_beam_info", "receive call screen");
        // Hides the dashboard bottom navigation while the call screen is shown, but only when
        // attached.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideBottomNav();
        }

        doctorId = getArguments().getInt("did");
        doctorName = getArguments().getString("dn");
        doctorPhoto = getArguments().getString("dp");
        // visitId and callId are read as strings because they are joined into request URLs.
        visitId = getArguments().getString("vid");
        callId = getArguments().getString("cid");

        boolean callFromBackground = getArguments().getBoolean("cbg");
        // On the background path no ringtone plays and ringing is not reported; the call is
        // accepted directly.
        if (callFromBackground) {
            containerLayout.setVisibility(View.GONE);
            onClickVideoCall();
        } else {
            Log.e("Q#_beam_info", "when app is in foreground");
            containerLayout.setVisibility(View.VISIBLE);
            FormatUtils.setDrawableColorFilter(context, imgVideoCall.getBackground(), R.color.color_green);

            if (doctorName != null && !doctorName.isEmpty() && !doctorName.equals("null")) {
                txtDoctorName.setText(doctorName);
            } else {
                txtDoctorName.setText(context.getString(R.string.n_a));
            }

            // Doctor photo, with a generated placeholder shown when loading fails
            BitmapDrawable errorPlaceHolder = AvatarGenerator.avatarImage(context, 128, 0, doctorName, 700);
            try {
                RequestBuilder request = ((GlideRequests) Glide.with(context)).asDrawable();
                request.load(doctorPhoto);
                ((GlideRequest) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorPlaceHolder)
                        .into(imgDoctor);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // When no default ringtone is set, the URI is null and playRingtone(null) plays
                // the bundled incoming_ringtone instead.
                ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    originalRingerMode = audioManager.getRingerMode();
                    // Any exception in this block, including one from changing the ringer mode,
                    // falls to the catch below, which plays the bundled tone.
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                }
                if (ringtoneUri != null) {
                    ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
                    // On devices older than API 28, and when getRingtone returns null, the URI is
                    // passed to the MediaPlayer fallback.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ringtone != null) {
                        ringtone.setLooping(true);
                        ringtone.setVolume(100);
                        AudioAttributes attributes = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                                .build();
                        ringtone.setAudioAttributes(attributes);
                        ringtone.play();
                    }
                    else playRingtone(ringtoneUri);
                } else playRingtone(null);
            } catch (Exception e) {
                e.printStackTrace();
                playRingtone(null);
            }
            // Only the foreground path reports ringing. The response goes to RingingListener,
            // which holds this fragment.
            CallService.getInstance(context).ringing(visitId, callId, new RingingListener(this));
        }
    }

    public final void playRingtone(Uri ringtoneUri) {
        // MediaPlayer.create returns null when the source cannot be prepared, so the null check
        // skips playback rather than crashing.
        ringPlayer = ringtoneUri != null ? MediaPlayer.create(context, ringtoneUri) :
                MediaPlayer.create(context, R.raw.incoming_ringtone);
        if (ringPlayer != null) {
            ringPlayer.setLooping(true);
            ringPlayer.setVolume(100, 100);
            ringPlayer.start();
        }
    }

    /**
     * Stores values under the same keys that init reads back: did, dn, dp, vid, cid and cbg.
     */
    public static ReceiveCallFragment newInstance(int doctorId, String doctorName, String doctorPhoto,
                                                  String visitId, String callId, boolean callFromBackground) {
        ReceiveCallFragment fragment = new ReceiveCallFragment();
        Bundle args = new Bundle();
        args.putInt("did", doctorId);
        args.putString("dn", doctorName);
        args.putString("dp", doctorPhoto);
        args.putString("vid", visitId);
        args.putString("cid", callId);
        args.putBoolean("cbg", callFromBackground);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.img_video_call)
    public void onClickVideoCall() {
        // Ends the ringing and restores the ringer mode before the receive request is sent.
        stopRingtone();

        Log.e("Q#_beam_info", "receiveVideoCall()");
        // Set before the server answers, so it stays true even if the receive request fails.
        AppSession.getInstance().videoCallActive = true;
        ApiClient apiClient = CallService.getInstance(context);
        ReceiveListener listener = new ReceiveListener(this);
        StringBuilder url = new StringBuilder();
        // With visitId "12" and callId "7", this becomes apiClient.url("visits/") followed by
        // "12/calls/7/receive".
        url.append(apiClient.url("visits/")).append(visitId).append("/calls/");
        // Sends a POST with a null body and the client's headers. StringRequestCallback forwards
        // the response to ReceiveListener.
        apiClient.doJSONObjectRequest(url.append(callId).append("/receive").toString(), Request.Method.POST, "AW", null,
                apiClient.getHeaders(apiClient.getContext()), true, new StringRequestCallback(apiClient, listener));
    }

    @Override
    public void onDestroyView() {
        // Stops the sound when the view is torn down, so leaving the screen by any route ends the
        // ringing.
        stopRingtone();
        super.onDestroyView();
    }

    public void loadPreviousScreen() {
        Log.e("Q#_push_cancel", "ReceiveCallFragment -> loadPreviousScreen()");
        stopRingtone();

        // Popping the back stack returns to the screen that added this fragment.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    public void stopRingtone() {
        // A player is stopped only while it is still playing, and its field is then cleared, so
        // repeated calls are harmless.
        if(ringtone != null && ringtone.isPlaying()){
            ringtone.stop();
            ringtone = null;
            ringtoneUri = null;
        }
        if(ringPlayer != null && ringPlayer.isPlaying()){
            ringPlayer.stop();
            ringPlayer.reset();
            ringPlayer.release();
            ringPlayer = null;
        }
        // audioManager is cleared after restoring, so the saved mode is written only once. On the
        // background path audioManager is never set, so the ringer mode is left unchanged.
        if(audioManager != null){
            audioManager.setRingerMode(originalRingerMode);
            audioManager = null;
        }
    }
}
