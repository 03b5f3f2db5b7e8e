package patient.formfields;

import java.util.List;

import of.b_2;

/**
 * Each key holds a list of strings rather than a single value. Only a few of the fields have
 * getters.
 */
public final class PatientFormFields {
    @b_2("id")
    private List<String> recordId;

    /**
     * Takes the primary key person_id, or the alternate patient_person_id given in the annotation.
     */
    @b_2(value = "person_id", alternate = "patient_person_id")
    private List<String> personId;

    @b_2("name")
    private List<String> name;
    @b_2("first_name")
    private List<String> firstName;
    @b_2("last_name")
    private List<String> lastName;
    @b_2("profile_photo")
    private List<String> profilePhoto;
    @b_2("relation_with_operator")
    private List<String> relationWithOperator;
    @b_2("relationship")
    private List<String> relationship;
    @b_2("added_to_membership_benefits")
    private List<String> addedToMembershipBenefits;
    @b_2("add_to_membership_benefits")
    private List<String> addToMembershipBenefits;
    @b_2("gender")
    private List<String> gender;
    @b_2("age")
    private List<String> age;
    @b_2("age_month")
    private List<String> ageMonth;
    @b_2("weight")
    private List<String> weight;
    @b_2("is_someone_else")
    private List<String> isSomeoneElse;
    @b_2("nid_no")
    private List<String> nidNo;
    @b_2("father_name")
    private List<String> fatherName;
    @b_2("mother_name")
    private List<String> motherName;
    @b_2("contact_no")
    private List<String> contactNo;
    @b_2("address")
    private List<String> address;
    @b_2("birth_certificate_no")
    private List<String> birthCertificateNo;
    @b_2("passport_no")
    private List<String> passportNo;
    @b_2("dob")
    private List<String> dateOfBirth;
    @b_2("email")
    private List<String> email;
    @b_2("is_generated_dob")
    private List<String> isGeneratedDob;
    @b_2("marital_status")
    private List<String> maritalStatus;
    @b_2("district")
    private List<String> district;
    @b_2("sub_district")
    private List<String> subDistrict;
    @b_2("district_id")
    private List<String> districtId;
    @b_2("sub_district_id")
    private List<String> subDistrictId;
    @b_2("visit_id")
    private List<String> visitId;
    @b_2("blood_group")
    private List<String> bloodGroup;
    @b_2("profession")
    private List<String> profession;
    @b_2("height_in_feet")
    private List<String> heightInFeet;
    @b_2("height_in_inch")
    private List<String> heightInInch;

    public final List<String> getName() {

        return name;
    }
    /**
     * Phone is read from the contact_no key.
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
     * Returns relationWithOperator, not the relationship field. The two come from different keys.
     */
    public final List<String> getRelationship() { return relationWithOperator; }
    /**
     * Read from the dob key.
     */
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
