/*
 * Handles the result of sending a chat attachment. On success, the reply's "data" object becomes a
 * ModelMessage appended to the fragment's messages list. The adapter is told of the insert, the
 * list scrolls to it, and the fragment's upload state (uploadIndex and the finalFile parts) is
 * reset. On failure, a toast shows the server's message, the caller's fallback or a generic text.
 */
package app.chat;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import network.api2.ApiCallHelper;


import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.model.ModelMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.AppPreferences;

import com.google.gson.internal.LinkedTreeMap;

import kotlin.jvm.internal.Intrinsics;

import app.cart.listener.ToastHelper;

public final class AttachmentUploadCallback implements ApiCallHelper.CompletionCallback, ApiCallHelper.ErrorCallback {
    public final ChatFragment fragment;

    public AttachmentUploadCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void completed(LinkedTreeMap apiResponse) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        JSONObject json = null;
        // The map is copied into a JSONObject; a null response skips all the work and only logs.
        if (apiResponse != null) {
            json = new JSONObject(apiResponse);
        }
        if (json != null) {
            try {
                ChatFragment chatFragment = this.fragment;
                ArrayList messageList = chatFragment.messages;
                Intrinsics.checkNotNull(messageList);
                // The new message goes at the current size, which is the end of the list: with 4
                // messages it is inserted at index 4, and that same index is notified and scrolled
                // to.
                int size = messageList.size();
                ArrayList<ModelMessage> messages = this.fragment.messages;
                Intrinsics.checkNotNull(messages);
                // A response without a "data" object throws JSONException: nothing is added, the
                // upload state is reset and a generic error is shown.
                messages.add(size, AppPreferences.gson().fromJson(json.getJSONObject("data").toString(), ModelMessage.class));
                RecyclerView.Adapter<?> messageAdapter = this.fragment.messageAdapter;
                Intrinsics.checkNotNull(messageAdapter);
                messageAdapter.notifyItemInserted(size);
                this.fragment.getBinding().chatRecyclerView.smoothScrollToPosition(size);
                this.fragment.uploadIndex = 0;
                MultipartBody.Part[] finalFile = this.fragment.finalFile;
                // A null finalFile throws UninitializedPropertyAccessException here, and the
                // JSONException handler below does not catch that.
                if (finalFile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalFile");
                    finalFile = null;
                }
                // Each slot of the parts array is set to null; the array object and its length
                // stay the same.
                Arrays.fill((Object[]) finalFile, (Object) null);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                this.fragment.uploadIndex = 0;
                if (this.fragment.finalFile != null) {
                    Arrays.fill((Object[]) this.fragment.finalFile, (Object) null);
                }
                ToastHelper.error(this.fragment.getMContext(), this.fragment.somethingWentWrongMessage);
                return;
            }
        }
        Log.e("atta", "response is null");
    }

    @Override
    public final void error(ResponseBody errorResponseBody, String fallbackMessage) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(errorResponseBody, "errorBody");
        Log.e("Q#_chat_attach", "response error");
        try {
            // The body text can be read only once, and it must be a JSON object; otherwise the
            // generic error toast is shown.
            JSONObject json = new JSONObject(errorResponseBody.string());
            String optString = json.has("message") ? json.getString("message") : null;
            // A non-empty "message" from the server wins; otherwise a non-empty fallbackMessage is
            // shown, and if both are missing or empty no toast appears.
            boolean hasMessage = optString != null && optString.length() > 0;
            if (hasMessage) {
                ToastHelper.error(this.fragment.getMContext(), optString);
            } else if (fallbackMessage != null && fallbackMessage.length() > 0) {
                ToastHelper.error(this.fragment.getMContext(), fallbackMessage);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("Q#_chat_attach", "response error try catch");
            ToastHelper.error(this.fragment.getMContext(), this.fragment.somethingWentWrongMessage);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Q#_chat_attach", "response error try catch");
            ToastHelper.error(this.fragment.getMContext(), this.fragment.somethingWentWrongMessage);
        }
    }
}
