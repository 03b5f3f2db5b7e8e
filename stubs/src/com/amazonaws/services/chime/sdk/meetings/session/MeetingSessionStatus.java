// Stand-in for the Amazon Chime SDK (doctor-side video, not served): a session status.
package com.amazonaws.services.chime.sdk.meetings.session;

public class MeetingSessionStatus {
    private final MeetingSessionStatusCode statusCode;

    public MeetingSessionStatus(MeetingSessionStatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public MeetingSessionStatusCode getStatusCode() {
        return statusCode;
    }
}
