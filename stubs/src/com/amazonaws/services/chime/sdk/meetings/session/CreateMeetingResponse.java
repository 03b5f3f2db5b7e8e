// Stand-in for the Amazon Chime SDK (doctor-side video, not served): wraps the meeting of the join info.
package com.amazonaws.services.chime.sdk.meetings.session;

public class CreateMeetingResponse {
    public final Meeting meeting;

    public CreateMeetingResponse(Meeting meeting) {
        this.meeting = meeting;
    }
}
