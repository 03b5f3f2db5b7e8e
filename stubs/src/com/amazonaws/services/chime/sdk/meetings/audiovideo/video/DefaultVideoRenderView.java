// Stand-in for the Amazon Chime SDK (doctor-side video, not served): a plain view standing where remote or local video would render.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class DefaultVideoRenderView extends SurfaceView implements VideoRenderView {
    private boolean mirror;

    public DefaultVideoRenderView(Context context) {
        super(context);
    }

    public DefaultVideoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }
}
