package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A degree of the doctor's, as the registration's qualification list and form read it. */
public class QualificationItem implements Serializable {
    public int id;
    @SerializedName("degree_name")
    public String degreeName;
    public String institute;
    public Named country;
    public Named speciality;
    @SerializedName("speciality_id")
    public String specialityId;
    @SerializedName("passing_year")
    public int passingYear;
    /** Years. */
    public int duration;

    public static class Named implements Serializable {
        public int id;
        public String name;
    }
}
