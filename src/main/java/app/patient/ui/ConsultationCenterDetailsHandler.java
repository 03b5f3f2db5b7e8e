/*
 * Reacts to each consultation-center details result for the search fragment. Results whose status
 * ordinal is 4 only dismiss the dialog, and every other non-zero status is ignored. On status
 * ordinal 0 it reads the center's specialty list. A non-empty list shows the specialty section and
 * hands the list to the symptom adapter. An empty or absent list hides the section and clears the
 * adapter.
 */
package app.patient.ui;

import com.alsatix.doctime.models.ModelConsultationCenter;
import com.alsatix.doctime.models.ModelConsultationCenterDetailsResponse;

import java.util.List;

import app.network.Resource;
import app.ui.base.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsultationCenterDetailsHandler extends Lambda implements Function1 {
    public final DoctorSearchFragment fragment;

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelConsultationCenterDetailsResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        // Any status other than ordinal 0 stops here. Ordinal 4 first dismisses the dialog; other
        // ordinals leave the screen untouched.
        if (ordinal != 0) {
            if (ordinal == 4) {
                this.fragment.dismissDialog();
            }
            return;
        }
        ModelConsultationCenterDetailsResponse data = resource.getData();
        // If the response or its center details are missing, nothing happens at all, so the
        // specialty section keeps whatever state it had before.
        if ((data != null ? data.getConsultationCenterDetails() : null) != null) {
            ModelConsultationCenter consultationCenterDetails = resource.getData().getConsultationCenterDetails();
            List specialityNews = consultationCenterDetails != null ? consultationCenterDetails.getSpecialityNews() : null;
            // Both null and an empty list fall through to the hide-and-clear branch below.
            if (specialityNews != null && !specialityNews.isEmpty()) {
                this.fragment.showSpecialtySection();
                BindingAdapter bindingAdapter = this.fragment.getSymptomAdapter();
                if (bindingAdapter != null) {
                    ModelConsultationCenter consultationCenterDetails2 = resource.getData().getConsultationCenterDetails();
                    List specialityNews2 = consultationCenterDetails2 != null ? consultationCenterDetails2.getSpecialityNews() : null;
                    // The list is read again from the response rather than reused, and this check
                    // passes because the same non-empty list was just seen above.
                    Intrinsics.checkNotNull(specialityNews2);
                    bindingAdapter.setValue(specialityNews2);
                    return;
                }
                return;
            }
            // The section is hidden before the adapter is cleared, so stale specialties never stay
            // on screen. With no adapter, only the hide happens.
            this.fragment.hideSpecialtySection();
            BindingAdapter bindingAdapter2 = this.fragment.getSymptomAdapter();
            if (bindingAdapter2 != null) {
                bindingAdapter2.clear(true);
            }
        }
    }

    public ConsultationCenterDetailsHandler(DoctorSearchFragment doctorSearchFragment) {
        super(1);
        this.fragment = doctorSearchFragment;
    }
}
