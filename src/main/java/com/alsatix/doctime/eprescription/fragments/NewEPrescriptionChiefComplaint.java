/*
 * Handles chief complaints for a prescription: searching them on the server, picking a suggestion,
 * adding it and removing it. The add button wired in the binding class calls
 * addIndicationToRemoteServer. Its success path keeps complaintList, complaintNames and
 * complaintAdapter in step and resets etChiefComplaintSearch. If the prescription has no reference
 * yet, the complaint is parked in the shared pending fields and initializePrescription is run
 * instead.
 */
package com.alsatix.doctime.eprescription.fragments;

import com.alsatix.doctime.R;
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

import app.base.ApiCallbacks;
import com.alsatix.doctime.enums.ItemFlag;
import com.alsatix.doctime.enums.PendingAction;
import com.alsatix.doctime.prescription.adapters.PrescriptionItemAdapter;
import com.alsatix.doctime.prescription.adapters.PrescriptionSearchAdapter;
import com.alsatix.doctime.prescription.listeners.ComplaintRemoveCallback;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import com.alsatix.doctime.network.DrugRepository;
import app.network.StringRequestCallback;
import com.alsatix.doctime.prescription.listeners.PrescriptionItemListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public abstract class NewEPrescriptionChiefComplaint extends NewEPrescriptionCommon implements PrescriptionItemListener {
    public PrescriptionSearchAdapter complaintSearchAdapter;
    public PrescriptionItemAdapter complaintAdapter;
    public List<PrescriptionIndication> complaintList;
    /**
     * complaintNames is added to alongside complaintList. The add button uses it for exact-match
     * duplicate checks.
     */
    public List<String> complaintNames;
    public boolean complaintSelected = false;
    @BindView(R.id.cl_root_complaint)
    public ConstraintLayout rootComplaint;
    @BindView(R.id.rv_chief_complaint)
    public RecyclerView rvChiefComplaint;
    @BindView(R.id.tv_no_cc_added)
    public TextView tvNoCcAdded;

    @BindView(R.id.iv_add_complaint)
    public ImageView ivAddComplaint;

    public void addIndicationToRemoteServer(PrescriptionIndication newIndication) {
        // This check refreshes prescriptionRef from stored data as a side effect. A null result
        // defers the request.
        if (isNeedToInitPrescription()) {
            // Pending fields hold only one item, so a newer deferred complaint overwrites an older
            // one.
            pendingItem = newIndication;
            pendingAction = PendingAction.FOR_CHIEF_COMPLAINT;
            initializePrescription(this);
        } else {
            DrugRepository repository = DrugRepository.getInstance(context);
            ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
                @Override
                public void onError(String message, String response) {
                    // The pending fields are cleared on error and on success alike, so nothing
                    // stays parked after a finished request.
                    pendingItem = null;
                    pendingAction = null;

                    ToastHelper.error(context, message);
                    Log.e("Q#_epres", "NewEPrescriptionChiefComplaint.addIndicationToRemoteServer => " + message);
                }

                @Override
                public void onSuccess(String message, String response) {
                    pendingItem = null;
                    pendingAction = null;

                    Log.e("Q#_epres", "add indication/chiefComplaint success on NewEPrescriptionChiefComplaint" +
                            ".addIndicationToRemoteServer => " + response);

                    // An empty response adds nothing and just shows the server message as a
                    // warning.
                    if (response.isEmpty()) {
                        ToastHelper.warning(context, message);
                    } else {
                        try {
                            // Text that is not a JSON object throws here and is only logged, so
                            // the list and adapter stay unchanged.
                            JSONObject complaintJson = new JSONObject(response);
                            PrescriptionIndication complaint = AppPreferences.gson().fromJson(complaintJson.toString(), PrescriptionIndication.class);
                            complaintList.add(complaint);
                            complaintAdapter.add(complaint, true);

                            complaintNames.add(complaint.getName());
                            // Clearing the field and moving focus to rootComplaint readies the
                            // input for the next complaint.
                            etChiefComplaintSearch.setText("");
                            etChiefComplaintSearch.setCursorVisible(false);
                            etChiefComplaintSearch.clearFocus();
                            rootComplaint.requestFocus();

                            rvChiefComplaintSearch.setVisibility(View.GONE);

                            updateComplaintVisibility();
                        } catch (Exception e) {
                            e.printStackTrace();

                            Log.e("Q#_epres", "NewEPrescriptionChiefComplaint.addIndicationToRemoteServer => " + e.toString());
                        }
                    }
                }
            };

            JSONObject body;
            try {
                // The body is newIndication.toString() parsed as JSON. If that fails to parse,
                // body is null.
                body = new JSONObject(newIndication.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                body = null;
            }

            // The listener is wrapped in a StringRequestCallback and sent with a POST through
            // DrugRepository.
            repository.doJSONObjectRequest(repository.url("eprescription/prescriptions/indication"), Request.Method.POST, "AIND", body,
                    repository.getHeaders(repository.getContext()), true, new StringRequestCallback(repository, listener));
        }
    }

    /**
     * Searches indications within prescriptionRef. A null key becomes an empty search_key, and any
     * other key is URL-encoded, so "chest pain" is sent as chest%20pain. setVisible controls
     * whether matching results open the suggestion list.
     */
    public final void searchComplaint(String key, boolean setVisible) {
        DrugRepository repository = DrugRepository.getInstance(context);
        ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String message, String response) {
                ToastHelper.warning(context, message);
                complaintSearchAdapter.clear(true);
                rvChiefComplaintSearch.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String message, String response) {
                // Clearing first means a response with no usable items leaves an empty suggestion
                // list.
                complaintSearchAdapter.clear(true);
                if (response.isEmpty()) {
                    ToastHelper.warning(context, message);
                } else {
                    try {
                        JSONArray array = new JSONArray(response);

                        // One unparseable element ends the loop through the catch, and the
                        // elements already added remain.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject complaintJson = array.getJSONObject(i);

                            PrescriptionIndication complaint = AppPreferences.gson().fromJson(complaintJson.toString(), PrescriptionIndication.class);
                            complaintSearchAdapter.add(complaint, true);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The list opens only when setVisible is true and the adapter holds at least
                    // one item. Unlike the advice search, no scroll is posted afterwards.
                    if (setVisible && complaintSearchAdapter.getItemCount() > 0) {
                        rvChiefComplaintSearch.setVisibility(View.VISIBLE);
                    } else {
                        rvChiefComplaintSearch.setVisibility(View.GONE);
                    }
                }
            }
        };

        repository.doStringRequest(repository.url("eprescription/indications") + "?prescription_ref=" + prescriptionRef
                        + "&search_key=" + (key == null ? "" : Uri.encode(key)),
                Request.Method.GET, "GIND", repository.getHeaders(repository.getContext()), false,
                new StringRequestCallback(repository, listener));
    }

    /**
     * FLAG_ADD copies the trimmed name into the search field with the cursor at the end and hides
     * the suggestions; adding needs the button. FLAG_REMOVE posts the item's ref and prescription
     * ref as JSON through Retrofit. ComplaintRemoveCallback gets this fragment and the item to
     * handle the reply.
     */
    @Override
    public void onComplaintItemClicked(PrescriptionIndication item, final ItemFlag actionFlag) {
        if (actionFlag == ItemFlag.FLAG_ADD) {
            complaintSelected = true;

            etChiefComplaintSearch.clearFocus();
            etChiefComplaintSearch.setText(item.getName().trim());
            etChiefComplaintSearch.setSelection(item.getName().trim().length());

            rvChiefComplaintSearch.setVisibility(View.GONE);
        } else if (actionFlag == ItemFlag.FLAG_REMOVE) {

            JSONObject object = new JSONObject();
            try {
                object.put("ref", item.getRef());
                object.put("prescription_ref", item.getPrescriptionRef());
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));

            Call<ResponseBody> callPrescription = ApiCallHelper.getClientMultipart(context)
                    .create(ApiService.class).removeIndicationFromPrescription(body);

            ApiCallHelper.call(callPrescription, new ComplaintRemoveCallback(this, item));
        }
    }

    /**
     * Fills the complaint section from an existing array and stamps every element with the current
     * prescriptionRef. Malformed elements are skipped one by one. Visibility is updated once at
     * the end, so an empty array shows the no-complaint text.
     */
    public void parseComplainArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject obj = array.getJSONObject(i);
                PrescriptionIndication complain = AppPreferences.gson().fromJson(obj.toString(), PrescriptionIndication.class);
                complain.setPrescriptionRef(prescriptionRef);
                complaintAdapter.items.add(complain);
                complaintAdapter.notifyDataSetChanged();
                complaintList.add(complain);

                complaintNames.add(complain.getName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        updateComplaintVisibility();
    }

    /**
     * Toggles between rvChiefComplaint and the empty-state text based on complaintList.
     */
    public final void updateComplaintVisibility() {
        if (complaintList.isEmpty()) {
            rvChiefComplaint.setVisibility(View.GONE);
            tvNoCcAdded.setVisibility(View.VISIBLE);
        } else {
            tvNoCcAdded.setVisibility(View.GONE);
            rvChiefComplaint.setVisibility(View.VISIBLE);
        }
    }
}
