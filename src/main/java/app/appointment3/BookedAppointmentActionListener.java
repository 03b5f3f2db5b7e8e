/*
 * Handles two buttons of a booked-appointment row, chosen by the type given at construction. Type
 * 0 reports CLICK_RX with the appointment's patient person id, and every other type reports
 * CLICK_CHAT with the whole appointment. Both paths read the callback from the view holder at
 * click time and do nothing when it is null; the middle argument they pass is always 0.
 */
package app.appointment3;

import android.view.View;

import com.alsatix.doctime.models.appointment.ModelBookedAppointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BookedAppointmentActionListener implements View.OnClickListener {
    /**
     * A value of 0 selects the CLICK_RX path; any other value selects CLICK_CHAT.
     */
    public final int type;
    public final BookedAppointmentsAdapter.AppointmentViewHolder.BookedAppointmentViewHolder viewHolder;
    public final ModelBookedAppointment appointment;

    public BookedAppointmentActionListener(
            BookedAppointmentsAdapter.AppointmentViewHolder.BookedAppointmentViewHolder bookedAppointmentViewHolder, ModelBookedAppointment bookedAppointment,
            int n
    ) {
        this.type =n;
        this.viewHolder = bookedAppointmentViewHolder;
        this.appointment = bookedAppointment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            default: {
                BookedAppointmentsAdapter.AppointmentViewHolder.BookedAppointmentViewHolder bookedAppointmentViewHolder = this.viewHolder;
                ModelBookedAppointment modelBookedAppointment = this.appointment;
                Intrinsics.checkNotNullParameter(bookedAppointmentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(modelBookedAppointment, "$bookedAppointmentData");
                // The callback is read on each click rather than at construction, so a callback
                // set or replaced after binding is still used.
                Function3<BookedAppointmentsAdapter.AdapterClickType, Integer, Object, Unit> clickCallback = bookedAppointmentViewHolder.getAdapterBookedAppointmentsCallBack();
                if (clickCallback == null) return;
                clickCallback.invoke(
                        BookedAppointmentsAdapter.AdapterClickType.CLICK_CHAT,
                        0,
                        modelBookedAppointment
                );
                return;
            }
            // This path ends by falling out of the switch, since it is the last case.
            case 0: {
                BookedAppointmentsAdapter.AppointmentViewHolder.BookedAppointmentViewHolder holder = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ModelBookedAppointment modelBookedAppointmentData = this.appointment;
                Intrinsics.checkNotNullParameter(modelBookedAppointmentData, "$bookedAppointmentData");
                // The id may be null; it is passed on unchanged as the callback's Object argument.
                Integer patientPersonId = modelBookedAppointmentData.getPatientPersonId();
                Function3<BookedAppointmentsAdapter.AdapterClickType, Integer, Object, Unit> adapterCallBack = holder.getAdapterBookedAppointmentsCallBack();
                if (adapterCallBack == null) return;
                adapterCallBack.invoke(BookedAppointmentsAdapter.AdapterClickType.CLICK_RX, 0, patientPersonId);

            }
        }
    }
}
