// Stand-in for the Amazon Chime SDK (doctor-side video, not served): what a session joins (meeting, attendee, URL rewriter).
package com.amazonaws.services.chime.sdk.meetings.session;

import kotlin.jvm.functions.Function1;

public class MeetingSessionConfiguration {
    public final CreateMeetingResponse meetingResponse;
    public final CreateAttendeeResponse attendeeResponse;
    public final Function1<String, String> urlRewriter;

    public MeetingSessionConfiguration(CreateMeetingResponse meetingResponse, CreateAttendeeResponse attendeeResponse,
                                       Function1<String, String> urlRewriter) {
        this.meetingResponse = meetingResponse;
        this.attendeeResponse = attendeeResponse;
        this.urlRewriter = urlRewriter;
    }
}
