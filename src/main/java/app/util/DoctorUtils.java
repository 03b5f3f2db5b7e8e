package app.util;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.appointment.ModelSchedule;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton DoctorUtils class containing helper functions regarding the
 * {@link ModelDoctor}
 * */
public final class DoctorUtils {

    public static final DoctorUtils INSTANCE = new DoctorUtils();

    /** Returns true if the doctor's Schedule contains a
     * schedule with values visiting_method == "scheduled-virtual". */
    public static boolean doesDoctorContainScheduleVirtual(ModelDoctor $this$doesDoctorContainScheduleVirtual) {
        // An empty schedule list gives false; the first matching schedule ends the scan.
        for (ModelSchedule schedule : $this$doesDoctorContainScheduleVirtual.schedules) {
            if (Intrinsics.areEqual(schedule.getVisitingMethod(), "scheduled-virtual")) {
                return true;
            }
        }
        return false;
    }

    /** Returns true if none of the doctor's schedules uses the
     * instant virtual visiting method */
    public static boolean doesDoctorContainScheduleVirtualOnly(ModelDoctor $this$doesDoctorContainScheduleVirtualOnly) {
        // An empty schedule list gives true, as does one holding only "scheduled-virtual" or other
        // methods.
        for (ModelSchedule schedule : $this$doesDoctorContainScheduleVirtualOnly.schedules) {
            if (Intrinsics.areEqual(schedule.getVisitingMethod(), "instant-virtual")) {
                return false;
            }
        }
        return true;
    }

    /** Returns true if the doctor is a consultant. */
    public static boolean isConsultant(ModelDoctor doctor) {
        // A null doctor falls through both fields to "" and so counts as a consultant.
        CharSequence consultAs = doctor != null ? doctor.consultAs : null;
        if (consultAs == null) {
            consultAs = "";
        }
        // profession is used only when consultAs is null or empty: consultAs "" with profession
        // "Doctor" gives false, and consultAs "Specialist" gives true whatever the profession.
        if (consultAs.length() == 0) {
            consultAs = doctor != null ? doctor.profession : null;
            if (consultAs == null) consultAs = "";
        }
        // The match is exact and case-sensitive, so "doctor" counts as a consultant.
        return (!Intrinsics.areEqual(consultAs, "Doctor"));
    }

}
