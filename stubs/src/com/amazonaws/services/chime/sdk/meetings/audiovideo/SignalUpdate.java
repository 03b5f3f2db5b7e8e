// Stand-in for the Amazon Chime SDK (doctor-side video, not served): a signal change (a_4 = attendee, b = strength, as the app reads them).
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

public class SignalUpdate {
    public final AttendeeInfo a_4;
    public final SignalStrength b;

    public SignalUpdate(AttendeeInfo attendee, SignalStrength strength) {
        this.a_4 = attendee;
        this.b = strength;
    }
}
