// Stand-in for the Amazon Chime SDK (doctor-side video, not served): log levels.
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

public enum LogLevel { DEBUG }
