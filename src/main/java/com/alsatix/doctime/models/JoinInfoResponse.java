package com.alsatix.doctime.models;

import com.amazonaws.services.chime.sdk.meetings.session.Attendee;
import com.amazonaws.services.chime.sdk.meetings.session.Meeting;
import com.google.gson.annotations.SerializedName;

/** The doctor-side video call's join information: the meeting and this user's attendee in it. */
public class JoinInfoResponse {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName(value = "meeting", alternate = {"Meeting"})
        public Meeting meeting;

        @SerializedName(value = "attendee", alternate = {"Attendee"})
        public Attendee attendee;
    }
}
