package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A clinic (chamber) of the doctor's, as the registration's clinic list and form read it. */
public class RegistrationData implements Serializable {
    public int id;
    public String name;
    public Address address;

    public static class Address implements Serializable {
        @SerializedName("house_no")
        public String houseNo;
        @SerializedName("road_no")
        public String roadNo;
        public String district;
        @SerializedName("sub_district")
        public String subDistrict;
    }
}
