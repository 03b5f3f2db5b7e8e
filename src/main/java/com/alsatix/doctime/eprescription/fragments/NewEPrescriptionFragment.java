/*
 * Sets up and drives the screen where a doctor writes an e-prescription. init reads the fragment
 * arguments and the saved user, and requests any existing prescription data when a prescription
 * ref is stored. It then wires each section (chief complaint, diagnosis, medication,
 * investigation, advice, follow-up) with its adapters and listeners. Fields such as visitId,
 * prescriptionRef, pendingItem, pendingAction and the per-section lists are declared up the class
 * chain and shared with the section classes. When a section parks an item because no prescription
 * exists yet, onPrescriptionInitialized stores the new ref and replays that add. The next button
 * requires at least one chief complaint before it opens the preview screen.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.ViewUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsatix.doctime.R;

import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.enums.PendingAction;
import com.alsatix.doctime.events.DisconnectCallEvent;
import com.alsatix.doctime.prescription.adapters.PrescriptionItemAdapter;
import com.alsatix.doctime.prescription.adapters.PrescriptionSearchAdapter;
import com.alsatix.doctime.prescription.adapters.PrescriptionRxAdapter;
import com.alsatix.doctime.prescription.listeners.AdviceFocusListener;
import com.alsatix.doctime.prescription.listeners.AdviceTextWatcher;
import com.alsatix.doctime.prescription.listeners.ComplaintFocusListener;
import com.alsatix.doctime.prescription.listeners.ComplaintTextWatcher;
import com.alsatix.doctime.prescription.listeners.DiagnosisFocusListener;
import com.alsatix.doctime.prescription.listeners.DiagnosisTextWatcher;
import dispatch.radio.app.handlers.callbacks.FollowupCheckedChangeListener;
import com.alsatix.doctime.prescription.listeners.FollowupNoListener;
import com.alsatix.doctime.prescription.listeners.FollowupYesListener;
import com.alsatix.doctime.prescription.listeners.InvestigationFocusListener;
import com.alsatix.doctime.prescription.listeners.InvestigationTextWatcher;
import com.alsatix.doctime.prescription.listeners.PrescriptionDataCallback;
import com.alsatix.doctime.network.DrugRepository;
import com.alsatix.doctime.common.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class NewEPrescriptionFragment extends NewEPrescriptionFollowup {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Scrolled back to the top by onNextClicked when the chief complaint check fails.
     */
    @BindView(R.id.sv_prescription)
    public NestedScrollView nestedScrollView;

    /**
     * Shown only when the screen is not opened from a video call.
     */
    @BindView(R.id.tv_proceed_next)
    public TextView tvProceedNext;

    /**
     * Hidden outside a video call; a tap posts a DisconnectCallEvent.
     */
    @BindView(R.id.ll_disconnect_call)
    public LinearLayout llDisconnectCall;


    @Override
    public int getContentView() {
        return R.layout.fragment_new_e_prescription;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // getArguments() must be set by the caller. A missing from_video_call key reads as false,
        // so the screen then acts as a standalone one. visit_id must hold a decimal integer,
        // because onNextClicked parses it.
        boolean fromDoctorVideoChatAct = getArguments().getBoolean("from_video_call");
        visitId = getArguments().getString("visit_id");
        // From a video call the next button is hidden and the disconnect row keeps its layout
        // visibility; otherwise the button shows and the row is hidden.
        if (fromDoctorVideoChatAct) {
            tvProceedNext.setVisibility(View.GONE);
        } else {
            tvProceedNext.setVisibility(View.VISIBLE);
            llDisconnectCall.setVisibility(View.GONE);
        }
        ModelUser user = AppPreferences.getUser(context);
        // doctorCode is assigned only when both the user and its doctor exist; otherwise it keeps
        // its prior value and an error is logged.
        if (user != null && user.doctor != null) {
            doctorCode = user.doctor.code;

        } else {
            Log.e("Q#_epres", "Doctor code missing");
        }
        // A stored ref means a prescription is already under way, so its data is fetched as JSON
        // and handed to a callback that holds this fragment.
        if (AppUtils.getPrescriptionRef(context) != null) {
            prescriptionRef = AppUtils.getPrescriptionRef(context);
            DrugRepository.getInstance(context).getPrescriptionData(prescriptionRef, "json", new PrescriptionDataCallback(this));
        }
        // Search and add chief complaint to rv list
        initRecyclerView(rvChiefComplaintSearch);
        // Each search adapter is tagged with the PendingAction of its section, so its clicks reach
        // the matching add path.
        complaintSearchAdapter = new PrescriptionSearchAdapter(context, R.layout.item_indication_search, this, PendingAction.FOR_CHIEF_COMPLAINT);
        rvChiefComplaintSearch.setAdapter(complaintSearchAdapter);
        // A null key with false preloads suggestions while keeping the list hidden, as
        // searchInvestigations shows for investigations.
        searchComplaint(null, false);
        etChiefComplaintSearch.addTextChangedListener(new ComplaintTextWatcher(this));
        etChiefComplaintSearch.setOnFocusChangeListener(new ComplaintFocusListener(this));

        // Added complaints are held as objects and, in parallel, as names, mirroring
        // investigations and investigationNames, where the names list backs the duplicate check.
        complaintList = new ArrayList<>();
        complaintNames = new ArrayList<>();
        initRecyclerView(rvChiefComplaint);
        complaintAdapter = new PrescriptionItemAdapter(context, R.layout.item_indication, this, PendingAction.FOR_CHIEF_COMPLAINT);
        rvChiefComplaint.setAdapter(complaintAdapter);
        complaintAdapter.addAll(complaintList, true);

        // Search and add diagnosis to rv list
        initRecyclerView(rvDiagnosisSearch);
        diagnosisSearchAdapter = new PrescriptionSearchAdapter(context, R.layout.item_indication_search, this, PendingAction.FOR_DIAGNOSIS);
        rvDiagnosisSearch.setAdapter(diagnosisSearchAdapter);
        searchDiagnosis(null, false);
        etDiagnosis.addTextChangedListener(new DiagnosisTextWatcher(this));
        etDiagnosis.setOnFocusChangeListener(new DiagnosisFocusListener(this));

        diagnoses = new ArrayList<>();
        diagnosisNames = new ArrayList<>();
        initRecyclerView(rvDiagnosis);
        diagnosisAdapter = new PrescriptionItemAdapter(context, R.layout.item_indication, this, PendingAction.FOR_DIAGNOSIS);
        rvDiagnosis.setAdapter(diagnosisAdapter);
        diagnosisAdapter.addAll(diagnoses, true);

        //Search and add medication
        prescriptionRxList = new ArrayList<>();
        initRecyclerView(rvRx);
        rxAdapter = new PrescriptionRxAdapter(context, R.layout.item_rx, this);
        rvRx.setAdapter(rxAdapter);

        // Search and add Investigation
        initRecyclerView(rvInvestigationSearch);
        investigationSearchAdapter = new PrescriptionSearchAdapter(context, R.layout.item_indication_search, this, PendingAction.FOR_INVESTIGATION);
        rvInvestigationSearch.setAdapter(investigationSearchAdapter);
        // A null key sends an empty search_key, and false keeps rvInvestigationSearch hidden even
        // when suggestions arrive.
        searchInvestigations(null, false);
        etInvestigation.addTextChangedListener(new InvestigationTextWatcher(this));
        etInvestigation.setOnFocusChangeListener(new InvestigationFocusListener(this));

        investigations = new ArrayList<>();
        investigationNames = new ArrayList<>();
        initRecyclerView(rvInvestigation);
        investigationAdapter = new PrescriptionItemAdapter(context, R.layout.item_indication, this, PendingAction.FOR_INVESTIGATION);
        rvInvestigation.setAdapter(investigationAdapter);
        investigationAdapter.addAll(investigations, true);

        // Search and add Advice
        initRecyclerView(rvAdviceSearch);
        adviceSearchAdapter = new PrescriptionSearchAdapter(context, R.layout.item_indication_search, this, PendingAction.FOR_ADVICE);
        rvAdviceSearch.setAdapter(adviceSearchAdapter);
        searchAdvice(null, false);
        etAdvice.addTextChangedListener(new AdviceTextWatcher(this));
        etAdvice.setOnFocusChangeListener(new AdviceFocusListener(this));

        adviceList = new ArrayList<>();
        adviceNames = new ArrayList<>();
        initRecyclerView(rvAdvice);
        adviceAdapter = new PrescriptionItemAdapter(context, R.layout.item_indication, this, PendingAction.FOR_ADVICE);
        rvAdvice.setAdapter(adviceAdapter);
        adviceAdapter.addAll(adviceList, true);


        // Follow up
        SpannableString spanString = new SpannableString(context.getString(R.string.label_followup_consultation_required));
        // Colors only the final character pink: for a label of length 20 the span runs from index
        // 19 to 20. The string must not be empty, since a start of -1 makes setSpan throw.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_pink)), spanString.length() - 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFollowupLabel.setText(spanString, TextView.BufferType.SPANNABLE);

        // The yes and no buttons each get their own listener and the duration group a third, all
        // holding this fragment.
        btnYes.setOnCheckedChangeListener(new FollowupYesListener(this));
        btnNo.setOnCheckedChangeListener(new FollowupNoListener(this));

        rgFollowupDuration.setOnCheckedChangeListener(new FollowupCheckedChangeListener(this));

    }

    @OnClick(R.id.tv_proceed_next)
    void onNextClicked() {
        // With no chief complaint the user is warned, taken to the top, and the complaint field
        // gets a red-stroked background. Nothing else is checked before the preview.
        if (complaintList.isEmpty()) {
            ToastHelper.warning(context, "Chief complaint required");
            nestedScrollView.requestFocus(View.FOCUS_UP);
            nestedScrollView.scrollTo(0, 0);
            etChiefComplaintSearch.setBackground(getResources().getDrawable(R.drawable.bg_solid_white_stroke_red_r50));
        } else {
            // Throws NumberFormatException when visitId is null or not numeric: "123" becomes 123,
            // but "" fails.
            int visit = Integer.parseInt(visitId);
            Bundle bundle = new Bundle();
            EPrescriptionPreviewFragment previewFragment = new EPrescriptionPreviewFragment();
            // pres_ref carries whatever prescriptionRef currently holds, null included.
            bundle.putString("pres_ref", prescriptionRef);
            bundle.putInt("visit_id", visit);
            previewFragment.setArguments(bundle);
            // The preview is pushed under the tag EPP.
            addScreen(previewFragment, "EPP");//EPP : E-Prescription Preview
        }
    }

    @OnClick(R.id.ll_disconnect_call)
    void disconnectCallClicked() {
        // The fragment does not end the call itself; any EventBus subscriber for
        // DisconnectCallEvent handles it.
        EventBus.getDefault().post(new DisconnectCallEvent());
    }



    @OnClick({R.id.inc_cc, R.id.inc_diagnosis, R.id.inc_rx, R.id.inc_investigation, R.id.inc_advice})
    public void onRootClicked() {
        // A tap on any section container closes all five suggestion lists and drops focus from
        // four inputs, the medication input not among them. The keyboard is hidden through the
        // complaint field.
        rvChiefComplaintSearch.setVisibility(View.GONE);
        rvDiagnosisSearch.setVisibility(View.GONE);
        rvMedicineSearch.setVisibility(View.GONE);
        rvInvestigationSearch.setVisibility(View.GONE);
        rvAdviceSearch.setVisibility(View.GONE);
        etChiefComplaintSearch.clearFocus();
        etDiagnosis.clearFocus();
        etInvestigation.clearFocus();
        etAdvice.clearFocus();
        ViewUtils.hideKeyboard(etChiefComplaintSearch);
    }

    @Override
    public void onPrescriptionInitialized(String refId) {
        prescriptionRef = refId;
        pendingItem.setPrescriptionRef(refId);
        switch (pendingAction) {
            case FOR_CHIEF_COMPLAINT:
                addIndicationToRemoteServer(pendingItem);
                break;
            case FOR_DIAGNOSIS:
                addDiagnosisToRemoteServer(pendingItem);
                break;
            case FOR_INVESTIGATION:
                addInvestigationToRemoteServer(pendingItem);
                break;
            case FOR_ADVICE:
                addAdviceToRemoteServer(pendingItem);
                break;
            case FOR_FOLLOWUP:
                addFollowupToRemoteServer(pendingItem.getName());
                break;
        }
    }



}
