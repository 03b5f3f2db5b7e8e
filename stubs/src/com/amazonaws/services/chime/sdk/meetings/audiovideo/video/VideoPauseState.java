// Stand-in for the Amazon Chime SDK (doctor-side video, not served): why a video tile is paused.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

public enum VideoPauseState { Unpaused, PausedForPoorConnection }
