// Stand-in for the Amazon Chime SDK (doctor-side video, not served): a view a video tile can be bound to.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

public interface VideoRenderView {
}
