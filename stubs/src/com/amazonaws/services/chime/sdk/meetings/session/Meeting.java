// Stand-in for the Amazon Chime SDK (doctor-side video, not served): the meeting part of the join info.
package com.amazonaws.services.chime.sdk.meetings.session;

public class Meeting {
    public String meetingId;
    public String externalMeetingId;
}
