/*
 * Roles a user account can hold, ranging from user, patient and doctor to lab.
 */
package app.constants;

public enum UserRole {
    USER,
    PATIENT,
    DOCTOR,
    POLICY_HOLDER,
    NOMINEE,
    SPOUSE,
    CHILD,
    LAB
}
