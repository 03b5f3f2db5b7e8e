/*
 * Turns the FAQ answer, a JSON array, into list rows by parsing each element with Gson and
 * appending it to the fragment's adapter; a refusal toasts the message.
 */
package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import app.model.QuestionAnswer;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;

/** The FAQ request's answer: each question and answer of the array becomes a row of the list. */
public final class FaqResponseHandler implements ApiClient.ResultCallback {
    public final FaqFragment fragment;

    public FaqResponseHandler(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        try {
            // The data must be JSON array text; an object or empty string throws and goes to the
            // catch.
            JSONArray faqs = new JSONArray(data);
            for (int i = 0; i < faqs.length(); i++) {
                // Each element is turned back into text for Gson; true is passed as the first
                // argument of add, the refresh flag, as DateAdapter.add shows.
                fragment.adapter.add(true, AppPreferences.gson().fromJson(faqs.getJSONObject(i).toString(), QuestionAnswer.class));
            }
        } catch (JSONException e) {
            // A failure partway through keeps the rows already added and shows nothing to the
            // user.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String errors) {
        ToastHelper.error(fragment.context, message);
    }
}
