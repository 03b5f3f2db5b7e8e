// Stand-in for the Amazon Chime SDK (doctor-side video, not served): a session without media; its AudioVideoFacade reports start/stop to observers.
package com.amazonaws.services.chime.sdk.meetings.session;

import android.content.Context;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger;

public class DefaultMeetingSession {
    private final AudioVideoFacade audioVideo;

    public DefaultMeetingSession(MeetingSessionConfiguration configuration, ConsoleLogger logger, Context context,
                                 EglCoreFactory eglCoreFactory) {
        this.audioVideo = new AudioVideoFacade(configuration);
    }

    public AudioVideoFacade getAudioVideo() {
        return audioVideo;
    }
}
