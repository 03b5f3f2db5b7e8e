/*
 * Parses the waiting-queue status and updates the fragment from it. The stored visit, fee-based
 * call flag and cancel window come from the queue's visit and enqueue time, starting the cancel
 * timer when cancellation is not yet allowed. The serial number and average consultation time set
 * the queue label and waiting time, and the waiting timer starts once. Finally, it either fetches
 * the doctor profile or, if the doctor and specialties are already known, prepares the UI.
 */
package waiting;

import android.util.Log;
import android.view.View;

import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.TextViewUtils;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.FormatUtils;

import app.ui.base.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;


import app.network2.AppPreferences;
import app.network2.CallState;

import app.resources2.ColorRes;
import app.resources2.StringResourceIds;

import app.cart.listener.ToastHelper;

/**
 * Callback for fetching visit status.
 *
 * This class handles parsing the waiting-queue status response, updating UI,
 * and starting the waiting timer when appropriate.
 */
public final class VisitStatusCallback implements ApiClient.ResultCallback {

    public final WaitingFragment fragment;

    public VisitStatusCallback(WaitingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        // An empty error message shows no toast, so such errors pass silently.
        if (!message.isEmpty()) {
            ToastHelper.error(fragment.getMContext(), message);
        }
    }

    @Override
    public void onSuccess(String message, String data) {
        // An empty payload leaves the fragment untouched.
        if (!data.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Both the enqueue time and the visit come from the "queue" object. A missing key
                // throws JSONException and ends parsing at that point.
                String enQueuedAt = jsonObject.getJSONObject("queue").getString("enqueued_at");
                ModelVisit visit = AppPreferences.gson().fromJson(jsonObject.getJSONObject("queue").getJSONObject("visit").toString(), ModelVisit.class);
                // The visit is saved before anything else, so it stays stored even if a later step
                // throws.
                AppPreferences.setVisit(fragment.getMContext(), visit);
                if (visit.cancelableAfterMinutes != -1) {
                    // The raw minutes value is stored here. When cancellation is not yet allowed,
                    // it is replaced a few lines down by a computed millisecond count.
                    fragment.visitCancelMillis = visit.cancelableAfterMinutes;
                }

                // Only an exact fee of 0.0 marks the call as in progress.
                fragment.isCallInProgress = (visit.fee == 0.0f);

                System.out.print("pera enueue- " + enQueuedAt);
                // The enqueue time is converted to local time in this pattern. Every later time
                // calculation uses sDate.
                String sDate = DateTimeUtils.convertToLocalTime(enQueuedAt, "yyyy-MM-dd HH:mm:ss");
                System.out.print("pera sDate- " + sDate);
                // If cancelableAfterMinutes have already passed since enqueue, the cancel area is
                // shown at once.
                if (DateTimeUtils.isCurrentPassedCustomTime(sDate, visit.cancelableAfterMinutes)) {
                    System.out.print("pera - hai");
                    fragment.getBinding().clCancelRoot.setVisibility(View.VISIBLE);
                } else {
                    System.out.print("pera - nai");
                    fragment.getBinding().clCancelRoot.setVisibility(View.GONE);
                    // Cancellation is not yet allowed: count down until it is
                    fragment.visitCancelMillis = DateTimeUtils.calculatedWaitingTimeInMillis(sDate, visit.cancelableAfterMinutes);
                    // For example, 5 minutes with 2 already passed gives 180000 ms. The two flags stop a second timer
                    // while one runs and stop a restart after expiry.
                    if (!fragment.isVisitCancelExpired && !fragment.isVisitCancelTimerRunning) {
                        fragment.startCancelVisitTimer();
                    }
                }

                fragment.queuePosition = jsonObject.getInt("serial_number");
                // A negative average is ignored, keeping the previous estimatedWaitSeconds. The
                // value read is in minutes despite the field's name.
                if (jsonObject.getInt("average_consultation_minutes") >= 0) {
                    fragment.estimatedWaitSeconds = jsonObject.getInt("average_consultation_minutes");
                }

                LocaleTextUtils localeTextUtils = LocaleTextUtils.INSTANCE;
                // Position 1 or lower means the patient is next. doctorPhoto holds the position
                // label text, not an image.
                if (fragment.queuePosition <= 1) {
                    // A configured nextLabel wins. Otherwise the string resource is used, or null
                    // when there is no context.
                    fragment.doctorPhoto = (fragment.nextLabel == null || fragment.nextLabel.length() == 0)
                            ? fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.btn_next) : null
                            : fragment.nextLabel;

                    // Next in line waits a fixed 10 minutes from the enqueue time.
                    fragment.waitingMillis = DateTimeUtils.calculatedWaitingTimeInMillis(sDate, 10);
                    // The estimate message replaces the ticker only when the waiting timer is not
                    // running.
                    if (!fragment.isWaiting) {
                        fragment.getBinding().txtEstimateTime.setVisibility(View.VISIBLE);
                        fragment.getBinding().txtEstimatedWaiting.setVisibility(View.GONE);
                        fragment.getBinding().timerTicker.setVisibility(View.GONE);
                        fragment.getBinding().txtEstimateTime.setText(
                                (fragment.doctorCallSoonMessage == null || fragment.doctorCallSoonMessage.length() == 0)
                                        ? fragment.getMContext() != null ? fragment.getMContext().getString(StringResourceIds.message_the_doctor_will_call_you_soon_please_wait_for_few_minutes) : null
                                        : fragment.doctorCallSoonMessage
                        );
                    }
                } else {
                    // The label is the position number, formatted with numberFmt when set,
                    // otherwise with the fmt_number resource.
                    fragment.doctorPhoto =
                            (fragment.numberFmt == null || fragment.numberFmt.length() == 0)
                                    ? fragment.getMContext() != null
                                    ? fragment.getMContext().getString(StringResourceIds.fmt_number, String.valueOf(fragment.queuePosition))
                                    : null
                                    : localeTextUtils.getFormattedString(fragment.numberFmt, new Object[]{fragment.queuePosition});

                    // For example, position 4 with a 5-minute average gives (4-1)*5 = 15 minutes
                    // from enqueue. If 6 minutes have passed, 540000 ms remain.
                    fragment.waitingMillis = DateTimeUtils.calculatedWaitingTimeInMillis(
                            sDate,
                            (fragment.queuePosition - 1) * fragment.estimatedWaitSeconds
                    );
                }
                Log.d(fragment.logTag, "isFinishedWaiting: " + fragment.isFinishedWaiting + ", isTimerRunning: " + fragment.isWaiting);
                // The two flags stop a restart after waiting ended and a second timer while one
                // runs.
                if (!fragment.isFinishedWaiting && !fragment.isWaiting)
                    fragment.startWaitingTimer();

                // Unlike the branches above, this reads getMContext() without a null check.
                fragment.patientName = fragment.queuePositionFmt == null || fragment.queuePositionFmt.length() == 0
                        ? fragment.getMContext().getString(StringResourceIds.fmt_queue_position, fragment.doctorPhoto)
                        : localeTextUtils.getFormattedString(fragment.queuePositionFmt, new Object[]{fragment.doctorPhoto});

                // The label text is highlighted in light red inside the full queue-position
                // sentence.
                fragment.getBinding().txtQueuePosition.setText(FormatUtils.makeColoredText(fragment.getMContext(), fragment.patientName, fragment.doctorPhoto, ColorRes.color_red_light));
                TextViewUtils.INSTANCE.changeLocale(fragment.getBinding().txtQueuePosition, fragment.getLocale());

                if (fragment.doctor == null || fragment.doctor.specialties == null) {
                    // The assignment sets CallState.doctorId even when the id is not positive.
                    // Only a positive id triggers the profile fetch.
                    if ((CallState.doctorId = visit.doctorId) > 0) {
                        fragment.fetchDoctorProfile();
                    }
                } else {
                    // Reached when the doctor and specialties are already loaded, so no fetch is
                    // needed.
                    fragment.prepareInitialUIAndSubscribeForCall();
                }
            } catch (JSONException e) {
                // Parse errors are only printed. Changes made before the failing key stay in
                // place.
                e.printStackTrace();
            }
        }
    }
}
