// Stand-in for the Agora RTC SDK (served, but its native libraries can't run here): engine settings.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
