/*
 * After a chat message is sent, resets the attachment count and gives the fragment a fresh 12-slot
 * attachment array. It then appends the response's data to the message list.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import com.google.gson.internal.LinkedTreeMap;

import app.model.ModelMessage;
import app.network2.AppPreferences;
import network.api2.ApiCallHelper;

/** The sent message is added at the end of the chat; the attachments are cleared for the next one. */
public final class SendSuccessCallback implements ApiCallHelper.CompletionCallback {
    public final ChatFragment fragment;

    public SendSuccessCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void completed(LinkedTreeMap<?, ?> response) {
        fragment.attachmentCount = 0;
        fragment.attachments = new okhttp3.MultipartBody.Part[12];
        Object data = response.get("data");
        if (data != null) {
            // The untyped map is written back to JSON and parsed again, so Gson can build a typed
            // ModelMessage.
            ModelMessage message = AppPreferences.gson().fromJson(AppPreferences.gson().toJson(data), ModelMessage.class);
            // The old size is the new item's index: with five messages it lands at 5, which feeds
            // both notifyItemInserted and the scroll.
            int position = fragment.messages.size();
            fragment.messages.add(message);
            fragment.chatAdapter.notifyItemInserted(position);
            fragment.recyclerView.smoothScrollToPosition(position);
        }
    }
}
