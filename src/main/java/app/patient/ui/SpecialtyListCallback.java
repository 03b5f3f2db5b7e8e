/*
 * Fills SpecialtyFragment's search adapter from a JSON array of specialties returned by an API
 * call. On success it clears the adapter. Each entry with a positive total_doctor is parsed into a
 * ModelSpecialty, given its icon src and the next color from the given array, and added. The
 * adapter's filter list is refreshed after every entry. Errors only toast the message.
 */
package app.patient.ui;

import com.alsatix.doctime.models.ModelSpecialty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.SpecialtySearchAdapter;
import app.ui.base.ApiClient;
import app.cart.listener.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import app.network2.AppPreferences;

public final class SpecialtyListCallback implements ApiClient.ResultCallback {
    public final SpecialtyFragment fragment;
    /**
     * Palette used in rotation; it must hold at least one color, since the first kept entry reads
     * index 0.
     */
    public final int[] colors;

    public SpecialtyListCallback(SpecialtyFragment fragment, int[] colors) {
        this.fragment = fragment;
        this.colors = colors;
    }

    @Override
    public void onError(String message, String errors) {
        // Both parameters must be non-null; checkNotNullParameter throws otherwise, before any
        // toast.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(errors, "error");
        ToastHelper.error(this.fragment.getMContext(), message);
    }

    @Override
    public void onSuccess(String message, String payload) {
        String src;
        SpecialtyFragment specialtyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(payload, "data");
        int colorIndex = 0;
        // An empty payload leaves the adapter untouched, so earlier items stay; an empty array
        // clears the adapter and adds nothing.
        if (payload.length() > 0) {
            try {
                JSONArray jSONArray = new JSONArray(payload);
                SpecialtySearchAdapter specialtyAdapter = specialtyFragment.specialtyAdapter;
                Intrinsics.checkNotNull(specialtyAdapter);
                specialtyAdapter.clear(true);
                if (jSONArray.length() > 0) {
                    int length = jSONArray.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                        JSONObject iconObject;
                        try {
                            // A missing or non-object icon is tolerated and gives an empty src. A
                            // missing src inside it also gives an empty src, and a missing
                            // total_doctor skips the entry.
                            iconObject = jSONArray.getJSONObject(index).getJSONObject("icon");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            iconObject = null;
                        }
                        // Entries whose total_doctor is zero or not a number are skipped too, but
                        // they still trigger the filter refresh below.
                        if (jSONObject.optInt("total_doctor") > 0) {
                            ModelSpecialty modelSpecialty = AppPreferences.gson().fromJson(jSONObject.toString(), ModelSpecialty.class);
                            if (iconObject == null) {
                                src = "";
                            } else {
                                src = iconObject.optString("src");
                            }
                            modelSpecialty.src = src;
                            // Colors are assigned in turn, starting over at the end of the array
                            int[] colors = this.colors;
                            // Example with three colors: kept entries get indices 0, 1, 2, 0, 1
                            // and so on; skipped entries do not advance the index.
                            int nextColorIndex = colorIndex + 1;
                            modelSpecialty.setColor(colors[colorIndex]);
                            if (nextColorIndex >= colors.length) {
                                colorIndex = 0;
                            } else {
                                colorIndex = nextColorIndex;
                            }
                            SpecialtySearchAdapter specialtyAdapter2 = specialtyFragment.specialtyAdapter;
                            Intrinsics.checkNotNull(specialtyAdapter2);
                            specialtyAdapter2.add(true, modelSpecialty);
                        }
                        // setFilterList runs once per array entry, whether the entry was kept or
                        // not, not once at the end.
                        SpecialtySearchAdapter specialtyAdapter3 = specialtyFragment.specialtyAdapter;
                        Intrinsics.checkNotNull(specialtyAdapter3);
                        specialtyAdapter3.setFilterList();
                    }
                }
            } catch (JSONException e) {
                // A malformed element or array ends the rest of the loop; entries already added
                // stay in the adapter.
                e.printStackTrace();
            }
        }
    }
}
