package com.alsatix.doctime.models;

/** A follow-up period the doctor can give with a prescription: its days and how it reads. */
public class FollowUpDuration {
    public int days;
    public String label;
}
