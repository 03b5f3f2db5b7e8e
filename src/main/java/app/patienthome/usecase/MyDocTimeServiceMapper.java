/*
 * Turns the home-screen services payload into an ordered list of menu entries, each with a menu
 * id, icon, label and count. Four sections are checked in a fixed order: prescription, scheduled
 * visits, follow-ups and past consultations. A section yields an entry only when it is present and
 * its flag equals 1. Labels come from the payload's localization map and fall back to the app's
 * string resources.
 */
package app.patienthome.usecase;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.MyDocTime;

import app.constants.ServiceMenuItem;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import androidx.core.content.ContextCompat;

import app.payload.PayloadOurServices;
import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Inject;

public final class MyDocTimeServiceMapper {

    public final Context context;

    @Inject
    public MyDocTimeServiceMapper(@ApplicationContext Context context){
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Both getOurServices() and getLocalization() are dereferenced without checks, so each must be
     * non-null. The returned list is new on every call and may be empty. Example: prescription
     * flag 1, scheduled visits null, follow-up flag 0 and visit flag 1 give
     * [DOWNLOAD_PRESCRIPTION, PREVIOUS_CONSULTATIONS].
     */
    public final List<MyDocTime> invoke(PayloadOurServices parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        ArrayList<MyDocTime> services = new ArrayList<MyDocTime>();
        ModelMyDocTimeResponse.ModelMyDocTime ourServices = parameters.getOurServices();
        if (ourServices.getPrescription() != null && ourServices.getPrescription().getHasLastPrescription() == 1) {
            ServiceMenuItem prescriptionId = ServiceMenuItem.DOWNLOAD_PRESCRIPTION;
            Drawable icon = ContextCompat.getDrawable(this.context, DrawableIds.img_download_prescription);
            CharSequence value = (CharSequence)parameters.getLocalization().get("btn_view_last_prescription");
            // A missing or zero-length localized value falls back to the bundled string resource,
            // and otherwise the map value is read a second time as the label.
            String label = (value == null || value.length() == 0) ? this.context.getResources().getString(StringResourceIds.btn_view_last_prescription) : parameters.getLocalization().get("btn_view_last_prescription");
            services.add(new MyDocTime(prescriptionId, icon, label, 0, null));
        }
        Integer totalCount;
        CharSequence value;
        // Each check tests for null first, so an absent section is skipped rather than throwing.
        if (ourServices.getScheduledVisits() != null && ourServices.getScheduledVisits().getHasScheduledVisit() == 1) {
            ServiceMenuItem prescriptionId = ServiceMenuItem.SCHEDULED_APPOINTMENT;
            Drawable icon = ContextCompat.getDrawable(this.context, DrawableIds.img_scheduled_apppointment);
            // Only scheduled visits and follow-ups carry the server's total count; the other two
            // entries pass 0.
            totalCount = ourServices.getScheduledVisits().getTotalCount();
            value = (CharSequence)parameters.getLocalization().get("label_appointment_schedule");
            String label = (value == null || value.length() == 0) ? this.context.getResources().getString(StringResourceIds.label_appointment_schedule) : parameters.getLocalization().get("label_appointment_schedule");
            services.add(new MyDocTime(prescriptionId, icon, label, totalCount, null));
        }
        if (ourServices.getFollowUpVisit() != null && ourServices.getFollowUpVisit().getHasFollowUpVisit() == 1) {
            ServiceMenuItem prescriptionId = ServiceMenuItem.UPCOMING_FOLLOWUP;
            Drawable icon = ContextCompat.getDrawable(this.context, DrawableIds.img_upcoming_followup);
            totalCount = ourServices.getFollowUpVisit().getTotalCount();
            value = (CharSequence)parameters.getLocalization().get("label_upcoming_followup");
            String label = (value == null || value.length() == 0) ? this.context.getResources().getString(StringResourceIds.label_upcoming_followup) : parameters.getLocalization().get("label_upcoming_followup");
            services.add(new MyDocTime(prescriptionId, icon, label, totalCount, null));
        }
        if (ourServices.getVisit() != null && ourServices.getVisit().getHasVisit() == 1) {
            ServiceMenuItem prescriptionId = ServiceMenuItem.PREVIOUS_CONSULTATIONS;
            Drawable icon = ContextCompat.getDrawable(this.context, DrawableIds.img_past_consultations);
            value = (CharSequence)parameters.getLocalization().get("label_previous_consultation");
            String label = (value == null || value.length() == 0) ? this.context.getResources().getString(StringResourceIds.label_previous_consultation) : parameters.getLocalization().get("label_previous_consultation");
            services.add(new MyDocTime(prescriptionId, icon, label, 0, null));
        }
        // The order of the list follows the order of the checks above.
        return services;
    }

}
