/*
 * Supplies the fixed class-name string of the specialty view model.
 */
package app.specialty;

public final class SpecialtyViewModelName {

    public static String provide() { return "com.alsatix.doctime.patienthome.ui.video_consultation.specialty.SpecialtyViewModel"; }
}
