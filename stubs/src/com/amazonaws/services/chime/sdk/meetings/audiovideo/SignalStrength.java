// Stand-in for the Amazon Chime SDK (doctor-side video, not served): an attendee's signal level.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

public enum SignalStrength { Low, High }
