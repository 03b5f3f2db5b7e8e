/*
 * A Hilt entry point in the fragment component, through which VideoConsultationFragment receives
 * its member injection.
 */
package app.clicks;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoConsultationComponent {
    void injectVideoConsultationFragment(VideoConsultationFragment videoConsultationFragment);
}
