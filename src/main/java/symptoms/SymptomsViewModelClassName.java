/*
 * Returns the fully qualified class name of the symptoms view model as a fixed string.
 */
package symptoms;

public final class SymptomsViewModelClassName {
    public static String provide() {
        return "com.alsatix.doctime.patienthome.ui.video_consultation.symptoms.SymptomsViewModel";
    }
}
