package app.model;

import java.io.Serializable;

import of.b_2;

/**
 * The nested CountryInfo and SpecialityInfo are Serializable too, so an instance serializes as a
 * whole.
 */
public final class EducationInfo implements Serializable {

    @b_2(value = "id")
    public
    int educationId;

    @b_2(value = "degree")
    public
    String degree;

    @b_2(value = "institute")
    public
    String institute;

    @b_2(value = "country")
    public
    CountryInfo country;

    @b_2(value = "passing_year")
    public
    int passingYear;

    @b_2(value = "duration")
    public
    int duration;

    @b_2(value = "speciality")
    public
    SpecialityInfo speciality;

    /**
     * specialityId is kept as a string alongside the nested speciality object.
     */
    @b_2(value = "speciality_id")
    public
    String specialityId;

    @b_2(value = "value")
    public
    String valueText;


    public static final class CountryInfo implements Serializable {

        @b_2(value = "id")
        public
        int countryId;

        @b_2(value = "name")
        public
        String countryName;

        @b_2(value = "short_name")
        public
        String shortName;

        @b_2(value = "country_code")
        public
        String countryCode;
    }


    public static final class SpecialityInfo implements Serializable {

        @b_2(value = "name")
        public
        String specialityName;

        /**
         * This value is an int, unlike the outer class's string valueText.
         */
        @b_2(value = "value")
        public
        int specialityValue;
    }
}
