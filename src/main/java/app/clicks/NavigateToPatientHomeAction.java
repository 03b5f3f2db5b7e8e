/*
 * No-argument callback that navigates from the video consultation fragment to the doctor search
 * screen and returns Unit.
 */
package app.clicks;

import app.navigation.FragmentNavigationKt;

import app.patient.ui.DoctorSearchFragment;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

import kotlin.Unit;

public final class NavigateToPatientHomeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final VideoConsultationFragment fragment;

    public NavigateToPatientHomeAction(VideoConsultationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        navigateToDoctorSearch();
        return Unit.INSTANCE;
    }

    public final void navigateToDoctorSearch() {
        // The search fragment is built with fixed arguments (-1, true, "patient_home", -1 and an
        // empty string), and "S" is passed to navigate alongside it.
        FragmentNavigationKt.navigate(
                this.fragment,
                DoctorSearchFragment.Companion.newInstance(-1, true, "patient_home", -1, ""),
                "S"
        );
    }
}
