package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A post the doctor held, as the registration's experience list and form read it. */
public class Experience implements Serializable {
    public int id;
    @SerializedName("organization_name")
    public String hospitalName;
    public String designation;
    public String department;
    @SerializedName("from")
    public String fromDate;
    @SerializedName("to")
    public String toDate;
    @SerializedName("is_present")
    public boolean isPresent;
    /** Months. */
    public int duration;
}
