/*
 * Reacts to each doctor-details result for the profile fragment according to its status ordinal.
 * Ordinal 0 fills in the fragment; 1, 3 and 4 close the dialog and show an error; 2 shows a
 * loading dialog; any other ordinal is ignored. On 0, the doctor is stored on the fragment and
 * passed to the info and pager setup, and the dialog is closed before the call-to-action text is
 * set.
 */
package app.doctor.profile;

import android.widget.TextView;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.utilities.TextViewUtils;

import app.consultation2.DoctorDetails;
import app.network.Resource;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoctorDetailsObserver extends Lambda implements Function1 {
    public final DoctorProfileFragment fragment;

    public DoctorDetailsObserver(DoctorProfileFragment doctorProfileFragment) {
        super(1);
        this.fragment = doctorProfileFragment;
    }

    /**
     * Generic entry point for the Kotlin function type; it casts to Resource, so any other
     * argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<DoctorDetails> resource) {
        int id = resource.getStatus().ordinal();
        if (id == 0) {
            DoctorDetails data = resource.getData();
            // The doctor is stored before the setup calls; a missing data payload stores null and
            // passes null to both setups.
            this.fragment.doctor = data != null ? data.getDoctorDetails() : null;
            DoctorDetails infoData = resource.getData();
            this.fragment.setupInfoUI(infoData != null ? infoData.getDoctorDetails() : null);
            DoctorDetails pagerData = resource.getData();
            this.fragment.setupViewPager(pagerData != null ? pagerData.getDoctorDetails() : null);
            this.fragment.dismissDialog();
            ModelDoctor doctor = this.fragment.doctor;
            // Only an exact profession of "Doctor" takes the doctor label; a null doctor, a null
            // profession or any other text falls through to the expert label below.
            if (Intrinsics.areEqual(doctor != null ? doctor.profession : null, "Doctor")) {
                TextView tvSeeDoctor = this.fragment.getBinding().seeDoctorText;
                Intrinsics.checkNotNullExpressionValue(tvSeeDoctor, "binding.tvSeeDoctor");
                // If the fragment's label is null, the label string resource is used instead.
                TextViewUtils.INSTANCE.setFmtText(tvSeeDoctor, this.fragment.seeProfessionalNowFormat, StringResourceIds.fmt_label_see_professional_now, this.fragment.doctorLabel == null ? this.fragment.getString(StringResourceIds.label_doctor) : this.fragment.doctorLabel);
                return;
            }
            TextView tvSeeDoctor2 = this.fragment.getBinding().seeDoctorText;
            Intrinsics.checkNotNullExpressionValue(tvSeeDoctor2, "binding.tvSeeDoctor");
            TextViewUtils.INSTANCE.setFmtText(tvSeeDoctor2, this.fragment.seeProfessionalNowFormat, StringResourceIds.fmt_label_see_professional_now, this.fragment.expertLabel == null ? this.fragment.getString(StringResourceIds.label_expert) : this.fragment.expertLabel);
        } else if (id == 1) {
            this.fragment.dismissDialog();
            // The error path passes the data payload, which may be null, rather than the resource
            // message.
            this.fragment.showErrorMessage(resource.getData());
        } else if (id == 2) {
            this.fragment.showLoadingDialog();
        } else if (id == 3 || id == 4) {
            this.fragment.dismissDialog();
            this.fragment.showErrorMessage(resource.getData());
        }
    }
}
