/*
 * Two roles a user can hold: patient or doctor.
 */
package app.call;

public enum UserRole {
    PATIENT,
    DOCTOR
}
