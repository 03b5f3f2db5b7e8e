/*
 * Shows a medicine search screen: a text field whose changes drive searches, above a list of
 * matching drugs. init reads the launch arguments and either starts with an empty-key search or
 * shows a passed-in list with the chosen drug moved to the top and selected. searchMedicine sends
 * a GET to the drug endpoint and refills the shared adapter from the reply. It shows the list only
 * when the caller asks and results exist. While started, the fragment listens on the EventBus for
 * RxAddedMessage, then closes itself and re-posts the result as an RxAddedEvent.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import com.android.volley.Request;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.prescription.adapters.MedicineSearchAdapter;
import com.alsatix.doctime.prescription.listeners.MedicineSearchFocusListener;
import com.alsatix.doctime.prescription.listeners.MedicineSearchTextWatcher;
import com.alsatix.doctime.prescription.listeners.MedicineSearchListener;
import com.alsatix.doctime.prescription.models.DrugDetails;
import com.alsatix.doctime.events.RxAddedEvent;
import com.alsatix.doctime.events.RxAddedMessage;
import com.alsatix.doctime.network.DrugRepository;
import app.network.StringRequestCallback;

import java.util.ArrayList;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class EPrescriptionMedicineSearchFragment extends BaseFragment implements MedicineSearchListener {

    
    @BindView(R.id.et_medicine)
    public EditText etMedicine;
    @BindView(R.id.rv_medicine_search)
    public RecyclerView rvMedicineSearch;
    /**
     * Created by initRecyclerView and replaced on each call.
     */
    public LinearLayoutManager layoutManager;

    public MedicineSearchAdapter medicineSearchAdapter;
    public Timer searchTimer;
    /**
     * -1 means a fresh search; any other value is an index into the medList argument.
     */
    public int medicinePosition;
    public String doctorRef = null,visitRef=null;
   

    @Override
    public int getContentView() {
        return R.layout.fragment_new_e_prescription_medicine_search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The arguments must hold medList, medPos, sKey, doctor_ref and visit_ref. medList is read
        // here but used only when medPos is not -1.
        ArrayList<DrugDetails> mList = (ArrayList<DrugDetails>) getArguments().getSerializable("medList");
        medicinePosition = getArguments().getInt("medPos");
        String sKey = getArguments().getString("sKey");
        doctorRef = getArguments().getString("doctor_ref");
        visitRef = getArguments().getString("visit_ref");
        // Fresh search: an empty-key search fills the list at once, with isAlarm true so non-empty
        // results become visible.
        if (medicinePosition == -1) {
            initRecyclerView(rvMedicineSearch);
            medicineSearchAdapter = new MedicineSearchAdapter(context, R.layout.item_medicine_search, this);
            rvMedicineSearch.setAdapter(medicineSearchAdapter);
            searchMedicine(null, true);
            etMedicine.addTextChangedListener(new MedicineSearchTextWatcher(this));
            etMedicine.setOnFocusChangeListener(new MedicineSearchFocusListener(this));
        } else {
            // Move the previously selected medicine to the top and select it
            DrugDetails kjhg = mList.get(medicinePosition);
            // Example: list [A, B, C] with position 2 becomes [C, A, B], and selectedPosition 0
            // marks C. The position must be a valid index, or get and remove throw.
            mList.remove(medicinePosition);
            mList.add(0,kjhg);
            initRecyclerView(rvMedicineSearch);
            medicineSearchAdapter = new MedicineSearchAdapter(context, R.layout.item_medicine_search, this);
            rvMedicineSearch.setAdapter(medicineSearchAdapter);
            // The list comes from the arguments here, so no search request is sent on entry.
            medicineSearchAdapter.items.addAll(mList);
            medicineSearchAdapter.notifyDataSetChanged();
            medicineSearchAdapter.selectedPosition = 0;
            medicineSearchAdapter.notifyDataSetChanged();
            // Both listeners are attached before the text is set below, so the watcher also sees
            // the initial sKey text.
            etMedicine.addTextChangedListener(new MedicineSearchTextWatcher(this));
            etMedicine.setOnFocusChangeListener(new MedicineSearchFocusListener(this));
        }
        // sKey must be present; an empty key leaves the field empty.
        if (!sKey.isEmpty())
            etMedicine.setText(sKey);
        else
            etMedicine.setText("");
        etMedicine.requestFocus();
        // The keyboard is shown after focus is requested, so typing goes straight into the search
        // field.
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput();

    }

    /**
     * Sets a vertical list without overscroll glow or nested scrolling. A fixed size lets
     * RecyclerView skip a relayout when only item contents change.
     */
    public final void initRecyclerView(RecyclerView rvMedicineSearch) {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvMedicineSearch.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvMedicineSearch.setNestedScrollingEnabled(false);
        rvMedicineSearch.setHasFixedSize(true);
        rvMedicineSearch.setLayoutManager(layoutManager);
    }


    /**
     * medicine is the search key, or null for an empty key. isAlarm decides whether non-empty
     * results become visible; when it is false the list stays invisible even with results.
     */
    public final void searchMedicine(String medicine,boolean isAlarm) {
        DrugRepository repository = DrugRepository.getInstance(context);
        ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String message, String slug) {
                // Old results are cleared on every reply first. An empty body therefore leaves an
                // empty list after the warning toast.
                medicineSearchAdapter.clear(true);
                if (slug.isEmpty()) {
                    ToastHelper.warning(context, message);
                    return;
                }
                try {
                    JSONArray respDrugs = new JSONArray(slug);
                    
                    // Each array element is mapped to DrugDetails through the shared Gson. A parse
                    // error stops the loop but keeps the drugs already added.
                    for (int i = 0; i < respDrugs.length(); i++) {
                        JSONObject respDrug = respDrugs.getJSONObject(i);
                        DrugDetails drugDetail = AppPreferences.gson().fromJson(respDrug.toString(), DrugDetails.class);
                        medicineSearchAdapter.add(drugDetail,true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: three results with isAlarm true show the list. Zero results, or isAlarm
                // false, make it invisible while it keeps its space in the layout.
                if (isAlarm && medicineSearchAdapter.getItemCount() > 0) {
                    rvMedicineSearch.setVisibility(View.VISIBLE);
                } else {
                    rvMedicineSearch.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(String error, String slug) {
                ToastHelper.warning(context, error);
                medicineSearchAdapter.clear(true);
                rvMedicineSearch.setVisibility(View.INVISIBLE);
            }
        };
        // The prescription the server opened for this visit; left out until it is known.
        String prescriptionRef = AppUtils.getPrescriptionRef(context);
        // Example: key para cet with prescription ref P1 requests eprescription/drugs with the
        // fixed version, then &prescription_ref=P1&search_key=para%20cet. Uri.encode escapes the
        // key, and a null key sends search_key with no value.
        repository.doStringRequest(new StringBuilder().append(repository.url("eprescription/drugs"))
                .append("?version=2021-04-15").append(prescriptionRef == null ? "" : "&prescription_ref=" + prescriptionRef).append("&search_key=")
                .append(medicine == null ? "" : Uri.encode(medicine)).toString(), Request.Method.GET, "GDGS",
                repository.getHeaders(repository.getContext()), false,
                new StringRequestCallback(repository, listener));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRxAddedEvent(RxAddedMessage event) {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
        EventBus.getDefault().post(new RxAddedEvent(event.rxJson));
    }
}
