// Stand-in for the Amazon Chime SDK (doctor-side video, not served): an audio device (a_4 = order, b = label, c = type, as the app reads them).
package com.amazonaws.services.chime.sdk.meetings.device;

public class MediaDevice {
    public final int a_4;
    public final String b;
    public final String c;

    public MediaDevice(int order, String label, String type) {
        this.a_4 = order;
        this.b = label;
        this.c = type;
    }
}
