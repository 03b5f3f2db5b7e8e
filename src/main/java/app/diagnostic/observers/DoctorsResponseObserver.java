/*
 * Checks whether the doctor of the visit held in doctorCheckVisit appears in a doctors response,
 * and opens the doctor dialog to match. On status ordinal 0 it scans the list for a doctor whose
 * user id equals the visit's doctorId. It then calls openDoctorOfflineDialog with true when one is
 * found, and with false when the list is null, empty or has no match. Ordinal 2 shows the progress
 * dialog, and ordinals 1, 3 and 4 hide it. Each handled ordinal except 2 clears doctorCheckVisit,
 * so it must be set again before the next check.
 */
package app.diagnostic.observers;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;

import app.network.Resource;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoctorsResponseObserver extends Lambda implements Function1 {
    public final DiagnosticActivity activity;

    public DoctorsResponseObserver(DiagnosticActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(Resource<ModelDoctorsResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        DiagnosticActivity diagnosticActivity = this.activity;
        if (ordinal == 0) {
            diagnosticActivity.dismissDialog();
            ModelDoctorsResponse modelDoctorsResponse = resource.getData();
            Collection collection = modelDoctorsResponse != null ? modelDoctorsResponse.getDoctors() : null;
            if (collection == null || collection.isEmpty()) {
                ModelVisit modelVisit = diagnosticActivity.doctorCheckVisit;
                // doctorCheckVisit must be non-null when a status-0 result arrives; checkNotNull
                // throws NullPointerException otherwise, and the same holds in both branches
                // below.
                Intrinsics.checkNotNull(modelVisit);
                diagnosticActivity.openDoctorOfflineDialog(modelVisit, false);
                diagnosticActivity.doctorCheckVisit = null;
            } else {
                ModelDoctorsResponse doctorsResponse = resource.getData();
                List<ModelDoctor> doctors;
                ModelDoctor matchingDoctor;
                if (doctorsResponse != null && (doctors = doctorsResponse.getDoctors()) != null) {
                    // Look for the doctor of the visit being checked
                    Iterator<ModelDoctor> iterator = doctors.iterator();
                    // The loop ends either with matchingDoctor holding the first doctor whose
                    // user.userId equals the visit's doctorId, or with null when the iterator runs
                    // out. Example: doctorId 7 and user ids 3, 7, 7 stops at the second doctor.
                    while (true) {
                        if (!iterator.hasNext()) {
                            matchingDoctor = null;
                            break;
                        }
                        matchingDoctor = iterator.next();
                        ModelVisit checkedVisit = diagnosticActivity.doctorCheckVisit;
                        if (checkedVisit != null && matchingDoctor.user.userId == checkedVisit.doctorId) {
                            break;
                        }
                    }
                } else {
                    matchingDoctor = null;
                }
                if (matchingDoctor == null) {
                    ModelVisit offlineVisit = diagnosticActivity.doctorCheckVisit;
                    Intrinsics.checkNotNull(offlineVisit);
                    diagnosticActivity.openDoctorOfflineDialog(offlineVisit, false);
                    diagnosticActivity.doctorCheckVisit = null;
                } else {
                    ModelVisit onlineVisit = diagnosticActivity.doctorCheckVisit;
                    Intrinsics.checkNotNull(onlineVisit);
                    // This is the only call that passes true, made when the visit's doctor is in
                    // the list.
                    diagnosticActivity.openDoctorOfflineDialog(onlineVisit, true);
                    diagnosticActivity.doctorCheckVisit = null;
                }
            }
        } else if (ordinal == 1) {
            // Ordinals 1, 3 and 4 all close the progress dialog and drop the visit without opening
            // the doctor dialog.
            diagnosticActivity.dismissDialog();
            diagnosticActivity.doctorCheckVisit = null;
        } else if (ordinal == 2) {
            // Ordinal 2 only shows the progress dialog and keeps doctorCheckVisit.
            diagnosticActivity.initDialog();
        } else if (ordinal == 3) {
            diagnosticActivity.dismissDialog();
            diagnosticActivity.doctorCheckVisit = null;
        } else if (ordinal == 4) {
            diagnosticActivity.dismissDialog();
            diagnosticActivity.doctorCheckVisit = null;
        }
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }
}
