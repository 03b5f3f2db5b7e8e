/*
 * Runs the diagnosis section of an e-prescription form: it fetches server suggestions for the
 * typed text, adds a diagnosis to the prescription remotely, sends removals, and restores saved
 * diagnoses from a JSON array. Every add, whether from the server or a restore, updates three
 * collections together: diagnoses, the adapter's items and diagnosisNames. The add-button handler
 * relies on diagnosisNames to reject duplicates. If the prescription is not initialised yet, the
 * add is parked in pendingItem and pendingAction and initializePrescription is called instead.
 * refreshDiagnosisVisibility then picks between the list and the empty label based on diagnoses.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;

import app.base.ApiCallbacks;
import com.alsatix.doctime.enums.ItemFlag;
import com.alsatix.doctime.enums.PendingAction;
import com.alsatix.doctime.prescription.adapters.PrescriptionItemAdapter;
import com.alsatix.doctime.prescription.adapters.PrescriptionSearchAdapter;
import com.alsatix.doctime.prescription.listeners.DiagnosisRemoveCallback;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import app.network.StringRequestCallback;
import com.alsatix.doctime.network.DrugRepository;
import com.alsatix.doctime.prescription.listeners.PrescriptionItemListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressLint("NonConstantResourceId")
public abstract class NewEPrescriptionDiagnosis extends NewEPrescriptionChiefComplaint implements PrescriptionItemListener {
    /**
     * These views are assigned by NewEPrescriptionDiagnosis_ViewBinding.
     */
    @BindView(R.id.rv_diagnosis) public RecyclerView rvDiagnosis;
    @BindView(R.id.tv_no_diagnosis_added) public TextView tvNoDiagnosisAdded;
    @BindView(R.id.cl_root_diagnosis) public ConstraintLayout rootDiagnosis;
    @BindView(R.id.iv_add_diagnosis) public ImageView ivAddDiagnosis;
    @BindView(R.id.inc_diagnosis) public View incDiagnosis;

    public PrescriptionSearchAdapter diagnosisSearchAdapter;
    public PrescriptionItemAdapter diagnosisAdapter;
    /**
     * diagnoses and diagnosisNames are not created in this class. They must be set before any add,
     * parse or visibility refresh runs.
     */
    public List<PrescriptionIndication> diagnoses;
    /**
     * Set true when a suggestion is picked.
     */
    public boolean diagnosisSelected = false;
    public List<String> diagnosisNames;

    /**
     * Posts a diagnosis to the server and, on success, appends the server's returned copy to the
     * list and clears the input.
     */
    public void addDiagnosisToRemoteServer(PrescriptionIndication diagnosis) {
        // No request is sent in this branch. The item and FOR_DIAGNOSIS are stored, and this
        // object is passed as the init listener.
        if (isNeedToInitPrescription()) {
            pendingItem = diagnosis;
            pendingAction = PendingAction.FOR_DIAGNOSIS;
            initializePrescription(this);
            return;
        }
        DrugRepository repository = DrugRepository.getInstance(context);
        ApiCallbacks.ResponseListener responses = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String message, String result) {
                // Pending state is cleared on both success and error, so a parked item is not kept
                // after the request answers.
                pendingItem = null;
                pendingAction = null;
                Log.e("Q#_epres", "add indication/diagnosis success on NewEPrescriptionDiagnosis.addDiagnosisToRemoteServer => " + result);
                // An empty result is treated as a rejection: the server's message is shown and
                // nothing is added.
                if (result.isEmpty()) {
                    ToastHelper.warning(context, message);
                    return;
                }
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    // The stored entry is built from the server's reply, not from the object that
                    // was sent. Removal later reads ref and prescription_ref from this stored
                    // entry.
                    PrescriptionIndication diagnosis = AppPreferences.gson().fromJson(object.toString(), PrescriptionIndication.class);
                    diagnoses.add(diagnosis);
                    diagnosisAdapter.add(diagnosis, true);
                    diagnosisNames.add(diagnosis.getName());

                    // Resets the input and hides suggestions, then moves focus to the section root
                    // so the field loses focus.
                    etDiagnosis.setText("");
                    etDiagnosis.setCursorVisible(false);
                    etDiagnosis.clearFocus();
                    rootDiagnosis.requestFocus();
                    rvDiagnosisSearch.setVisibility(View.GONE);

                    refreshDiagnosisVisibility();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Q#_epres", "NewEPrescriptionDiagnosis.addDiagnosisToRemoteServer => " + e.toString());
                }
            }

            @Override
            public void onError(String message, String result) {
                pendingItem = null;
                pendingAction = null;
                ToastHelper.error(context, message);
                Log.e("Q#_epres", "NewEPrescriptionDiagnosis.addDiagnosisToRemoteServer => " + message);
            }
        };
        // The indication's toString() yields its JSON form
        JSONObject body;
        // If toString() is not valid JSON, body becomes null and the POST is still made.
        try {
            body = new JSONObject(diagnosis.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            body = null;
        }
        repository.doJSONObjectRequest(repository.url("eprescription/prescriptions/diagnosis"), Request.Method.POST, "ADX", body,
                repository.getHeaders(repository.getContext()), true, new StringRequestCallback(repository, responses));
    }

    /**
     * Fetches suggestions for the search text. searchUI decides whether any results are shown.
     */
    public final void searchDiagnosis(String search, boolean searchUI) {
        DrugRepository repository = DrugRepository.getInstance(context);
        ApiCallbacks.ResponseListener responses = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String message, String result) {
                // Clearing first means stale suggestions vanish even when the reply is empty or
                // fails to parse.
                diagnosisSearchAdapter.clear(true);
                if (result.isEmpty()) {
                    ToastHelper.warning(context, message);
                    return;
                }
                try {
                    JSONArray array = new JSONArray(result);
                    // Each array element becomes a suggestion. A malformed element ends the loop,
                    // keeping those already added.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        PrescriptionIndication diagnosis = AppPreferences.gson().fromJson(object.toString(), PrescriptionIndication.class);
                        diagnosisSearchAdapter.add(diagnosis, true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: searchUI false with 5 results leaves the list filled but hidden;
                // searchUI true with 0 results also hides it.
                if (searchUI && diagnosisSearchAdapter.getItemCount() > 0) {
                    rvDiagnosisSearch.setVisibility(View.VISIBLE);
                } else {
                    rvDiagnosisSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String result) {
                ToastHelper.warning(context, message);
                diagnosisSearchAdapter.clear(true);
                rvDiagnosisSearch.setVisibility(View.GONE);
            }
        };
        // A null search becomes an empty key, and Uri.encode escapes text such as a space to %20.
        // prescriptionRef is appended without encoding.
        String url = repository.url("eprescription/diagnosis") + "?prescription_ref=" + prescriptionRef
                + "&search_key=" + Uri.encode(search == null ? "" : search);
        repository.doStringRequest(url, Request.Method.GET, "GDX", repository.getHeaders(repository.getContext()), false,
                new StringRequestCallback(repository, responses));
    }


    /**
     * FLAG_ADD only fills the input with the suggestion, and the add button performs the save.
     * FLAG_REMOVE sends the removal, and DiagnosisRemoveCallback handles the reply. Any other flag
     * does nothing.
     */
    public void onDiagnosisItemClicked(PrescriptionIndication diagnosis, ItemFlag itemFlag) {
        if (itemFlag == ItemFlag.FLAG_ADD) {
            diagnosisSelected = true;
            etDiagnosis.clearFocus();
            etDiagnosis.setText(diagnosis.getName().trim());
            // The cursor goes to the end of the trimmed name: " Fever " becomes "Fever" with the
            // cursor at 5.
            etDiagnosis.setSelection(diagnosis.getName().trim().length());
            rvDiagnosisSearch.setVisibility(View.GONE);
            return;
        } else if (itemFlag == ItemFlag.FLAG_REMOVE) {
            JSONObject object = new JSONObject();
            try {
                object.put("ref", diagnosis.getRef());
                object.put("prescription_ref", diagnosis.getPrescriptionRef());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ApiService service = ApiCallHelper.getClientMultipart(context).create(ApiService.class);
            // The body is sent even if a put above failed, carrying whatever keys were added.
            RequestBody data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
            ApiCallHelper.call(service.removeDiagnosisFromPrescription(data), new DiagnosisRemoveCallback(this, diagnosis));
        }
    }

    /**
     * Restores saved diagnoses and stamps each one with the current prescriptionRef. A
     * JSONException on one element skips only that element.
     */
    public void parseDiagnosisArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            try {
                PrescriptionIndication diagnosis = AppPreferences.gson().fromJson(array.getJSONObject(i).toString(), PrescriptionIndication.class);
                diagnosis.setPrescriptionRef(prescriptionRef);
                diagnosisAdapter.items.add(diagnosis);
                // The adapter's list is filled directly, so the change is reported after every
                // item.
                diagnosisAdapter.notifyDataSetChanged();
                diagnoses.add(diagnosis);
                diagnosisNames.add(diagnosis.getName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        refreshDiagnosisVisibility();
    }

    /**
     * Shows the list when diagnoses holds any entry, and the "none added" label when it is empty.
     */
    public final void refreshDiagnosisVisibility() {
        if (diagnoses.isEmpty()) {
            rvDiagnosis.setVisibility(View.GONE);
            tvNoDiagnosisAdded.setVisibility(View.VISIBLE);
        } else {
            tvNoDiagnosisAdded.setVisibility(View.GONE);
            rvDiagnosis.setVisibility(View.VISIBLE);
        }
    }
}
