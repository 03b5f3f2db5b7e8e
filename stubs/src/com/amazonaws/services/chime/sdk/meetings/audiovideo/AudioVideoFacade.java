// Stand-in for the Amazon Chime SDK (doctor-side video, not served): session controls; no media flows, start/stop and the local tile are reported to the observers on the main thread.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState;
import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No media flows: start posts to the main thread, per audio-video observer, audio then video
 * connecting and started callbacks; stop posts audio and video stopped with Left; startLocalVideo
 * posts one local tile, id 1, with the configured attendee id or null. The device list is one
 * fixed speaker, realtime and device observers are stored but never called, the remaining controls
 * are empty and mute and unmute always return true.
 */
public class AudioVideoFacade {
    private final MeetingSessionConfiguration configuration;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AudioVideoObserver> audioVideoObservers = new CopyOnWriteArrayList<>();
    private final List<RealtimeObserver> realtimeObservers = new CopyOnWriteArrayList<>();
    private final List<VideoTileObserver> videoTileObservers = new CopyOnWriteArrayList<>();
    private final List<DeviceChangeObserver> deviceChangeObservers = new CopyOnWriteArrayList<>();

    public AudioVideoFacade(MeetingSessionConfiguration configuration) {
        this.configuration = configuration;
    }

    public List<MediaDevice> listAudioDevices() {
        return Collections.singletonList(new MediaDevice(0, "Speaker", "AUDIO_BUILTIN_SPEAKER"));
    }

    public void chooseAudioDevice(MediaDevice device) {
    }

    public void addAudioVideoObserver(AudioVideoObserver o) { audioVideoObservers.add(o); }
    public void removeAudioVideoObserver(AudioVideoObserver o) { audioVideoObservers.remove(o); }
    public void addRealtimeObserver(RealtimeObserver o) { realtimeObservers.add(o); }
    public void removeRealtimeObserver(RealtimeObserver o) { realtimeObservers.remove(o); }
    public void addVideoTileObserver(VideoTileObserver o) { videoTileObservers.add(o); }
    public void removeVideoTileObserver(VideoTileObserver o) { videoTileObservers.remove(o); }
    public void addDeviceChangeObserver(DeviceChangeObserver o) { deviceChangeObservers.add(o); }
    public void removeDeviceChangeObserver(DeviceChangeObserver o) { deviceChangeObservers.remove(o); }

    public void start() {
        MeetingSessionStatus ok = new MeetingSessionStatus(MeetingSessionStatusCode.OK);
        main.post(() -> {
            for (AudioVideoObserver o : audioVideoObservers) {
                o.onAudioSessionStartedConnecting(false);
                o.onAudioSessionStarted(false);
                o.onVideoSessionStartedConnecting();
                o.onVideoSessionStarted(ok);
            }
        });
    }

    public void stop() {
        MeetingSessionStatus left = new MeetingSessionStatus(MeetingSessionStatusCode.Left);
        main.post(() -> {
            for (AudioVideoObserver o : audioVideoObservers) {
                o.onAudioSessionStopped(left);
                o.onVideoSessionStopped(left);
            }
        });
    }

    public void startLocalVideo() {
        String self = configuration.attendeeResponse.attendee != null ? configuration.attendeeResponse.attendee.attendeeId : null;
        VideoTileState local = new VideoTileState(1, self, true);
        main.post(() -> {
            for (VideoTileObserver o : videoTileObservers) {
                o.onVideoTileAdded(local);
            }
        });
    }

    public void stopLocalVideo() {
    }

    public void startRemoteVideo() {
    }

    public void stopRemoteVideo() {
    }

    public void bindVideoView(VideoRenderView view, int tileId) {
    }

    public void unbindVideoView(int tileId) {
    }

    public void pauseRemoteVideoTile(int tileId) {
    }

    public void resumeRemoteVideoTile(int tileId) {
    }

    /** The local microphone is muted (no media flows here); true as the SDK answers a mute it made. */
    public boolean realtimeLocalMute() {
        return true;
    }

    public boolean realtimeLocalUnmute() {
        return true;
    }

    public void switchCamera() {
    }
}
