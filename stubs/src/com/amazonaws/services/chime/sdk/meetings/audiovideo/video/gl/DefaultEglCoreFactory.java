// Stand-in for the Amazon Chime SDK (doctor-side video, not served): the default GL context factory (nothing is rendered here).
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl;

import android.opengl.EGLContext;

public class DefaultEglCoreFactory implements EglCoreFactory {
    public DefaultEglCoreFactory(EGLContext sharedContext, int flags) {
    }
}
