/*
 * Lets a prescription fragment search, pick, add and remove advice entries. searchAdvice fills
 * adviceSearchAdapter from the server, and picking a result copies its name into etAdvice. The add
 * button set up in the binding class then calls addAdviceToRemoteServer. A successful POST appends
 * the server's copy to adviceList, adviceNames and adviceAdapter together. If no prescription
 * reference exists yet, the advice is parked in the shared pending fields and prescription
 * initialization runs first.
 */
package com.alsatix.doctime.eprescription.fragments;

import com.alsatix.doctime.R;
import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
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
import com.alsatix.doctime.prescription.listeners.AdviceRemoveCallback;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import com.alsatix.doctime.network.DrugRepository;
import app.network.StringRequestCallback;
import com.alsatix.doctime.prescription.listeners.PrescriptionItemListener;
import com.alsatix.doctime.prescription.listeners.ScrollToViewRunnable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public abstract class NewEPrescriptionAdvice extends NewEPrescriptionInvestigation implements PrescriptionItemListener {
    public static final int DEFAULT_INDEX = 0;
    public PrescriptionItemAdapter adviceAdapter;
    public PrescriptionSearchAdapter adviceSearchAdapter;
    /**
     * adviceList and adviceNames grow together in both add paths here. The add button checks
     * duplicates against adviceNames by exact string match.
     */
    public List<PrescriptionIndication> adviceList;
    public List<String> adviceNames;
    public boolean adviceSelected = false;
    @BindView(R.id.cl_root_advice)
    public ConstraintLayout rootAdvice;
    @BindView(R.id.inc_advice)
    public View incAdvice;
    @BindView(R.id.rv_advice)
    public RecyclerView rvAdvice;
    @BindView(R.id.tv_no_advice_added)
    public TextView tvNoAdviceAdded;

    @BindView(R.id.iv_add_advice)
    public ImageView ivAddAdvice;


    //----------------- Advice -----------------------//

    public void addAdviceToRemoteServer(PrescriptionIndication newAdvice) {
        // isNeedToInitPrescription also overwrites prescriptionRef with the stored value, so the
        // later steps use the latest reference.
        if (isNeedToInitPrescription()) {
            // There is a single pending slot, so a second add made before initialization finishes
            // replaces the first item and action.
            pendingItem = newAdvice;
            pendingAction = PendingAction.FOR_ADVICE;
            initializePrescription(this);
        } else {
            DrugRepository repository = DrugRepository.getInstance(context);
            ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
                @Override
                public void onError(String message, String response) {
                    // Both outcomes clear the pending fields, so no stale pending item remains
                    // once this request has ended.
                    pendingItem = null;
                    pendingAction = null;

                    ToastHelper.error(context, message);
                    Log.e("Q#_epres", "NewEPrescriptionAdvice.addAdviceToRemoteServer => " + message);
                }

                @Override
                public void onSuccess(String message, String response) {
                    pendingItem = null;
                    pendingAction = null;

                    Log.e("Q#_epres", "add indication/advice success on NewEPrescriptionAdvice" +
                            ".addAdviceToRemoteServer => " + response);

                    // An empty body is treated as a success without data: the server message is
                    // shown as a warning and nothing is added.
                    if (response.isEmpty()) {
                        ToastHelper.warning(context, message);
                    } else {
                        try {
                            // Parsing through JSONObject first makes non-object text throw here,
                            // which leaves the lists and the UI untouched.
                            JSONObject adviceJson = new JSONObject(response);
                            PrescriptionIndication advice = AppPreferences.gson().fromJson(adviceJson.toString(), PrescriptionIndication.class);
                            adviceList.add(advice);
                            adviceAdapter.add(advice, true);

                            adviceNames.add(advice.getName());
                            // Emptying the text, hiding the cursor and moving focus to rootAdvice
                            // resets the input for the next entry.
                            etAdvice.setText("");
                            etAdvice.setCursorVisible(false);
                            etAdvice.clearFocus();
                            rootAdvice.requestFocus();

                            rvAdviceSearch.setVisibility(View.GONE);

                            updateAdviceVisibility();

                        } catch (Exception e) {
                            e.printStackTrace();

                            Log.e("Q#_epres", "NewEPrescriptionAdvice.addAdviceToRemoteServer => " + e.toString());
                        }
                    }
                }
            };

            JSONObject body;
            // The request body comes from parsing newAdvice.toString() as a JSON object. If that
            // text does not parse, body becomes null.
            try {
                body = new JSONObject(newAdvice.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                body = null;
            }

            // The POST goes out through DrugRepository, with the listener above wrapped in a
            // StringRequestCallback.
            repository.doJSONObjectRequest(repository.url("eprescription/prescriptions/advice"), Request.Method.POST, "AADV", body,
                    repository.getHeaders(repository.getContext()), true, new StringRequestCallback(repository, listener));
        }
    }

    /**
     * Asks the server for advice matching key within the current prescriptionRef. A null key sends
     * an empty search_key, and other keys are URL-encoded, so "bed rest" is sent as bed%20rest.
     * Passing setVisible false refreshes the results without opening the list.
     */
    public final void searchAdvice(String key, boolean setVisible) {
        DrugRepository repository = DrugRepository.getInstance(context);
        ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {

            @Override
            public void onError(String message, String response) {
                ToastHelper.warning(context, message);
                adviceSearchAdapter.clear(true);
                rvAdviceSearch.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String message, String response) {
                // Old results are dropped first, so an empty or failed response never leaves stale
                // suggestions behind.
                adviceSearchAdapter.clear(true);
                if (response.isEmpty()) {
                    ToastHelper.warning(context, message);
                } else {
                    try {
                        JSONArray array = new JSONArray(response);

                        // A parse failure on one element ends the loop through the catch, and
                        // items added before it stay in the adapter.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject adviceJson = array.getJSONObject(i);

                            PrescriptionIndication advice = AppPreferences.gson().fromJson(adviceJson.toString(), PrescriptionIndication.class);
                            adviceSearchAdapter.add(advice, true);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The list opens only if the caller asked for it and at least one result
                    // arrived. With setVisible true but 0 results, it is hidden.
                    if (setVisible && adviceSearchAdapter.getItemCount() > 0) {
                        rvAdviceSearch.setVisibility(View.VISIBLE);

                        // After the list becomes visible, the scroll of svPrescription is posted
                        // to the main looper with a 100 ms delay.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new ScrollToViewRunnable(svPrescription), 100);
                    } else {
                        rvAdviceSearch.setVisibility(View.GONE);
                    }
                }
            }
        };

        repository.doStringRequest(repository.url("eprescription/advices") + "?prescription_ref=" + prescriptionRef
                        + "&search_key=" + (key == null ? "" : Uri.encode(key)),
                Request.Method.GET, "GADV", repository.getHeaders(repository.getContext()), false,
                new StringRequestCallback(repository, listener));
    }

    /**
     * Reacts to an action on an advice item. FLAG_ADD only fills etAdvice with the trimmed name
     * and puts the cursor at its end; nothing is sent until the add button is pressed. FLAG_REMOVE
     * asks the server, through Retrofit, to delete the item by its ref and prescription ref.
     * AdviceRemoveCallback receives this fragment and the item to act on the result.
     */
    @Override
    public void onAdviceItemClicked(PrescriptionIndication item, final ItemFlag actionFlag) {
        if (actionFlag == ItemFlag.FLAG_ADD) {
            adviceSelected = true;

            etAdvice.clearFocus();
            etAdvice.setText(item.getName().trim());
            etAdvice.setSelection(item.getName().trim().length());

            rvAdviceSearch.setVisibility(View.GONE);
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
                    .create(ApiService.class).removeAdviceFromPrescription(body);

            ApiCallHelper.call(callPrescription, new AdviceRemoveCallback(this, item));
        }
    }

    /**
     * Loads advice already stored on the prescription. Each element is stamped with the current
     * prescriptionRef and appended to the adapter, adviceList and adviceNames. A malformed element
     * is skipped and the rest still load. Visibility is set once after the loop, so an empty array
     * shows the no-advice text.
     */
    public void parseAdviceArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject obj = array.getJSONObject(i);
                PrescriptionIndication advice = AppPreferences.gson().fromJson(obj.toString(), PrescriptionIndication.class);
                advice.setPrescriptionRef(prescriptionRef);
                adviceAdapter.items.add(advice);
                adviceAdapter.notifyDataSetChanged();
                adviceList.add(advice);
                adviceNames.add(advice.getName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        updateAdviceVisibility();
    }

    /**
     * Shows exactly one of rvAdvice and the empty-state text, decided by adviceList rather than by
     * the adapter.
     */
    public final void updateAdviceVisibility() {
        if (adviceList.isEmpty()) {
            rvAdvice.setVisibility(View.GONE);
            tvNoAdviceAdded.setVisibility(View.VISIBLE);
        } else {
            tvNoAdviceAdded.setVisibility(View.GONE);
            rvAdvice.setVisibility(View.VISIBLE);
        }
    }
}
