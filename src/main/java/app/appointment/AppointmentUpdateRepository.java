/*
 * Sends appointment detail edits to the booked-appointment API and exposes the outcome as
 * LiveData. updateAppointmentDetails converts its list arguments into the shapes the API call
 * takes and hands the call to a NetworkRequestHelper. observeUpdateAppointmentDetails returns that
 * same helper's response stream, so observers of it see the result of each update.
 */
package app.appointment;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.model.VisitResponse;
import app.network.Resource;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.appointment.BookedAppointmentApi;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class AppointmentUpdateRepository {
    public final BookedAppointmentApi api;
    public final NetworkRequestHelper<VisitResponse> networkHelper;

    public AppointmentUpdateRepository(BookedAppointmentApi bookedAppointmentApi, Application application) {
        Intrinsics.checkNotNullParameter(bookedAppointmentApi, "api");
        Intrinsics.checkNotNullParameter(application, "application");
        this.api = bookedAppointmentApi;
        this.networkHelper = new NetworkRequestHelper<>(application);
    }

    public final void updateAppointmentDetails(int appointmentId, RequestBody detailsBody, RequestBody reasonBody, ArrayList<MultipartBody.Part> attachmentParts, ArrayList<String> deletedAttachmentIds) {
        ArrayList<Integer> deletedIds;
        BookedAppointmentApi bookedAppointmentApi = this.api;
        MultipartBody.Part[] parts = null;
        if (attachmentParts != null) {
            // Converts the list to an array; a null list stays null rather than becoming an empty
            // array.
            parts = attachmentParts.toArray(new MultipartBody.Part[0]);
        }
        if (deletedAttachmentIds != null) {
            // Capacity matches the size of the incoming list of ids.
            deletedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deletedAttachmentIds, 10));
            for (String id : deletedAttachmentIds) {
                // Each id must be a decimal integer string: "12" becomes 12, but "a1" makes
                // Integer.parseInt throw NumberFormatException before any request is sent.
                deletedIds.add(Integer.valueOf(Integer.parseInt(id)));
            }
        } else {
            deletedIds = null;
        }
        this.networkHelper.networkCall(bookedAppointmentApi.updateAppointmentDetails(appointmentId, detailsBody, reasonBody, parts, deletedIds));
    }

    /**
     * Returns the helper's stream, so it carries the results of calls made through
     * updateAppointmentDetails.
     */
    public final LiveData<Resource<VisitResponse>> observeUpdateAppointmentDetails() {
        return this.networkHelper.getResponse();
    }
}
