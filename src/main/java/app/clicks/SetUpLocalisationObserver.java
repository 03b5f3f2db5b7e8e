package app.clicks;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

import cv.x_2;

public final class SetUpLocalisationObserver extends qv.o_2 implements pv.l_2 {

    public final VideoConsultationFragment fragment;

    public SetUpLocalisationObserver(VideoConsultationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Boolean) o);
        return x_2.a;
    }

    /**
     * Only true runs the localisation setup, and it runs again on every true value. False is
     * ignored.
     */
    public final void invoke(Boolean it) {
        qv.m_2.checkNotNullExpressionValue(it, "it");
        if (it) {
            VideoConsultationFragment._access$setUpLocalisation(fragment);
        }
    }

}
