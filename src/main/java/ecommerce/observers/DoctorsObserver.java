/*
 * Decides, from a doctors response, whether the doctor of the visit held in the activity's
 * doctorCheckVisit is online. On success it looks for a doctor whose user id equals the visit's
 * doctorId. It then opens the offline dialog with true when one is found and false otherwise.
 * Every handled outcome except loading clears doctorCheckVisit, so each check serves one visit.
 */
package ecommerce.observers;

import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;

import app.network.Resource;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoctorsObserver extends Lambda implements Function1 {
    public final EcommerceActivity activity;

    public DoctorsObserver(EcommerceActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelDoctorsResponse>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDoctorsResponse> resource) {
        List<ModelDoctor> list;
        Object matchingDoctor;
        // status ordinals: 0 success, 1 error, 2 loading
        switch (resource.getStatus().ordinal()) {
            case 0:
                activity.dismissDialog();
                // A null or empty doctor list counts as not online; checkNotNull throws a
                // NullPointerException if doctorCheckVisit was never set.
                if (resource.getData() == null || resource.getData().getDoctors() == null || resource.getData().getDoctors().isEmpty()) {
                    Intrinsics.checkNotNull(activity.doctorCheckVisit);
                    activity.openDoctorOfflineDialog(activity.doctorCheckVisit, false);
                    activity.doctorCheckVisit = null;
                    return;
                }
                ModelDoctorsResponse data = resource.getData();
                // Re-reads the list, leaving it null if the response or its doctors are missing.
                if (data == null || (list = data.getDoctors()) == null) {
                    list = null;

                }
                matchingDoctor = null;
                if (list != null) {
                    Iterator it = list.iterator();
                    // Linear search for the first matching doctor: with user ids 5 and 9 and a
                    // doctorId of 9, it stops at the second entry. Reaching the end leaves
                    // matchingDoctor null.
                    while (true) {
                        if (!it.hasNext()) {
                            matchingDoctor = null;
                            break;
                        } else {
                            Object next = it.next();
                            // A null doctorCheckVisit matches no doctor, so the checkNotNull below
                            // throws instead.
                            if (activity.doctorCheckVisit != null
                                    && ((ModelDoctor) next).user.userId == activity.doctorCheckVisit.doctorId) {
                                matchingDoctor = next;
                                break;
                            }
                        }
                    }
                }
                ModelDoctor modelDoctor = (ModelDoctor) matchingDoctor;
                if (modelDoctor == null) {
                    Intrinsics.checkNotNull(activity.doctorCheckVisit);
                    activity.openDoctorOfflineDialog(activity.doctorCheckVisit, false);
                    activity.doctorCheckVisit = null;
                    return;
                }
                // A match means the doctor is in the returned list, so the dialog gets true.
                Intrinsics.checkNotNull(activity.doctorCheckVisit);
                activity.openDoctorOfflineDialog(activity.doctorCheckVisit, true);
                activity.doctorCheckVisit = null;
                return;
            // Loading keeps doctorCheckVisit, so a later success emission can still use it.
            case 2:
                activity.initDialog();
                return;
            case 3:
                activity.dismissDialog();
                activity.doctorCheckVisit = null;
                return;
            case 1:
                activity.dismissDialog();
                activity.doctorCheckVisit = null;
                return;
            case 4:
                activity.dismissDialog();
                activity.doctorCheckVisit = null;
                return;
            default:
                return;
        }
    }
}
