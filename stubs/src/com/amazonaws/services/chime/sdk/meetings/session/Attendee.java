// Stand-in for the Amazon Chime SDK (doctor-side video, not served): the attendee part of the join info.
package com.amazonaws.services.chime.sdk.meetings.session;

public class Attendee {
    public String attendeeId;
    public String externalUserId;
    public String joinToken;

    public String getAttendeeId() {
        return attendeeId;
    }
}
