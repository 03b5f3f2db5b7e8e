/*
 * Names the patient form fields, plus NO_ERROR, as enum constants; declaration order fixes each
 * ordinal.
 */
package patient.form;

public enum PatientFormField {

    FULL_NAME,
    GENDER,
    PHONE,
    BLOOD_GROUP,
    RELATIONSHIP,
    DAY,
    MONTH,
    YEAR,
    AGE_YEAR,
    AGE_MONTH,
    AGE_YEAR_MONTH,
    HEIGHT_FEET,
    HEIGHT_INCH,
    OCCUPATION,
    OCCUPATION_SPINNER,
    EMAIL,
    DISTRICT,
    SUB_DISTRICT,
    UNION,
    WEIGHT,
    NO_ERROR
}
