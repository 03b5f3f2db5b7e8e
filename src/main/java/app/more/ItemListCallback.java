/*
 * Fills the FAQ list from a server reply. On success it empties the fragment's faqAdapter, parses
 * the data as a JSON array, and adds each element one at a time after converting it to a
 * QuestionAnswer through the shared Gson. On error it only shows a toast and leaves the list
 * unchanged.
 */
package app.more;

import org.json.JSONArray;
import org.json.JSONException;

import app.cart.listener.ToastHelper;
import app.model.QuestionAnswer;
import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import app.ui.base.SimpleRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListCallback implements ApiClient.ResultCallback {
    public final FaqFragment fragment;

    public ItemListCallback(FaqFragment faqFragment) {
        this.fragment = faqFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        FaqFragment faqFragment = this.fragment;
        SimpleRecyclerAdapter simpleRecyclerAdapter = faqFragment.faqAdapter;
        // faqAdapter must be set before a reply arrives, because checkNotNull throws otherwise.
        Intrinsics.checkNotNull(simpleRecyclerAdapter);
        // The list is cleared before parsing, so a reply that fails to parse leaves it empty or
        // only partly filled.
        simpleRecyclerAdapter.clear(true);
        try {
            JSONArray jSONArray = new JSONArray(data);
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                SimpleRecyclerAdapter simpleRecyclerAdapter2 = faqFragment.faqAdapter;
                Intrinsics.checkNotNull(simpleRecyclerAdapter2);
                // Each element is turned back into a string for Gson. If element i is not an
                // object, getJSONObject throws, the elements before i stay in the list, and the
                // rest are skipped.
                simpleRecyclerAdapter2.add(true, new QuestionAnswer[]{AppPreferences.gson().fromJson(jSONArray.getJSONObject(i).toString(), QuestionAnswer.class)});
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        ToastHelper.error(this.fragment.getMContext(), message);
    }
}
