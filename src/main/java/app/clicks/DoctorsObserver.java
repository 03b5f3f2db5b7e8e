/*
 * Handles each doctor-list Resource sent to the video consultation fragment. It switches the
 * fragment's emptyStateGroup on or off and hands a non-empty doctor list to the fragment's
 * doctorAdapter. Kotlin calls the Object-typed invoke, which casts the value to Resource, passes
 * it to the typed overload and returns Unit.
 */
package app.clicks;

import android.view.View;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

import app.ui.base.BindingAdapter;
import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class DoctorsObserver extends Lambda implements Function1 {
    public final VideoConsultationFragment fragment;

    public DoctorsObserver(VideoConsultationFragment videoConsultationFragment) {
        super(1);
        this.fragment = videoConsultationFragment;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDoctorsResponse> resource) {
        VideoConsultationFragment videoConsultationFragment = this.fragment;
        // The status is checked by ordinal. Ordinal 0 reads the payload, ordinal 1 only hides the
        // empty-state group, and every other ordinal returns with no change.
        int ordinal = resource.getStatus().ordinal();
        boolean noDoctors = true;
        if (ordinal != 0) {
            if (ordinal == 1) {
                videoConsultationFragment.getMBinding().emptyStateGroup.setVisibility(View.GONE);
                return;
            }
            return;
        }
        ModelDoctorsResponse data = resource.getData();
        // checkNotNull throws if an ordinal-0 resource has no data, so that status must always
        // carry a payload.
        Intrinsics.checkNotNull(data);
        Collection doctors = data.getDoctors();
        if (doctors != null) {
            if (!doctors.isEmpty()) {
                noDoctors = false;
            }
        }
        // A null or empty doctor list hides the group and leaves the adapter alone. For example, a
        // response with 0 doctors keeps whatever rows the adapter already held.
        if (noDoctors) {
            videoConsultationFragment.getMBinding().emptyStateGroup.setVisibility(View.GONE);
            return;
        }
        videoConsultationFragment.getMBinding().emptyStateGroup.setVisibility(View.VISIBLE);
        BindingAdapter bindingAdapter = videoConsultationFragment.doctorAdapter;
        // If doctorAdapter has not been created yet, the list is not stored anywhere, although the
        // group has already been made visible.
        if (bindingAdapter != null) {
            List<ModelDoctor> doctors2 = resource.getData().getDoctors();
            Intrinsics.checkNotNull(doctors2);
            bindingAdapter.setValue(doctors2);
        }
    }
}
