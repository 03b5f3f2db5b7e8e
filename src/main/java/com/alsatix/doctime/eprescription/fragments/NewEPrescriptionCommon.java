/*
 * Shared base for the prescription section fragments. It holds the input fields, search lists and
 * scroll view the sections use, along with the prescription, doctor and visit identifiers and a
 * single pending item slot. isNeedToInitPrescription refreshes prescriptionRef from stored data.
 * When the reference is still null, a section calls initializePrescription, which requests one
 * from the server and passes the returned reference to the initializer's
 * onPrescriptionInitialized.
 */
package com.alsatix.doctime.eprescription.fragments;

import com.alsatix.doctime.R;
import app.cart.listener.ToastHelper;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.enums.PendingAction;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;
import com.alsatix.doctime.network.DrugRepository;
import com.alsatix.doctime.prescription.listeners.PrescriptionInitializer;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public abstract class NewEPrescriptionCommon extends BaseFragment implements PrescriptionInitializer {
    @BindView(R.id.et_diagnosis)
    public EditText etDiagnosis;
    @BindView(R.id.et_investigation)
    public EditText etInvestigation;
    @BindView(R.id.et_chief_complain)
    public EditText etChiefComplaintSearch;
    @BindView(R.id.et_advice)
    public EditText etAdvice;
    @BindView(R.id.sv_prescription)
    public NestedScrollView svPrescription;
    @BindView(R.id.rv_chief_complaint_search)
    public RecyclerView rvChiefComplaintSearch;
    @BindView(R.id.rv_diagnosis_search)
    public RecyclerView rvDiagnosisSearch;
    @BindView(R.id.rv_investigation_search)
    public RecyclerView rvInvestigationSearch;
    @BindView(R.id.rv_advice_search)
    public RecyclerView rvAdviceSearch;

    @BindView(R.id.rv_medicine_search)
    public RecyclerView rvMedicineSearch;

    public Timer searchTimer;
    /**
     * Each initRecyclerView call replaces layoutManager, so it always refers to the list set up
     * last.
     */
    public LinearLayoutManager layoutManager;

    public String prescriptionRef = null;
    public String doctorCode = null;
    public String visitId = null;

    /**
     * Holds the item and its target section while prescription initialization is in progress.
     */
    public PrescriptionIndication pendingItem = null;
    public PendingAction pendingAction;


    /**
     * Makes a vertical list with nested scrolling off, so it scrolls with the enclosing
     * NestedScrollView. setHasFixedSize declares that changes in content do not change the view's
     * own size.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initializePrescription(final PrescriptionInitializer initializer) {
        if (doctorCode != null && visitId != null) {
            DrugRepository.getInstance(context).initializePrescription(doctorCode, visitId,
                    new ApiCallbacks.ResponseListener() {
                        @Override
                        public void onError(String message, String response) {
                            ToastHelper.error(((NewEPrescriptionFragment) initializer).context, message);
                            Log.e("Q#_epres", message + " >|< " + response);
                        }

                        @Override
                        public void onSuccess(String message, String response) {
                            Log.e("Q#_epres", message);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getString throws if prescription_ref is missing, which shows an
                                // error toast instead of calling the initializer.
                                String prescriptionRef = obj.getString("prescription_ref");

                                initializer.onPrescriptionInitialized(prescriptionRef);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastHelper.error(((NewEPrescriptionFragment) initializer).context, e.toString());
                            }
                        }
                    });
        } else {
            Log.e("Q#_epres", "initializePrescription => Doctor code: " + doctorCode + " >|< visitId: " + visitId);
        }
    }


    /**
     * Overwrites prescriptionRef with the stored value, even when that value is null, before
     * testing it.
     */
    public boolean isNeedToInitPrescription() {
        prescriptionRef = AppUtils.getPrescriptionRef(context);
        return prescriptionRef == null;
    }
}
