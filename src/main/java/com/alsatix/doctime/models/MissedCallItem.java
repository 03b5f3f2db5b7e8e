package com.alsatix.doctime.models;

/** A patient's call the doctor missed: who, how long ago and when. */
public class MissedCallItem {
    public String name;
    public String timeAgo;
    public String callTime;
    public String imageUrl;
}
