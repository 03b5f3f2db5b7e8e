/*
 * Serializable postal address read from snake-case JSON keys. The id is an int and every other
 * part, latitude and longitude included, is a string, so coordinates must be parsed before any
 * numeric use.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

    public final class UserAddress implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("house_no")
    public String houseNo;

    @SerializedName("road_no")
    public String roadNo;

    @SerializedName("area")
    public String area;

    @SerializedName("thana")
    public String thana;

    @SerializedName("district")
    public String district;

    @SerializedName("post_code")
    public String postCode;

    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

}
