// Stand-in for the Amazon Chime SDK (doctor-side video, not served): session status codes.
package com.amazonaws.services.chime.sdk.meetings.session;

public enum MeetingSessionStatusCode { OK, Left, VideoAtCapacityViewOnly }
