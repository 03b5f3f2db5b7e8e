package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

/** One payout to the doctor: when, by which method, how much. */
public class WithdrawItem {
    @SerializedName("date")
    public String date;

    @SerializedName("method")
    public String method;

    @SerializedName("amount")
    public double amount;
}
