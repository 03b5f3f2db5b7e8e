/*
 * Forwards a click on a doctor row to the owning DoctorAdapter's listener, with the doctor and the
 * position captured when the row was bound. Type 0 reports ACTIVE_DOCTORS and every other type
 * reports ACTIVE_DOCTORS_SEE_DOCTOR_NOW.
 */
package app.adapter;

import android.view.View;

import com.alsatix.doctime.models.ModelDoctor;

import app.constants.DoctorListType;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorClickListener implements View.OnClickListener {
    public final int type;
    public final DoctorAdapter owner;
    public final ModelDoctor doctor;
    /**
     * Adapter position at bind time. It is not refreshed if items move before the click.
     */
    public final int position;

    public DoctorClickListener(DoctorAdapter owner, ModelDoctor doctor, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.doctor = doctor;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        ModelDoctor modelDoctor = this.doctor;
        DoctorAdapter doctorAdapter = this.owner;
        // Only case 0 returns early. Any other type, such as the button's 1, falls through to the
        // see-now report below.
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(doctorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(modelDoctor, "$this_with");
                doctorAdapter.listener.onItemClick(DoctorListType.ACTIVE_DOCTORS, modelDoctor, position);
                return;
            }
        }
        Intrinsics.checkNotNullParameter(doctorAdapter, "this$0");
        Intrinsics.checkNotNullParameter(modelDoctor, "$this_with");
        doctorAdapter.listener.onItemClick(DoctorListType.ACTIVE_DOCTORS_SEE_DOCTOR_NOW, modelDoctor, position);
    }

}
