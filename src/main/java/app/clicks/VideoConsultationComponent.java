package app.clicks;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

/**
 * Member-injection entry point that fills the dependencies of a VideoConsultationFragment.
 */
public interface VideoConsultationComponent {
    void injectVideoConsultationFragment(VideoConsultationFragment videoConsultationFragment);
}
