/*
 * Sends call requests for a visit. Cancel, receive and ringing POST with no body to a URL built
 * from the visits/{visitId}/calls/ prefix, the call id and an action suffix joined by
 * appendTwoStrings. getMessages GETs visits/{visitId}/chats/{messageId}. Each method wraps the
 * caller's ResultCallback in a pass-through class. One instance is shared through getInstance,
 * which hands the current context to updateContext on every call.
 */
package api;

import android.content.Context;
import com.android.volley.Request;

import app.ui.base.ApiClient;

import app.util.StringHelpers;

public final class CallService extends ApiClient {
    public static volatile CallService instance = null;

    /**
     * Creates the instance once under the class lock, then refreshes its context on every call.
     */
    public static CallService getInstance(Context context) {
        if (instance == null) {
            synchronized (CallService.class) {
                if (instance == null) {
                    instance = new CallService(context);
                }
            }
        }
        instance.updateContext(context);
        return instance;
    }

    public CallService(Context context) {
        super(context);
    }

    public void cancelCall(String visitId, String callId, ResultCallback callback) {
        final String tag = "AX";

        // The builder carries the visits/{visitId}/calls/ prefix; the call id and the "/cancel"
        // suffix are passed separately to appendTwoStrings.
        String url = StringHelpers.appendTwoStrings(
                new StringBuilder().append(url("visits/")).append(visitId).append("/calls/"), callId, "/cancel");

        // Null body. True in this slot, like receiveCall; ringing passes false here.
        doJSONObjectRequest(
                url,
                Request.Method.POST,
                tag,
                null,
                getHeaders(getContext()),
                true,
                new CancelCallCallback(callback));
    }

    public void getMessages(String visitId, String messageId, ResultCallback callback) {
        final String tag = "BF";

        // Plain concatenation: a visit "7" and message "3" give url("visits/") + "7/chats/3".
        String url = url("visits/") + visitId + "/chats/" + messageId;

        doStringRequest(
                url,
                Request.Method.GET,
                tag,
                null,
                getHeaders(getContext()),
                false,
                new MessagesCallback(callback));
    }

    public void receiveCall(String visitId, String callId, ResultCallback callback) {
        final String tag = "AW";

        // Same URL shape as cancelCall, with "/receive" as the suffix.
        String url = StringHelpers.appendTwoStrings(
                new StringBuilder().append(url("visits/")).append(visitId).append("/calls/"), callId, "/receive");

        doJSONObjectRequest(
                url,
                Request.Method.POST,
                tag,
                null,
                getHeaders(getContext()),
                true,
                new ReceiveCallCallback(callback));
    }

    public void ringing(String visitId, String callId, ResultCallback callback) {
        final String tag = "CY";

        // Same URL shape with "/ringing". This is the one call request passing false in the flag
        // slot.
        String url = StringHelpers.appendTwoStrings(
                new StringBuilder().append(url("visits/")).append(visitId).append("/calls/"), callId, "/ringing");

        doJSONObjectRequest(
                url,
                Request.Method.POST,
                tag,
                null,
                getHeaders(getContext()),
                false,
                new RingingCallback(callback));
    }
}
