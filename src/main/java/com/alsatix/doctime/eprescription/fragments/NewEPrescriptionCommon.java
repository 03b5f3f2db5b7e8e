package com.alsatix.doctime.eprescription.fragments;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.shared.core.base.ApiCallbacks;
import app.shared.core.base.BaseFragment;
import app.shared.core.util.AppUtils;
import app.shared.core.constant.PendingAction;
import app.shared.core.prescription.model.PrescriptionIndication;
import app.shared.core.repository.DrugRepository;
import app.shared.core.ui.listener.PrescriptionInitializer;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public abstract class NewEPrescriptionCommon extends BaseFragment implements PrescriptionInitializer {
    @BindView
    public EditText etDiagnosis;
    @BindView
    public EditText etInvestigation;
    @BindView
    public EditText etChiefComplaintSearch;
    @BindView
    public EditText etAdvice;
    @BindView
    public NestedScrollView svPrescription;
    @BindView
    public RecyclerView rvChiefComplaintSearch;
    @BindView
    public RecyclerView rvDiagnosisSearch;
    @BindView
    public RecyclerView rvInvestigationSearch;
    @BindView
    public RecyclerView rvAdviceSearch;

    @BindView
    public RecyclerView rvMedicineSearch;

    public Timer searchTimer;
    public LinearLayoutManager layoutManager;

    /**
     * Null until a prescription exists. isNeedToInitPrescription refreshes it from storage.
     */
    public String prescriptionRef = null;
    public String doctorCode = null;
    public String visitId = null;

    /**
     * An item waiting for the prescription to be created. pendingAction says which section it
     * belongs to.
     */
    public PrescriptionIndication pendingItem = null;
    public PendingAction pendingAction;


    /**
     * layoutManager is reassigned on every call, so the field holds only the last list's manager.
     * Nested scrolling is off so the lists move with svPrescription.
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
        // Needs both doctorCode and visitId. Otherwise it only logs, and pendingItem stays set.
        if (doctorCode != null && visitId != null) {
            DrugRepository.getInstance(context).initializePrescription(doctorCode, visitId,
                    new ApiCallbacks.ResponseListener() {
                        @Override
                        public void onError(String message, String response) {
                            // The initializer must be a NewEPrescriptionFragment, or this cast
                            // throws.
                            AppUtils.error(((NewEPrescriptionFragment) initializer).context, message);
                            Log.e("Q#_epres", message + " >|< " + response);
                        }

                        @Override
                        public void onSuccess(String message, String response) {
                            Log.e("Q#_epres", message);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // A response without "prescription_ref" falls into the catch and
                                // is shown as an error.
                                String prescriptionRef = obj.getString("prescription_ref");

                                initializer.onPrescriptionInitialized(prescriptionRef);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                AppUtils.error(((NewEPrescriptionFragment) initializer).context, e.toString());
                            }
                        }
                    });
        } else {
            Log.e("Q#_epres", "initializePrescription => Doctor code: " + doctorCode + " >|< visitId: " + visitId);
        }
    }


    /**
     * This check also overwrites prescriptionRef with the stored value on every call.
     */
    public boolean isNeedToInitPrescription() {
        prescriptionRef = AppUtils.getPrescriptionRef(context);
        return prescriptionRef == null;
    }
}
