/*
 * Handles the investigation section of the prescription screen: searching suggestions, adding,
 * removing and restoring investigations, and toggling the empty label. Searches are GET requests
 * carrying the prescription ref and the URL-encoded key, and their results replace the suggestion
 * adapter's contents. Adding posts the item when a prescription exists. Otherwise it parks the
 * item in pendingItem and pendingAction and calls initializePrescription(this), and the
 * PrescriptionInitializer callback, such as NewEPrescriptionFragment's onPrescriptionInitialized,
 * replays the add. Both add paths update investigations, investigationNames and
 * investigationAdapter together, while removal goes through a Retrofit call handled by
 * RemoveInvestigationCallback.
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
import com.alsatix.doctime.prescription.listeners.PrescriptionInitializer;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import com.alsatix.doctime.prescription.adapters.PrescriptionItemAdapter;
import com.alsatix.doctime.prescription.adapters.PrescriptionSearchAdapter;
import com.alsatix.doctime.prescription.listeners.RemoveInvestigationCallback;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;
import com.alsatix.doctime.network.DrugRepository;
import app.network.StringRequestCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public abstract class NewEPrescriptionInvestigation extends NewEPrescriptionRx implements PrescriptionInitializer {

    public static final int DEFAULT_POSITION = 0;

    @BindView(R.id.tv_no_investigation_added)
    public TextView tvNoInvestigationAdded;

    @BindView(R.id.iv_add_investigation)
    public ImageView ivAddInvestigation;

    @BindView(R.id.rv_investigation)
    public RecyclerView rvInvestigation;

    @BindView(R.id.cl_root_investigation)
    public ConstraintLayout rootInvestigation;

    @BindView(R.id.inc_investigation)
    public View incInvestigation;


    /**
     * Holds server suggestions for the typed text; cleared and refilled on each search response.
     */
    public PrescriptionSearchAdapter investigationSearchAdapter;
    /**
     * Shows the investigations already on the prescription.
     */
    public PrescriptionItemAdapter investigationAdapter;

    public List<PrescriptionIndication> investigations;
    /**
     * Parallel to investigations, with one name per added item; the add icon's duplicate check
     * reads it.
     */
    public List<String> investigationNames;

    /**
     * Set when a suggestion is picked; never cleared in this class.
     */
    public boolean investigationSelected = false;



    public final void searchInvestigations(String searchKey, boolean showResult) {
        DrugRepository repository = DrugRepository.getInstance(context);
        // Example: ref P1 and key "blood sugar" give
        // ...?prescription_ref=P1&search_key=blood%20sugar. A null key sends an empty search_key.
        // The ref is not encoded, and a null ref is sent as the text null.
        repository.doStringRequest(
                repository.url("eprescription/investigations") + "?prescription_ref=" + prescriptionRef + "&search_key=" + (searchKey == null ? "" : Uri.encode(searchKey)),
                Request.Method.GET,
                "GINV",
                repository.getHeaders(repository.getContext()),
                false,
                new StringRequestCallback(repository, new ApiCallbacks.ResponseListener() {
                    @Override
                    public void onSuccess(String message, String response) {
                        // Cleared first so old suggestions never mix with the new batch, even when
                        // the response is empty.
                        investigationSearchAdapter.clear(true);
                        // An empty body shows the server message and leaves the list's visibility
                        // as it was.
                        if (response.isEmpty()) {
                            ToastHelper.warning(context, message);
                        } else {
                            try {
                                // If parsing fails midway, the items already added stay and the
                                // visibility check still runs.
                                JSONArray array = new JSONArray(response);
                                for (int i = 0; i < array.length(); i++) {
                                    PrescriptionIndication ob = AppPreferences.gson().fromJson(array.getJSONObject(i).toString(), PrescriptionIndication.class);
                                    investigationSearchAdapter.add(ob, true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The list appears only when the caller asked for it and at least one
                            // suggestion arrived.
                            if (showResult && investigationSearchAdapter.getItemCount() > 0) {
                                rvInvestigationSearch.setVisibility(View.VISIBLE);
                            } else {
                                rvInvestigationSearch.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(String message, String response) {
                        ToastHelper.warning(context, message);
                        investigationSearchAdapter.clear(true);
                        rvInvestigationSearch.setVisibility(View.GONE);
                    }
                })
        );
    }

    public void onInvestigationItemClicked(PrescriptionIndication ob, ItemFlag action) {
        // FLAG_ADD only copies the suggestion into the input, trimmed, with the cursor at its end
        // (" CBC " gives "CBC" and position 3); the add icon still has to be tapped. FLAG_REMOVE
        // asks the server to drop the item, and other flags are ignored.
        if (action == ItemFlag.FLAG_ADD) {
            investigationSelected = true;
            etInvestigation.clearFocus();
            etInvestigation.setText(ob.getName().trim());
            etInvestigation.setSelection(ob.getName().trim().length());
            rvInvestigationSearch.setVisibility(View.GONE);
        } else if (action == ItemFlag.FLAG_REMOVE) {
            // The item's own prescription ref is sent, which is why parseInvestigationArray stamps
            // it on restored items. If a put fails, the request is still sent with the keys set so
            // far.
            JSONObject params = new JSONObject();
            try {
                params.put("ref", ob.getRef());
                params.put("prescription_ref", ob.getPrescriptionRef());
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(params));

            Call<ResponseBody> call = ApiCallHelper.getClientMultipart(context).create(ApiService.class).removeInvestigationFromPrescription(requestBody);
            // RemoveInvestigationCallback gets this section and the item; nothing local is removed
            // before the response.
            ApiCallHelper.call(call, new RemoveInvestigationCallback(this, ob));
        }
    }

    public void addInvestigationToRemoteServer(PrescriptionIndication prescriptionIndication) {
        // Without a prescription the item is parked in a single slot, so a second park before
        // initialization replaces the first, and the server post waits for the replay.
        if (isNeedToInitPrescription()) {
            pendingItem = prescriptionIndication;
            pendingAction = PendingAction.FOR_INVESTIGATION;
            initializePrescription(this);
        } else {
            DrugRepository repository = DrugRepository.getInstance(context);
            ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
                @Override
                public void onSuccess(String message, String response) {
                    // Pending state is cleared on both success and error.
                    pendingItem = null;
                    pendingAction = null;
                    Log.e("Q#_epres", "add indication/investigation success on NewEPrescriptionInvestigation.addInvestigationToRemoteServer => " + response);
                    if (response.isEmpty()) {
                        ToastHelper.warning(context, message);
                    } else {
                        try {
                            // A successful add updates the list, adapter and names together,
                            // empties the input, and moves focus to the section root so the input
                            // loses it. It then hides the suggestions and refreshes the empty
                            // label.
                            JSONObject jsonObject = new JSONObject(response);
                            PrescriptionIndication pIndication = AppPreferences.gson().fromJson(jsonObject.toString(), PrescriptionIndication.class);
                            investigations.add(pIndication);
                            investigationAdapter.add(pIndication, true);
                            investigationNames.add(pIndication.getName());
                            etInvestigation.setText("");
                            etInvestigation.setCursorVisible(false);
                            etInvestigation.clearFocus();
                            rootInvestigation.requestFocus();
                            rvInvestigationSearch.setVisibility(View.GONE);
                            updateInvestigationVisibility();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Q#_epres", "NewEPrescriptionInvestigation.addInvestigationToRemoteServer => " + e.toString());
                        }
                    }
                }

                @Override
                public void onError(String message, String response) {
                    pendingItem = null;
                    pendingAction = null;
                    ToastHelper.error(context, message);
                    Log.e("Q#_epres", "NewEPrescriptionInvestigation.addInvestigationToRemoteServer => " + message);
                }
            };
            JSONObject params;
            try {
                // params comes from parsing the item's toString, so that text must be a JSON
                // object; if it is not, params becomes null and the POST is still made.
                params = new JSONObject(prescriptionIndication.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                params = null;
            }
            repository.doJSONObjectRequest(repository.url("eprescription/prescriptions/investigation"), Request.Method.POST, "AINV", params,
                    repository.getHeaders(repository.getContext()), true, new StringRequestCallback(repository, listener));
        }
    }

    public void parseInvestigationArray(JSONArray installedIndications) {
        // Restores investigations from existing prescription data. Each one gets the current
        // prescriptionRef so a later removal sends it, and a bad element is skipped while the rest
        // still load. Items go straight into the adapter's backing list with a full refresh per
        // item, and no duplicate check is made.
        for (int i = 0; i < installedIndications.length(); i++) {
            try {
                PrescriptionIndication indication = AppPreferences.gson().fromJson(installedIndications.getJSONObject(i).toString(), PrescriptionIndication.class);
                indication.setPrescriptionRef(prescriptionRef);
                investigationAdapter.items.add(indication);
                investigationAdapter.notifyDataSetChanged();
                investigations.add(indication);
                investigationNames.add(indication.getName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs once after the loop, so an empty array still shows the empty label.
        updateInvestigationVisibility();
    }

    public final void updateInvestigationVisibility() {
        // Exactly one of the list and the empty label is visible.
        if (investigations.isEmpty()) {
            rvInvestigation.setVisibility(View.GONE);
            tvNoInvestigationAdded.setVisibility(View.VISIBLE);
        } else {
            tvNoInvestigationAdded.setVisibility(View.GONE);
            rvInvestigation.setVisibility(View.VISIBLE);
        }
    }
}
