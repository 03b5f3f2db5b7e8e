// Stand-in for the Amazon Chime SDK (doctor-side video, not served): a volume change of one attendee.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

public class VolumeUpdate {
    public final AttendeeInfo a_4;

    public VolumeUpdate(AttendeeInfo attendee) {
        this.a_4 = attendee;
    }
}
