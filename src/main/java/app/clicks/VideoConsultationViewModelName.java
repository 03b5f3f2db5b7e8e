/*
 * Supplies the fully qualified class name of the video consultation view model as a constant
 * string.
 */
package app.clicks;

public final class VideoConsultationViewModelName {
    public static String provide() {
        return "com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel";
    }
}
