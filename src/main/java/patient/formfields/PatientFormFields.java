/*
 * Gson model in which every field is a list of strings under a snake_case JSON key, so each
 * property is read as an array of strings. A key missing from the JSON leaves its field null, so
 * the getters can return null. Only some fields have getters; the rest are filled by reflection
 * and are not read in this class.
 */
package patient.formfields;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PatientFormFields {
    @SerializedName("id")
    private List<String> recordId;

    /**
     * On reading, the value is accepted under either key; on writing, it goes out as person_id.
     */
    @SerializedName(value = "person_id", alternate = "patient_person_id")
    private List<String> personId;

    @SerializedName("name")
    private List<String> name;
    @SerializedName("first_name")
    private List<String> firstName;
    @SerializedName("last_name")
    private List<String> lastName;
    @SerializedName("profile_photo")
    private List<String> profilePhoto;
    @SerializedName("relation_with_operator")
    private List<String> relationWithOperator;
    @SerializedName("relationship")
    private List<String> relationship;
    /**
     * This key and add_to_membership_benefits below are separate fields and are filled
     * independently.
     */
    @SerializedName("added_to_membership_benefits")
    private List<String> addedToMembershipBenefits;
    @SerializedName("add_to_membership_benefits")
    private List<String> addToMembershipBenefits;
    @SerializedName("gender")
    private List<String> gender;
    @SerializedName("age")
    private List<String> age;
    @SerializedName("age_month")
    private List<String> ageMonth;
    @SerializedName("weight")
    private List<String> weight;
    @SerializedName("is_someone_else")
    private List<String> isSomeoneElse;
    @SerializedName("nid_no")
    private List<String> nidNo;
    @SerializedName("father_name")
    private List<String> fatherName;
    @SerializedName("mother_name")
    private List<String> motherName;
    @SerializedName("contact_no")
    private List<String> contactNo;
    @SerializedName("address")
    private List<String> address;
    @SerializedName("birth_certificate_no")
    private List<String> birthCertificateNo;
    @SerializedName("passport_no")
    private List<String> passportNo;
    @SerializedName("dob")
    private List<String> dateOfBirth;
    @SerializedName("email")
    private List<String> email;
    @SerializedName("is_generated_dob")
    private List<String> isGeneratedDob;
    @SerializedName("marital_status")
    private List<String> maritalStatus;
    @SerializedName("district")
    private List<String> district;
    @SerializedName("sub_district")
    private List<String> subDistrict;
    @SerializedName("district_id")
    private List<String> districtId;
    @SerializedName("sub_district_id")
    private List<String> subDistrictId;
    @SerializedName("visit_id")
    private List<String> visitId;
    @SerializedName("blood_group")
    private List<String> bloodGroup;
    @SerializedName("profession")
    private List<String> profession;
    @SerializedName("height_in_feet")
    private List<String> heightInFeet;
    @SerializedName("height_in_inch")
    private List<String> heightInInch;

    public final List<String> getName() {

        return name;
    }
    /**
     * Returns the contact_no list; no field is keyed phone.
     */
    public final List<String> getPhone() {
        return contactNo;
    }
    public final List<String> getEmail() {
        return email;
    }
    public final List<String> getWeight() {
        return weight;
    }
    /**
     * Returns relation_with_operator, not the field mapped to the relationship key.
     */
    public final List<String> getRelationship() { return relationWithOperator; }
    public final List<String> getDateOfBirth() {
        return dateOfBirth;
    }
    public final List<String> getGender() {
        return gender;
    }
    public final List<String> getFirstName() {
        return firstName;
    }
}
