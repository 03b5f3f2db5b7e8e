/*
 * Supplies a view model's fully qualified class name as a fixed string.
 */
package app.finddoctor;

public final class FindDoctorViewModelName {

    public static String provide() {
        return "com.alsatix.doctime.patienthome.ui.find_doctor.FindDoctorViewModel";
    }
}
