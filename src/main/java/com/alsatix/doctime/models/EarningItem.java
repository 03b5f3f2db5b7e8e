package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

/** One day of the doctor's earnings: the date, the consultations and the amount earned. */
public class EarningItem {
    @SerializedName("date")
    public String date;

    @SerializedName("consultations")
    public int consultations;

    @SerializedName("amount")
    public double amount;
}
