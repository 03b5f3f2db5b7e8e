/*
 * Loads a chat's message history from a server reply and shows it. The "data" value of the reply
 * is parsed as a JSON array, the fragment's shared messages list is rebuilt from it, and the
 * fragment's adapter is set on the recycler view. A failed fetch shows an error toast with the
 * given message.
 */
package app.chat;

import app.ui.base.ApiClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.ModelMessage;
import app.network2.AppPreferences;
import app.cart.listener.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentListCallback implements ApiClient.ResultCallback {
    public final ChatFragment fragment;

    public AttachmentListCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // Parsing happens before the list is cleared, so a reply whose "data" is missing or is
            // not an array leaves the old messages in place.
            JSONArray jsonArray = new JSONArray(new JSONObject(data).getString("data"));
            ArrayList messageList = this.fragment.messages;
            Intrinsics.checkNotNull(messageList);
            messageList.clear();
            // The server returns newest first; walk backwards so the list ends with the newest message
            for (int index = jsonArray.length() - 1; index >= 0; index--) {
                ModelMessage modelMessage = AppPreferences.gson().fromJson(jsonArray.getJSONObject(index).toString(), ModelMessage.class);
                modelMessage.oppositeAttendee = this.fragment.userPhoto;
                // An entry without text is kept only when it carries at least one attachment; a
                // null message with a null or empty attachment list is dropped.
                if (modelMessage.message != null) {
                    ArrayList currentMessages = this.fragment.messages;
                    Intrinsics.checkNotNull(currentMessages);
                    currentMessages.add(modelMessage);
                } else {
                    ArrayList<ModelMessage.Attachment> attachments = modelMessage.attachments;
                    if (attachments != null && attachments.size() > 0) {
                        ArrayList currentMessages = this.fragment.messages;
                        Intrinsics.checkNotNull(currentMessages);
                        currentMessages.add(modelMessage);
                    }
                }
            }
            this.fragment.getBinding().chatRecyclerView.setAdapter(this.fragment.messageAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            // The adapter is set here too, so the list is shown even when an entry fails to parse
            // partway through; it then holds only the entries added before the failure.
            this.fragment.getBinding().chatRecyclerView.setAdapter(this.fragment.messageAdapter);
        }
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        ToastHelper.error(this.fragment.getMContext(), message);
    }
}
