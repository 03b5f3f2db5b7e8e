// Stand-in for the Amazon Chime SDK (doctor-side video, not served): makes GL contexts for video rendering.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl;

public interface EglCoreFactory {
}
