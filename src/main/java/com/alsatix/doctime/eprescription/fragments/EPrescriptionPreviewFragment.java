/*
 * Shows a read-only preview of a prescription: a doctor header, then complaint, diagnosis,
 * medicine, investigation and advice lists and a follow-up line. init fills the header from the
 * stored user and gives every list a vertical layout and its adapter. Then, if a prescription ref
 * was passed, it requests the prescription data with a callback bound to this fragment. The static
 * show methods take parts of that data and add them to the adapters, hiding a section when nothing
 * could be added. showRx also starts one drug lookup per entry.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;

import app.base.BaseFragment;
import com.alsatix.doctime.enums.FollowUpPeriod;
import com.alsatix.doctime.prescription.adapters.IndicationPreviewAdapter;
import com.alsatix.doctime.prescription.adapters.RxPreviewAdapter;
import com.alsatix.doctime.prescription.listeners.DrugLoadCallback;
import com.alsatix.doctime.prescription.listeners.PrescriptionDataCallback;
import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.network.DrugRepository;
import app.dialogs.LoadingDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class EPrescriptionPreviewFragment extends BaseFragment {

    @BindView(R.id.cl_complain_root)
    public ConstraintLayout clComplainRoot;
    @BindView(R.id.rv_complain)
    public RecyclerView rvComplain;
    @BindView(R.id.cl_diagnosis_root)
    public ConstraintLayout clDiagnosisRoot;
    @BindView(R.id.rv_diagnosis)
    public RecyclerView rvDiagnosis;
    @BindView(R.id.cl_rx_root)
    public ConstraintLayout clRxRoot;
    @BindView(R.id.rv_rx)
    public RecyclerView rvRx;
    @BindView(R.id.cl_investigation_root)
    public ConstraintLayout clInvestigationRoot;
    @BindView(R.id.rv_investigation)
    public RecyclerView rvInvestigation;
    @BindView(R.id.cl_advice_root)
    public ConstraintLayout clAdviceRoot;
    @BindView(R.id.rv_advice)
    public RecyclerView rvAdvice;
    
    @BindView(R.id.tv_followup)
    public TextView tvFollowup;
    
    @BindView(R.id.cl_doctor_root)
    public ConstraintLayout clDoctorRoot;
    @BindView(R.id.tv_doctor_name)
    public TextView tvDoctorName;
    @BindView(R.id.tv_doctor_info)
    public TextView tvDoctorInfo;

    /**
     * One indication adapter per section, all created in init before any data is requested.
     */
    public IndicationPreviewAdapter complainAdapter,diagnosisAdapter, investigationAdapter, adviceAdapter;
    public RxPreviewAdapter rxAdapter;
    public boolean loaded = false;
    public LoadingDialog prescriptionModel;

    
    /**
     * From the pres_ref argument. When it is null no data is requested, and showRx copies it onto
     * every drug.
     */
    public String prescriptionRef;
    /**
     * -1 when the visit_id argument is absent.
     */
    public int visitId;

    /**
     * Days of the follow-up period matched by showFollowUp, or null when no period label matched.
     */
    public Integer followUpDays;

    /** The loaded prescription, sent as it is when submitted. */
    public String prescriptionData;
    public boolean isSubmitting = false;


    /**
     * Adds each entry of indications to adapter. added turns true on the first entry that parses,
     * so root is hidden only when the array is empty or every entry fails. A section that gets
     * items keeps its current visibility.
     */
    public static void showIndications(EPrescriptionPreviewFragment fragment, JSONArray indications,
                                       IndicationPreviewAdapter adapter, ConstraintLayout root) {
        boolean added = false;
        for (int i = 0; i < indications.length(); i++) {
            try {
                adapter.add(AppPreferences.gson().fromJson(indications.getJSONObject(i).toString(), PrescriptionIndication.class), true);
                added = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!added) {
            root.setVisibility(View.GONE);
        }
    }

    /**
     * Sets this fragment's prescriptionRef on each drug and asks the repository for its details,
     * with one DrugLoadCallback per drug. The section counts as filled once a lookup is sent,
     * whatever that lookup later returns.
     */
    public static void showRx(EPrescriptionPreviewFragment fragment, JSONArray drugs) {
        boolean added = false;
        for (int i = 0; i < drugs.length(); i++) {
            try {
                ModelEHRDrug drug = AppPreferences.gson().fromJson(drugs.getJSONObject(i).toString(), ModelEHRDrug.class);
                drug.setPrescriptionRef(fragment.prescriptionRef);
                DrugRepository.getInstance(fragment.context)
                        .getDrug(drug.getDrugRef(), drug.getPrescriptionRef(), drug.getDosageFormRef(), drug.getStrength(),
                                drug.getType(), new DrugLoadCallback(fragment, drug));
                added = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!added) {
            fragment.clRxRoot.setVisibility(View.GONE);
        }
    }

    /**
     * A null followUp leaves the line and followUpDays unchanged, and a missing within key stops
     * before the line is shown. Otherwise within is shown through fmt_follow_up_after and
     * compared, ignoring case, with each FollowUpPeriod label. The first match supplies the days;
     * no match sets followUpDays to null.
     */
    public static void showFollowUp(EPrescriptionPreviewFragment fragment, JSONObject followUp) {
        if (followUp != null) {
            try {
                String within = followUp.getString("within");
                fragment.tvFollowup.setVisibility(View.VISIBLE);
                fragment.tvFollowup.setText(fragment.context.getString(R.string.fmt_follow_up_after, within));
                // Look up the follow-up period matching the label
                FollowUpPeriod[] periods = FollowUpPeriod.values();
                Integer days = null;
                for (int i = 0; i < periods.length; i++) {
                    if (periods[i].label.equalsIgnoreCase(within)) {
                        days = periods[i].days;
                        break;
                    }
                }
                fragment.followUpDays = days;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_eprescription_preview;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        
        prescriptionRef = getArguments().getString("pres_ref");
        visitId = getArguments().getInt("visit_id",-1);
        // Without a stored user the header stays as laid out; a user with no doctor record hides
        // it.
        ModelUser user = AppPreferences.getUser(context);
        if (user != null) {
            ModelDoctor doc = user.doctor;
            if (doc == null) {
                clDoctorRoot.setVisibility(View.GONE);
            } else {
                // The name shown comes from the user, not from the doctor record.
                tvDoctorName.setText(user.name);
                StringBuilder docInfo = new StringBuilder();


                // Specialities are joined with a comma and a space.
                String[] specialities = doc.specialityNames;
                if (specialities != null) {
                    for (int i = 0; i < specialities.length ;i++) {
                        if (i == 0) {
                            docInfo.append(specialities[i]);
                        } else {
                            docInfo.append(", ").append(specialities[i]);
                        }
                    }
                    
                }
                String[] qualifications = doc.degreeNames;
                String info = docInfo.toString().trim();
                // The tab before the qualifications is added only when the specialities produced
                // text, so the line never starts with a separator.
                if (qualifications != null && qualifications.length > 0) {
                    if (!info.isEmpty()) docInfo.append("\t");
                    for (int i = 0; i < qualifications.length;i++) {
                        if (i == 0) {
                            docInfo.append(qualifications[i]);
                        } else {
                            docInfo.append(", ").append(qualifications[i]);
                        }
                    }
                    
                }

                // The registration text follows a tab only if the line already has text. Example:
                // specialities [Medicine, Cardiology], degrees [MBBS] and a number give Medicine,
                // Cardiology, a tab, MBBS, a tab, then the formatted registration string.
                if (doc.registrationNumber != null) {
                    info = docInfo.toString().trim();
                    String bmdcRegNo = context.getString(R.string.fmt_bmdc_reg_no, doc.registrationNumber);
                    if (!info.isEmpty()) docInfo.append("\t");
                    docInfo.append(bmdcRegNo);
                    
                }
                
                // trim drops any leading or trailing whitespace before the text is shown.
                tvDoctorInfo.setText(docInfo.toString().trim());
                
            }
        }

        initRecyclerView(rvComplain);
        complainAdapter = new IndicationPreviewAdapter(context, R.layout.item_indication_preview);
        rvComplain.setAdapter(complainAdapter);


        initRecyclerView(rvDiagnosis);
        diagnosisAdapter = new IndicationPreviewAdapter(context, R.layout.item_indication_preview);
        rvDiagnosis.setAdapter(diagnosisAdapter);



        initRecyclerView(rvRx);
        rxAdapter = new RxPreviewAdapter(context, R.layout.item_rx_preview);
        rvRx.setAdapter(rxAdapter);

        initRecyclerView(rvInvestigation);
        investigationAdapter = new IndicationPreviewAdapter(context, R.layout.item_indication_preview);
        rvInvestigation.setAdapter(investigationAdapter);

        initRecyclerView(rvAdvice);
        adviceAdapter = new IndicationPreviewAdapter(context, R.layout.item_indication_preview);
        rvAdvice.setAdapter(adviceAdapter);


        // The request goes out only after every adapter exists, since the static show methods add
        // to these adapters.
        if (prescriptionRef != null) {
            DrugRepository.getInstance(context).getPrescriptionData(prescriptionRef, "json", new PrescriptionDataCallback(this));
        }
    }


    /**
     * Sets a vertical list without overscroll glow or nested scrolling. A new layout manager is
     * made for each list, because a RecyclerView cannot share one.
     */
    public final void initRecyclerView(RecyclerView rvAdvice) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvAdvice.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvAdvice.setNestedScrollingEnabled(false);
        rvAdvice.setHasFixedSize(true);
        rvAdvice.setLayoutManager(layoutManager);
    }

    


}
