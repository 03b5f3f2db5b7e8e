/*
 * Reacts to events on a Pusher presence channel by opening the patient's receive-call screen. The
 * subscription and membership callbacks only log, and onError falls back to the interface default.
 * onEvent parses the event JSON and stores the caller in the activity's callingDoctor. It shows
 * the screen only for a patient whose saved visit matches the event's visit_id, and only while the
 * app is in the foreground, with the shared CallState flag guarding against a second screen.
 */
package app.activity.handlers;

import android.util.Log;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.ui.activities.PatientActivity;
import com.alsatix.doctime.utilities.AppUtils;

import agora.AgoraCallRunnable;
import agora.AgoraVideoCallFragment;
import app.network2.AppPreferences;
import app.network2.CallState;
import app.patient.ui.ReceiveCallFragment;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.channel.User;
import waiting.WaitingFragment;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class IncomingCallListener implements PresenceChannelEventListener {

    /**
     * The activity whose fragments, saved visit and callingDoctor field onEvent reads and writes;
     * it is set once and used for every event.
     */
    public final PatientActivity patientActivity;

    public IncomingCallListener(final PatientActivity patientActivity) {

        this.patientActivity = patientActivity;
    }


    @Override
    public void onSubscriptionSucceeded(@NotNull final String channelName) {
        Log.e("Q#_pusher", "bindVideoCallChannel() -> onSubscriptionSucceeded");
    }

    @Override
    public void onUsersInformationReceived(@NotNull final String channelName, @NotNull final Set<User> users) {
        Log.e("Q#_pusher", "bindVideoCallChannel() -> onUsersInformationReceived");
    }

    @Override
    public void userSubscribed(@NotNull final String channelName, @NotNull final User user) {
        Log.e("Q#_pusher", "bindVideoCallChannel() -> userSubscribed");
    }

    @Override
    public void userUnsubscribed(@NotNull final String channelName, @NotNull final User user) {
        Log.e("Q#_pusher", "bindVideoCallChannel() -> userUnsubscribed");
    }

    @Override
    public final void onError(@NotNull final String message, @NotNull final Exception e) {
        PresenceChannelEventListener.super.onError(message, e);
    }

    @Override
    public void onAuthenticationFailure(@NotNull final String message, @NotNull final Exception e) {
        Log.e("Q#_pusher", "bindVideoCallChannel() -> onAuthenticationFailure");
    }

    @Override
    public void onEvent(@Nullable final PusherEvent event) {
        final PatientActivity activity = patientActivity;
        // Runs on every event, before the duplicate check and the null check, so an open bottom
        // sheet is closed even when the call is then ignored.
        activity.dismissBottomSheetDialog();
        // This shared flag keeps a second receive-call screen from opening. It is set further down
        // and cleared when the receive-call screen ends (ReceiveCallFragment.onDestroyView).
        if (!CallState.getInstance().receiveCallShown) {
            Log.e("Q#_push_call", "From pusher response -> Receive call");
            if (event != null) {
                Log.e("Q#_push_call", event.getData());
                try {
                    final JSONObject dataObject = new JSONObject(event.getData());
                    // getString and getJSONObject throw JSONException when call_id, visit_id or
                    // doctor is absent; the catch below logs it and the shared flag stays unset,
                    // so a later event can still open the screen.
                    final String callID = dataObject.getString("call_id");
                    final String visitId = dataObject.getString("visit_id");
                    // Written to the activity before the role and visit checks, so even an event
                    // that is then ignored replaces the stored doctor.
                    activity.callingDoctor = AppPreferences.gson().fromJson(dataObject.getJSONObject("doctor").toString(),
                            ModelDoctor.class);
                    if ("patient".equals(AppPreferences.getUser(activity.getApplicationContext()).userRole)
                            && AppPreferences.getVisit(activity.getApplicationContext()) != null) {
                        final ModelVisit visit = AppPreferences.getVisit(activity.getApplicationContext());
                        // The ids are compared as text: a saved visit with id 42 matches only the
                        // exact string "42", and any other value drops the event without a log.
                        if (visitId.equals(String.valueOf(visit.id))) {
                            if (AppUtils.isAppInForeground(activity.getApplicationContext())) {
                                Log.e("Q#_push_call", "app is in foreground");
                                final WaitingFragment waitingFrag = (WaitingFragment) activity.getSupportFragmentManager()
                                        .findFragmentByTag("Z");
                                // A non-positive id falls back to the nested user's id; for
                                // example, id 0 with user.userId 57 gives 57.
                                final int doctorId = activity.callingDoctor.id <= 0 ?
                                        activity.callingDoctor.user.userId : activity.callingDoctor.id;
                                // Null, empty and the literal text "null" all count as missing;
                                // for name "null" with user.name "Dr. A" the result is "Dr. A",
                                // and if both are missing it stays the empty string.
                                String name = "";
                                if (activity.callingDoctor.name != null && !activity.callingDoctor.name.isEmpty()
                                        && !"null".equals(activity.callingDoctor.name)) {
                                    name = activity.callingDoctor.name;
                                } else if (activity.callingDoctor.user.name != null
                                        && !activity.callingDoctor.user.name.isEmpty() &&
                                        !"null".equals(activity.callingDoctor.user.name)) {
                                    name = activity.callingDoctor.user.name;
                                }
                                // Same fallback rule as the name; if neither photo is usable the
                                // screen gets the empty string.
                                String photo = "";
                                if (activity.callingDoctor.photo != null && !activity.callingDoctor.photo.isEmpty()
                                        && !"null".equals(activity.callingDoctor.photo)) {
                                    photo = activity.callingDoctor.photo;
                                } else if (activity.callingDoctor.user.photo != null && !activity.callingDoctor.user.photo.isEmpty()
                                        && !"null".equals(activity.callingDoctor.user.photo)) {
                                    photo = activity.callingDoctor.user.photo;
                                }
                                // Set before any screen is chosen and only on this foreground
                                // path, so a background event leaves it false.
                                CallState.getInstance().receiveCallShown = true;
                                // When the waiting screen, found by tag "Z", is showing, it builds
                                // the receive-call screen itself.
                                if (waitingFrag != null && waitingFrag.isVisible()) {
                                    waitingFrag.loadReceiveCallScreen(doctorId, name, photo, visitId,
                                            callID, visit.doctor.profession);
                                } else {
                                    final AgoraVideoCallFragment callFrag =
                                            (AgoraVideoCallFragment) activity.getSupportFragmentManager()
                                                    .findFragmentByTag("FVCAGORA");
                                    // When the video call screen (tag "FVCAGORA") is showing,
                                    // AgoraCallRunnable with code 3 is posted to the UI thread and
                                    // the receive-call screen replaces the current fragment; here
                                    // the patient and person ids come from the activity, while the
                                    // else branch takes them from the saved visit.
                                    if (callFrag != null && callFrag.isVisible()) {
                                        activity.runOnUiThread(new AgoraCallRunnable(callFrag, 3));
                                        activity.replaceFragment(ReceiveCallFragment.Companion.newInstance(
                                                doctorId, name, photo, visit.doctor.profession, visitId,
                                                activity.patientUserId, activity.personId, callID, false),
                                                "AX");
                                    } else {
                                        Log.e("Q#_push_call", "other is visible");
                                        // Added rather than replaced, so the fragment that was
                                        // showing stays beneath the new one under tag "AX".
                                        activity.addFragment(ReceiveCallFragment.Companion.newInstance(
                                                doctorId, name, photo, visit.doctor.profession, visitId,
                                                visit.patientUserId, visit.personId, callID, false),
                                                "AX");
                                    }
                                }
                            } else {
                                // Nothing is shown and the shared flag stays clear.
                                Log.e("Q#_push_call", "app is in background");
                            }
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            Log.e("Q#_push", "Receive call already displayed -> bindVideoCallChannel()");
        }
    }
}
