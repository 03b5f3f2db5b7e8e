/*
 * Patient details sent as JSON, filled only through setters. Several Java names differ from their
 * keys; for example, dateOfBirth goes out as "dob" and phone as "contact_no".
 */
package app.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PatientDetailsRequest implements Serializable {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("dob")
    private String dateOfBirth;

    @SerializedName("country_calling_code")
    private String countryCallingCode;

    @SerializedName("contact_no")
    private String phone;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCountryCallingCode(String countryCallingCode) {
        this.countryCallingCode = countryCallingCode;
    }

    @Override
    public String toString() {
        // Builds a new Gson that keeps nulls, so unset fields appear as null. With only firstName
        // set to "A", the output is
        // {"first_name":"A","last_name":null,"gender":null,"dob":null,"country_calling_code":null,"contact_no":null}.
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }
}
