/*
 * Four patient categories; the constants carry only their name and ordinal.
 */
package subscription.types;

public enum PatientType {
    REGULAR_SAVED_PATIENT,
    PREMIUM_PATIENT,
    NEW_PATIENT,
    INCOMPLETE_PATIENT
}
