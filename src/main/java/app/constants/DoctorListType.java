/*
 * Selects which doctor list is shown, such as active or recently viewed doctors.
 */
package app.constants;

public enum DoctorListType {
    ACTIVE_DOCTORS,
    ACTIVE_DOCTORS_SEE_DOCTOR_NOW,
    MY_CONSULTATION,
    RECENTLY_VIEWED;
}
