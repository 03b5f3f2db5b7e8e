/*
 * Toggles a booked appointment's expanded state when its row is tapped. The flag lives on the
 * appointment model. The holder's static updateExpandedVisibility then redraws the row's binding
 * from that model, together with the photo and PDF attachment adapters this listener was given.
 */
package app.appointment3;

import android.view.View;

import com.alsatix.doctime.models.appointment.ModelBookedAppointment;

import app.adapters.DocumentAttachmentAdapter;
import app.adapters.PdfListAdapter2;

import kotlin.jvm.internal.Intrinsics;

public final class BookedAppointmentExpandListener implements View.OnClickListener {
    public final ModelBookedAppointment appointment;
    public final BookedAppointmentsAdapter.AppointmentViewHolder.BookedAppointmentViewHolder viewHolder;
    public final DocumentAttachmentAdapter photoAdapter;
    public final PdfListAdapter2 pdfAdapter;

    /**
     * All four values must be non-null, because the checks in onClick throw otherwise.
     */
    public BookedAppointmentExpandListener(ModelBookedAppointment modelBookedAppointment, BookedAppointmentsAdapter.AppointmentViewHolder.BookedAppointmentViewHolder bookedAppointmentViewHolder, DocumentAttachmentAdapter documentAttachmentAdapter, PdfListAdapter2 pdfListAdapter2) {
        this.appointment = modelBookedAppointment;
        this.viewHolder = bookedAppointmentViewHolder;
        this.photoAdapter = documentAttachmentAdapter;
        this.pdfAdapter = pdfListAdapter2;
    }

    @Override
    public final void onClick(View view) {
        ModelBookedAppointment modelBookedAppointment = this.appointment;
        Intrinsics.checkNotNullParameter(modelBookedAppointment, "$bookedAppointmentData");
        BookedAppointmentsAdapter.AppointmentViewHolder.BookedAppointmentViewHolder bookedAppointmentViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(bookedAppointmentViewHolder, "this$0");
        DocumentAttachmentAdapter documentAttachmentAdapter = this.photoAdapter;
        Intrinsics.checkNotNullParameter(documentAttachmentAdapter, "$photoAdapter");
        PdfListAdapter2 pdfListAdapter2 = this.pdfAdapter;
        Intrinsics.checkNotNullParameter(pdfListAdapter2, "$pdfAdapter");
        // The flag is flipped before the redraw so that updateExpandedVisibility sees the new
        // state; a second tap returns the row to its first state.
        modelBookedAppointment.setExpanded(            !modelBookedAppointment.getExpanded());
        // Because the flag is kept on the model, the expanded state stays with the appointment
        // rather than with the recycled holder.
        BookedAppointmentsAdapter.AppointmentViewHolder.BookedAppointmentViewHolder.Companion.updateExpandedVisibility(
                bookedAppointmentViewHolder.getBinding(), modelBookedAppointment,
                documentAttachmentAdapter, pdfListAdapter2);
    }
}
