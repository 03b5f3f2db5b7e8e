// Stand-in for the Amazon Chime SDK (doctor-side video, not served): wraps the attendee of the join info.
package com.amazonaws.services.chime.sdk.meetings.session;

public class CreateAttendeeResponse {
    public final Attendee attendee;

    public CreateAttendeeResponse(Attendee attendee) {
        this.attendee = attendee;
    }
}
