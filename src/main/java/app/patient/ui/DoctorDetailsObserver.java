/*
 * Observes the doctor-details response for PrescriptionFragment. Ordinals 1, 3 and 4 show an error
 * toast, and every other non-zero ordinal, including 2, is ignored. On ordinal 0 it fills the
 * fragment's doctor name, photo and profession, then refreshes the header and the no-prescription
 * message. Separately, it shows the degrees joined by commas and binds the specialties,
 * specialists first, to the specialty list. The two data blocks are checked independently, so
 * degrees and specialties are shown even when the doctor has no user record.
 */
package app.patient.ui;

import android.content.Context;
import android.text.TextUtils;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelUser;

import app.consultation2.DoctorDetails;
import app.databinding.FragmentPrescriptionBinding;
import app.cart.listener.ToastHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;

import java.util.ArrayList;

public final class DoctorDetailsObserver extends Lambda implements Function1 {
    public final PrescriptionFragment fragment;

    public DoctorDetailsObserver(PrescriptionFragment prescriptionFragment) {
        super(1);
        this.fragment = prescriptionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<DoctorDetails> resource) {
        int ordinal = resource.getStatus().ordinal();
        PrescriptionFragment fragment = this.fragment;
        if (ordinal != 0) {
            // Ordinal 2 is not in this list, so it produces no UI change at all.
            if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
                Context contextRequireContext = fragment.requireContext();
                BaseModel data2 = resource.getData();
                String message;
                // The toast text is chosen in order: the message inside the response body, then
                // the Resource message, then a fixed fallback, using the first that is not null.
                if (data2 == null || (message = data2.getMessage()) == null) {
                    message = resource.getMessage();
                    if (message == null) {
                        message = "Something went wrong";
                    }
                }
                ToastHelper.error(contextRequireContext, message);
            }
            return;
        }
        DoctorDetails data3 = resource.getData();
        if (data3 != null) {
            ModelDoctor doctorDetails = data3.getDoctorDetails();
            if (doctorDetails != null) {
                ModelUser modelUser = doctorDetails.user;
                // Name, photo and profession are only set when the data, the doctor and its user
                // are all present; otherwise the fragment keeps its earlier values and
                // setDoctorInfo is not called.
                if (modelUser != null) {
                    fragment.doctorName = modelUser.name;
                    fragment.doctorImage = modelUser.photo;
                    // A null profession stays null here rather than becoming the text "null".
                    fragment.doctorProfession = doctorDetails.profession == null ? null : doctorDetails.profession.toString();
                    fragment.setDoctorInfo();
                    String str = fragment.doctorProfession;
                    // With no profession, the message is built from the word "Doctor" instead.
                    fragment.setNoPrescriptionMessage(str == null ? "Doctor" : str);
                }
            }
        }
        DoctorDetails data5 = resource.getData();
        if (data5 != null) {
            ModelDoctor doctorDetails2 = data5.getDoctorDetails();
            if (doctorDetails2 != null) {
                ((FragmentPrescriptionBinding) fragment.getBinding()).degreesText.setText(TextUtils.join(", ", doctorDetails2.degreeNames));
                ArrayList arrayList = doctorDetails2.specialties;
                if (arrayList != null) {
                    // Lists of zero or one item are left as they are; longer lists are sorted in
                    // place, moving specialists to the front while the sort keeps equal items in
                    // their earlier order.
                    if (arrayList.size() > 1) {
                        CollectionsKt.sortWith(arrayList, new SpecialistFirstComparator<>());
                    }
                    // The same loadingState object gets the sorted list and is then set as the
                    // specialty list's adapter.
                    fragment.loadingState.setValue(arrayList);
                    ((FragmentPrescriptionBinding) fragment.getBinding()).specialtyList.setAdapter(fragment.loadingState);
                }
            }
        }
    }
}
