/*
 * Fills PatientHomeFragment's recent-consultations section from the visits request. On success the
 * "data" array is pulled out of the reply and parsed into ModelVisit objects. The fragment's
 * visitList is replaced, and one row is built per visit. The section is shown only when there is
 * at least one visit. Success and error both set visitsLoaded and then call dismissLoadingIfDone,
 * so this request counts as finished either way.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.ModelVisit;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;

/**
 * The patient's latest consultations for the older patient home: a row per visit with its doctor,
 * which opens the visit's details.
 */
public final class VisitsCallback implements ApiClient.ResultCallback {
    public final PatientHomeFragment fragment;

    public VisitsCallback(PatientHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        // The flag is set before the isAdded check and the parsing, so a detached fragment or a
        // bad reply still counts this request as done.
        fragment.visitsLoaded = true;
        if (fragment.isAdded()) {
            try {
                // The reply is parsed twice: org.json reads the "data" field as text, and Gson
                // turns that text into the list. A missing "data" throws JSONException, which
                // leaves the list and the rows unchanged.
                ArrayList<ModelVisit> visits = AppPreferences.gson().fromJson(new JSONObject(data).getString("data"),
                        new TypeToken<ArrayList<ModelVisit>>() {}.getType());
                // The list is cleared and refilled in place, so every holder of the same visitList
                // object sees the new visits.
                fragment.visitList.clear();
                fragment.visitList.addAll(visits);
                // Old rows are removed first, so a second successful reply replaces the rows
                // instead of adding to them.
                fragment.recentConsultationListLayout.removeAllViews();
                for (ModelVisit visit : visits) {
                    // The parent is passed so the row gets its layout params, and attachToRoot is
                    // false because addView below attaches it.
                    View row = LayoutInflater.from(fragment.context).inflate(R.layout.row_past_consultation, fragment.recentConsultationListLayout, false);
                    ((TextView) row.findViewById(R.id.txt_doctor_name)).setText(visit.doctor != null ? visit.doctor.name : "");
                    ((TextView) row.findViewById(R.id.txt_created_at)).setText(visit.createdAt);
                    // Each listener captures its own visit, so a row opens the details of the
                    // consultation it shows.
                    row.setOnClickListener(v -> fragment.addScreen(ConsultationHistoryFragment.newInstance(visit, false), "AA"));
                    fragment.recentConsultationListLayout.addView(row);
                }
                // With an empty list the whole section is hidden rather than left as an empty box.
                fragment.rlRecentConsultation.setVisibility(visits.isEmpty() ? View.GONE : View.VISIBLE);
            } catch (JSONException e) {
                // A parse failure is only logged, and the method still goes on to
                // dismissLoadingIfDone.
                e.printStackTrace();
            }
        }
        PatientHomeFragment.dismissLoadingIfDone(fragment);
    }

    @Override
    public void onError(String message, String errors) {
        fragment.visitsLoaded = true;
        PatientHomeFragment.dismissLoadingIfDone(fragment);
    }
}
