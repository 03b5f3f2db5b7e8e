/*
 * Parses the chat history from the payload's "data" array into the fragment's messages list, which
 * ChatAdapter reads, then attaches that adapter to the recycler view. The loop walks the array
 * from its last index down, so the server's newest-first order becomes oldest-first. For example,
 * entries A, B, C with C the oldest are stored as C, B, A.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cart.listener.ToastHelper;
import app.model.ModelMessage;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/** The visit's messages (newest first from the server) fill the chat, oldest at the top. */
public final class ChatMessageCallback implements ApiClient.ResultCallback {
    public final ChatFragment fragment;

    public ChatMessageCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String payload) {
        try {
            JSONArray list = new JSONObject(payload).getJSONArray("data");
            fragment.messages.clear();
            for (int i = list.length() - 1; i >= 0; i--) {
                ModelMessage chatMessage = AppPreferences.gson().fromJson(list.getJSONObject(i).toString(), ModelMessage.class);
                // Every message gets the same photo, the fragment's userPhoto, which the adapter
                // shows on rows that have an image view.
                chatMessage.oppositeAttendee = fragment.userPhoto;
                fragment.messages.add(chatMessage);
            }
            fragment.recyclerView.setAdapter(fragment.chatAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
