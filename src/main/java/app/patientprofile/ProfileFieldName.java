/*
 * Names each profile input field; ProfileInputField tags its flags with one of these constants,
 * and equality between them is by identity.
 */
package app.patientprofile;

public enum ProfileFieldName {
    NAME,
    GENDER,
    PHONE,
    EMAIL,
    AGE,
    AGE_MONTH,
    DOB,
    DISTRICT,
    SUB_DISTRICT,
    UNION,
    PROFESSION,
    HEIGHT_IN_FEET,
    HEIGHT_IN_INCH,
    WEIGHT,
    BLOOD_GROUP,
    RELATIONSHIP,
    DONT_KNOW_DOB,
    QUALIFICATION,
    AGE_YEAR_MONTH,
    REPORTS,
    REFER_NAME,
    REFER_PHONE,
    NID
}
