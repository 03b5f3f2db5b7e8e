/*
 * Wraps an Agora RtcEngine for one video call screen and puts local and remote SurfaceViews into
 * the two FrameLayouts of the fragment binding. Callers store the app id, token and channel with
 * setTokenAndChannel, then build the engine with setupVideoSDKEngine, which reads appId, then call
 * startCall, which shows the local preview and joins. Remote video is attached per uid through
 * setupRemoteVideo. The joined flag is written only through setJoined and gates endCall, which
 * leaves the channel, hides both views, clears the flag and tears down through destroyAgora.
 */
package videocall;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import app.call.SignalStrength;

import app.databinding.FragmentAgoraVideoCallBinding;

import app.resources2.DrawableIds;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import dispatch.SwitchRunnable;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCallHelper implements Parcelable {

    public final Context context;
    public final FragmentAgoraVideoCallBinding binding;
    public final String logTag = "AgoraHelper";

    /**
     * Set only by setupLocalVideo and setupRemoteVideo; until then the matching getter throws
     * instead of returning null.
     */
    public FrameLayout containerLocal;
    public FrameLayout containerRemote;
    public SurfaceView remoteSurfaceView;
    public SurfaceView localSurfaceView;
    public RtcEngine engine;
    /**
     * Empty until setTokenAndChannel runs; appId is copied into the engine config when the engine
     * is created, so a later change does not reach an existing engine.
     */
    public String appId = "";
    public String channelName = "";
    public String token = "";
    /**
     * Only setJoined writes this field; endCall does nothing while it is false.
     */
    public boolean joined;
    /**
     * Changed only by toggleLocalAudio; toggleMike mutes the engine without updating it, so
     * isMicMute reflects toggleLocalAudio calls alone.
     */
    public boolean micMute;

    public VideoCallHelper(Context context, FragmentAgoraVideoCallBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Calls engine.setupLocalVideo without a null check, so an engine must already exist.
     */
    public void setupLocalVideo() {
        FrameLayout container = binding.localVideoViewContainer;
        setContainerLocal(container);
        localSurfaceView = new SurfaceView(context);
        // Lets the local surface draw above the remote SurfaceView where the two overlap.
        localSurfaceView.setZOrderMediaOverlay(true);
        getContainerLocal().addView(localSurfaceView);
        engine.setupLocalVideo(new VideoCanvas(localSurfaceView, 1, 0));
    }

    public FrameLayout getContainerLocal() {
        FrameLayout frameLayout = containerLocal;
        if (frameLayout != null) {
            return frameLayout;
        } else {
            // This Kotlin runtime helper throws UninitializedPropertyAccessException, so the
            // return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("containerLocal");
            return null;
        }
    }

    public void setContainerLocal(FrameLayout newContainerLocal) {
        Intrinsics.checkNotNullParameter(newContainerLocal, "<set-?>");
        containerLocal = newContainerLocal;
    }

    public SurfaceView getLocalSurfaceView() {
        return localSurfaceView;
    }

    public RtcEngine getAgoraEngine() {
        return engine;
    }

    public SurfaceView getRemoteSurfaceView() {
        return remoteSurfaceView;
    }

    public FrameLayout getContainerRemote() {
        FrameLayout frameLayout = containerRemote;
        if (frameLayout != null) {
            return frameLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("containerRemote");
            return null;
        }
    }

    public void setContainerRemote(FrameLayout setContainerRemote) {
        Intrinsics.checkNotNullParameter(setContainerRemote, "<set-?>");
        containerRemote = setContainerRemote;
    }


    public void setupVideoSDKEngine(IRtcEngineEventHandler mRtcEventHandler) {
        Intrinsics.checkNotNullParameter(mRtcEventHandler, "mRtcEventHandler");
        try {
            RtcEngineConfig mConfig = new RtcEngineConfig();
            mConfig.mContext = context;
            mConfig.mAppId = appId;
            mConfig.mEventHandler = mRtcEventHandler;
            // If creation throws, the catch logs the error and swallows it, leaving engine
            // unchanged; later methods therefore guard against a null engine.
            engine = RtcEngine.create(mConfig);
            if (engine != null) {
                engine.setAudioProfile(0, 3);
            }
            if (engine != null) {
                engine.enableVideo();
            }
            if (engine != null) {
                engine.setEnableSpeakerphone(true);
            }
        } catch (Exception e) {
            Log.d(logTag, "setupVideoSDKEngine: " + e.getMessage());
        }

    }

    /**
     * Does nothing without an engine, so setupVideoSDKEngine must have succeeded first.
     */
    public void startCall() {
        if(engine!=null){
            setupLocalVideo();
            ChannelMediaOptions mediaOptions = new ChannelMediaOptions();
            mediaOptions.channelProfile = 0;
            mediaOptions.clientRoleType = 1;
            setupLocalVideo();
            if (localSurfaceView != null) {
                localSurfaceView.setVisibility(View.VISIBLE);
            }
            engine.startPreview();
            // The join uses the token and channelName stored by setTokenAndChannel, or the empty
            // defaults if that was never called.
            engine.joinChannel(token, channelName, 0, mediaOptions);
        }

    }

    public void switchCamera() {
        if (engine != null){
            engine.switchCamera();
        }
    }

    /**
     * true mutes outgoing audio and shows the mic-off icon, and false unmutes and shows mic-on;
     * the icon changes even when there is no engine.
     */
    public void toggleMike(boolean micToggle) {
        if (engine != null) {
            engine.muteLocalAudioStream(micToggle);
        }
        int res;
        if (micToggle) {
            res = DrawableIds.ic_mic_off;
        } else {
            res = DrawableIds.ic_mic_on;
        }
        binding.btnMute.setImageResource(res);
    }

    /**
     * Flips the outgoing audio between muted and unmuted; the state flips even without an engine.
     */
    public void toggleLocalAudio() {
        micMute = !micMute;
        if (engine != null) {
            engine.muteLocalAudioStream(micMute);
        }
    }

    public boolean isMicMute() {
        return micMute;
    }

    /**
     * Must run before setupVideoSDKEngine for appId to reach the engine, and before startCall for
     * the token and channel to be used in the join.
     */
    public void setTokenAndChannel(String appId, String token, String channel) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.appId = appId;
        this.token = token;
        this.channelName = channel;
    }

    public String endCall() {
        // Reports status as a message instead of throwing; while not joined, nothing is touched.
        if (!joined) {
            return "Join a channel first";
        }
        engine.leaveChannel();
        try {
            if (remoteSurfaceView != null) {
                remoteSurfaceView.setVisibility(View.GONE);
            }
            if (localSurfaceView != null) {
                localSurfaceView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.d(logTag, "endCall: " + e.getMessage());
        }
        // Clearing the flag makes a second endCall return the not-joined message instead of
        // repeating the teardown.
        setJoined(false);
        destroyAgora();
        return "You left the channel";
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    /**
     * Stops the preview and leaves the channel, each only when an engine exists, then runs a
     * SwitchRunnable for this helper on a new thread.
     */
    public void destroyAgora() {
        if (engine != null) {
            engine.stopPreview();
        }
        if (engine != null) {
            engine.leaveChannel();
        }

        new Thread(new SwitchRunnable(this, 19)).start();
    }

    /**
     * Each call adds a fresh SurfaceView to the remote container and binds it to the given uid
     * when an engine exists.
     */
    public void setupRemoteVideo(int uid) {
        FrameLayout container = binding.remoteVideoViewContainer;
        setContainerRemote(container);
        remoteSurfaceView = new SurfaceView(context);
        getContainerRemote().addView(remoteSurfaceView);
        if (engine != null) {
            engine.setupRemoteVideo(new VideoCanvas(remoteSurfaceView, 1, uid));
        }
        if (remoteSurfaceView != null) {
            DoctimeUtilsKt.show(remoteSurfaceView);
        }
    }

    // Maps an Agora network quality level to a signal strength
    public SignalStrength getNetworkSignal(int quality) {
        // Quality 1 or 2 gives HIGH, 3 or 4 gives LOW, and 5 or more gives LOST.
        if (quality >= 1 && quality < 3) {
            return SignalStrength.HIGH;
        } else if (quality <= 4) {
            return SignalStrength.LOW;
        }
        return SignalStrength.LOST;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeValue(context);
        out.writeValue(binding);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator<VideoCallHelper> {
        @Override
        public VideoCallHelper createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Reads the two values back in the order writeToParcel wrote them.
            return new VideoCallHelper(
                    (Context) parcel.readValue(VideoCallHelper.class.getClassLoader()),
                    (FragmentAgoraVideoCallBinding) parcel.readValue(VideoCallHelper.class.getClassLoader()));
        }

        @Override
        public VideoCallHelper[] newArray(int size) {
            return new VideoCallHelper[size];
        }
    }

    public static final Parcelable.Creator<VideoCallHelper> CREATOR = new ParcelCreator();
}
