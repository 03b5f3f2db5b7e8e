/*
 * Gson-mapped record of one education entry: degree, institute, passing year and duration, with
 * nested country and speciality objects whose JSON keys are mapped through @SerializedName.
 */
package app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EducationInfo implements Serializable {

    @SerializedName(value = "id")
    public
    int educationId;

    @SerializedName(value = "degree")
    public
    String degree;

    @SerializedName(value = "institute")
    public
    String institute;

    @SerializedName(value = "country")
    public
    CountryInfo country;

    @SerializedName(value = "passing_year")
    public
    int passingYear;

    /**
     * An int, so a JSON body without "duration" leaves it at 0 rather than null; passingYear and
     * educationId behave the same way.
     */
    @SerializedName(value = "duration")
    public
    int duration;

    @SerializedName(value = "speciality")
    public
    SpecialityInfo speciality;

    /**
     * Comes in as a string id next to the nested speciality object, whose own value is an int.
     */
    @SerializedName(value = "speciality_id")
    public
    String specialityId;

    @SerializedName(value = "value")
    public
    String valueText;


    /**
     * Nested object under the "country" key, holding its id, display name, short name and country
     * code.
     */
    public static final class CountryInfo implements Serializable {

        @SerializedName(value = "id")
        public
        int countryId;

        @SerializedName(value = "name")
        public
        String countryName;

        @SerializedName(value = "short_name")
        public
        String shortName;

        @SerializedName(value = "country_code")
        public
        String countryCode;
    }


    /**
     * Nested object under the "speciality" key, pairing a display name with an int value.
     */
    public static final class SpecialityInfo implements Serializable {

        @SerializedName(value = "name")
        public
        String specialityName;

        @SerializedName(value = "value")
        public
        int specialityValue;
    }
}
