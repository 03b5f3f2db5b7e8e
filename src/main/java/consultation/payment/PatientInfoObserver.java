/*
 * Reacts to each state of a visit lookup by showing or closing the fragment's loading dialog. Once
 * data arrives, it copies patient, doctor and fee flags from the visit into fields of the
 * fragment. Every value on the success path comes from the same response. When the response, the
 * visit or a nested object is missing, each value falls back to null, false, an empty string or
 * -1. The observer then asks the fragment to rebuild its patient section and then its doctor
 * section.
 */
package consultation.payment;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.model.patient.VisitResponse;

public final class PatientInfoObserver extends Lambda implements Function1 {
    public final ConsultationPaymentFragment fragment;

    public PatientInfoObserver(ConsultationPaymentFragment consultationPaymentFragment) {
        super(1);
        this.fragment = consultationPaymentFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<VisitResponse> result) {
        ModelVisit visit;
        ModelVisit visit3;
        ModelVisit visit4;
        ModelVisit visit5;
        ModelVisit visit6;
        ModelVisit visit7;
        ModelVisit visit8;
        ModelVisit visit9;
        ModelVisit visit10;
        ModelUser modelUser;
        ModelDoctor modelDoctor;
        ModelDoctor modelDoctor2;
        ModelPatient modelPatient;
        // status ordinal 0 carries the loaded data, 2 means loading
        switch (result.getStatus().ordinal()) {
            case 0:
                this.fragment.dismissDialog();
                VisitResponse data = result.getData();
                ModelPatient selectedPatient;
                // A missing response or visit leaves the fragment with no selected patient, which
                // also skips the relationship fill-in below.
                if (data == null || (visit = data.getVisit()) == null) {
                    selectedPatient = null;
                } else {
                    selectedPatient = DoctimeUtilsKt.toModelPatient(visit);
                }
                this.fragment.selectedPatient = selectedPatient;
                ModelPatient modelPatient2 = this.fragment.selectedPatient;
                String relationship = modelPatient2 != null ? modelPatient2.relationship : null;
                // Only an absent or empty relationship is replaced, taking the relationship of the
                // visit's own patient, or an empty string when any link in that chain is null.
                if (relationship == null || relationship.length() == 0) {
                    ModelPatient modelPatient3 = this.fragment.selectedPatient;
                    if (modelPatient3 != null) {
                        VisitResponse data2 = result.getData();
                        String visitRelationship;
                        if (data2 == null || (visit8 = data2.getVisit()) == null || (modelPatient = visit8.patient) == null || (visitRelationship = modelPatient.relationship) == null) {
                            visitRelationship = "";
                        }
                        modelPatient3.relationship = visitRelationship;
                    }
                }
                ConsultationPaymentFragment consultationPaymentFragment = this.fragment;
                VisitResponse data4 = result.getData();
                consultationPaymentFragment.doctor = (data4 == null || (visit3 = data4.getVisit()) == null) ? null : visit3.doctor;
                VisitResponse data5 = result.getData();
                // Prefers the doctor's user id and falls back to the doctor id. Example: user id 0
                // with doctor id 42 gives 42, user id 7 gives 7 whatever the doctor id, and no
                // doctor at all gives -1.
                int doctorUserId = 0;
                if (data5 != null && (visit6 = data5.getVisit()) != null && (modelDoctor = visit6.doctor) != null && (modelUser = modelDoctor.user) != null) {
                    doctorUserId = modelUser.userId;
                }
                if (doctorUserId <= 0) {
                    VisitResponse data6 = result.getData();
                    doctorUserId = (data6 == null || (visit5 = data6.getVisit()) == null || (modelDoctor2 = visit5.doctor) == null) ? -1 : modelDoctor2.id;
                }
                this.fragment.doctorUserId = doctorUserId;
                ConsultationPaymentFragment consultationPaymentFragment2 = this.fragment;
                VisitResponse data7 = result.getData();
                // Both visit ids are copied as they stand into these fragment fields, or null when
                // there is no visit.
                consultationPaymentFragment2.subscriptionVisitId = (data7 == null || (visit4 = data7.getVisit()) == null) ? null : visit4.specialityId;
                ConsultationPaymentFragment consultationPaymentFragment3 = this.fragment;
                VisitResponse data8 = result.getData();
                consultationPaymentFragment3.pendingAgeMonths = (data8 == null || (visit7 = data8.getVisit()) == null) ? null : visit7.specialFeeSpecialityId;
                ConsultationPaymentFragment consultationPaymentFragment4 = this.fragment;
                VisitResponse data9 = result.getData();
                // True only when a visit exists and its isSpecialist value is above zero.
                consultationPaymentFragment4.isDiscountEnabled = (data9 != null && (visit9 = data9.getVisit()) != null) && visit9.isSpecialist > 0;
                ConsultationPaymentFragment consultationPaymentFragment5 = this.fragment;
                VisitResponse data10 = result.getData();
                consultationPaymentFragment5.isSpecialFeeVisit = (data10 == null || (visit10 = data10.getVisit()) == null) ? false : visit10.isSpecialFee;
                // Both setup calls run after every field above is assigned, the patient section
                // before the doctor section.
                this.fragment.setupPatientInfo();
                this.fragment.setupDoctorInfo();
                return;
            // Each remaining listed status only closes the dialog; an ordinal outside 0 to 4 does
            // nothing.
            case 1:
                this.fragment.dismissDialog();
                return;
            case 2:
                this.fragment.showLoadingDialog();
                return;
            case 3:
                this.fragment.dismissDialog();
                return;
            case 4:
                this.fragment.dismissDialog();
                return;
            default:
                return;
        }
    }
}
