// Stand-in for the Amazon Chime SDK (doctor-side video, not served): a video tile (a_4 = tile id, b = attendee id, e_4 = pause state, f = local tile, as the app reads them).
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

public class VideoTileState {
    public final int a_4;
    public final String b;
    public VideoPauseState e_4 = VideoPauseState.Unpaused;
    public final boolean f;

    public VideoTileState(int tileId, String attendeeId, boolean isLocalTile) {
        this.a_4 = tileId;
        this.b = attendeeId;
        this.f = isLocalTile;
    }
}
