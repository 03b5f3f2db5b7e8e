// Stand-in for the Amazon Chime SDK (doctor-side video, not served): a meeting attendee (fields named as the app reads them: a_4 = attendee id, b = external user id).
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

public class AttendeeInfo {
    public final String a_4;
    public final String b;

    public AttendeeInfo(String attendeeId, String externalUserId) {
        this.a_4 = attendeeId;
        this.b = externalUserId;
    }
}
