/*
 * Handles the response to accepting an incoming video call in a ReceiveCallFragment. Success
 * clears the waiting-for-call flag and the stored waiting and visit-cancel times. It then reads
 * the provider name and the receiver JoinInfo from the JSON payload and records the provider on
 * the fragment. Finally it replaces the screen with an Agora video call fragment built from the
 * channel, the token and the fragment's call and doctor fields. An error, or any JSONException on
 * the success path, resets the shared ringing flag and sends the fragment back to its previous
 * screen.
 */
package app.patient.ui;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import agora.AgoraVideoCallFragment;
import app.agora.model.AgoraScreenModel;
import app.call.VideoProvider;
import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.network2.CallState;
import app.ui.base.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallReceiveCallback implements ApiClient.ResultCallback {
    public final ReceiveCallFragment fragment;

    public VideoCallReceiveCallback(ReceiveCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("Q#_RCV_CALL", "receiveVideoCall onError(): ERROR -> " + error + " :: Message -> " + message);
        if (message.length() > 0) {
            ToastHelper.error(this.fragment.getMContext(), message);
        }

        // The ringing flag lives in the CallState singleton, so it is reset here before the
        // fragment leaves this screen.
        CallState.getInstance().ringing = false;
        fragment.loadPreviousScreen();
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");

        try {
            // These resets run before parsing, so they stay in effect even when the payload later
            // fails to parse.
            CallState.getInstance().waitingForCall = false;
            AppPreferences.clearWaitingTime(this.fragment.getMContext());
            AppPreferences.clearVisitCancelTime(this.fragment.getMContext());
            JSONObject dataObject = new JSONObject(data);
            String receiverDetails = "";

            // Without receiver_details the empty default makes the JoinInfo parse below throw,
            // ending in the catch block, which returns to the previous screen.
            try {
                String details = dataObject.getJSONObject("receiver_details").toString();
                Intrinsics.checkNotNullExpressionValue(details, "dataObject.getJSONObject…iver_details\").toString()");
                receiverDetails = details;
            } catch (Exception ignored) {
                // receiver details are optional; keep the empty default
            }

            String videoCallService;
            try {
                String service = dataObject.getString("video_call_service");
                Intrinsics.checkNotNullExpressionValue(service, "dataObject.getString(\"video_call_service\")");
                videoCallService = service;
            } catch (Exception e) {
                // A missing or non-string video_call_service falls back to chime.
                videoCallService = "chime";
                Log.d(this.fragment.logTag, "onSuccess: " + videoCallService);
            }

            // Only the exact string agora selects AGORA, and chime or any other value gives CHIME.
            fragment.callType = Intrinsics.areEqual(videoCallService, "agora") ? VideoProvider.AGORA : VideoProvider.CHIME;
            Log.d(this.fragment.logTag, "video call method: " + fragment.callType);
            JSONObject joinInfo = new JSONObject(receiverDetails).getJSONObject("JoinInfo");
            String channel = joinInfo.getString("channel");
            String token = joinInfo.getString("token");
            Log.d(this.fragment.logTag, "onSuccess: " + channel);
            Intrinsics.checkNotNullExpressionValue(channel, "channel");
            Intrinsics.checkNotNullExpressionValue(token, "token");
            // The empty strings, zeros and false fill AgoraScreenModel arguments for which this
            // path has no value.
            AgoraScreenModel screenModel = new AgoraScreenModel(channel, token, this.fragment.videoId, this.fragment.patientUserId, this.fragment.patientPersonId, this.fragment.callId, this.fragment.doctorName, this.fragment.doctorPicture, "", this.fragment.doctorId, "", 0, 0, "", false, this.fragment.doctorProfession);
            // The Agora screen is opened whichever callType was chosen, so here callType only
            // records the provider on the fragment.
            this.fragment.replaceScreen(AgoraVideoCallFragment.Companion.newInstance(screenModel), "FVCAGORA");
        } catch (JSONException e) {
            // Like onError, this path clears ringing and returns to the previous screen, but shows
            // no toast.
            Log.e("Q#_RCV_CALL", "receiveVideoCall onSuccess() catch block: " + e.getMessage());
            e.printStackTrace();
            CallState.getInstance().ringing = false;
            fragment.loadPreviousScreen();
        }

    }
}
