/*
 * Handles the follow-up section: it saves the chosen follow-up period to the server and restores
 * the radio selection from a saved JSON object. The server's ref for the follow-up is kept in
 * followupRef. Like the diagnosis add, a save made before the prescription exists is parked in
 * pendingItem with FOR_FOLLOWUP while initializePrescription runs.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.cart.listener.ToastHelper;
import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.TextView;
import com.android.volley.Request;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.MultiRowRadioGroup;

import app.base.ApiCallbacks;
import com.alsatix.doctime.enums.FollowUpPeriod;
import com.alsatix.doctime.enums.PendingAction;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;
import com.alsatix.doctime.network.DrugRepository;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public abstract class NewEPrescriptionFollowup extends NewEPrescriptionAdvice {
    public static final int defaultIndex = 0;
    @BindView(R.id.rb_yes) public RadioButton btnYes;
    @BindView(R.id.rb_no) public RadioButton btnNo;
    @BindView(R.id.rg_followup_duration) public MultiRowRadioGroup rgFollowupDuration;
    @BindView(R.id.rb_3_days) public RadioButton rb3Days;
    @BindView(R.id.rb_1_week) public RadioButton rb1Week;
    @BindView(R.id.rb_2_weeks) public RadioButton rb2Weeks;
    @BindView(R.id.rb_3_weeks) public RadioButton rb3Weeks;
    @BindView(R.id.rb_1_month) public RadioButton rb1Month;
    @BindView(R.id.rb_2_months) public RadioButton rb2Months;
    @BindView(R.id.tv_followup_label) public TextView tvFollowupLabel;
    /**
     * Set from the server's reply to a save, or from a restored object.
     */
    public String followupRef = null;
    /**
     * When true, addFollowupToRemoteServer returns before doing anything.
     */
    public boolean followupSaved = false;

    public void addFollowupToRemoteServer(String followup) {
        if (followupSaved) {
            return;
        }
        if (isNeedToInitPrescription()) {
            // The period text is wrapped in a PrescriptionIndication so that it fits the shared
            // pendingItem slot.
            pendingItem = new PrescriptionIndication(followup);
            pendingAction = PendingAction.FOR_FOLLOWUP;
            initializePrescription(this);
            return;
        }
        DrugRepository repository = DrugRepository.getInstance(context);
        ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String message, String result) {
                // Only the ref is kept from the reply. A reply without "ref" is logged and leaves
                // followupRef unchanged.
                try {
                    JSONObject object = new JSONObject(result);
                    followupRef = object.getString("ref");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Q#_epres", e.toString());
                }
            }

            @Override
            public void onError(String message, String result) {
                ToastHelper.error(context, message);
                Log.e("Q#_epres", "followup add to remote failed >|< " + result);
            }
        };
        // The body sends the period string as "within" together with the current prescription ref.
        JSONObject body = new JSONObject();
        try {
            body.put("prescription_ref", prescriptionRef);
            body.put("within", followup);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        repository.doJSONObjectRequest(repository.url("eprescription/prescriptions/followup"), Request.Method.POST, "AFU", body,
                repository.getHeaders(repository.getContext()), true, new StringRequestCallback(repository, listener));
    }

    /**
     * Restores the UI from a saved follow-up. A null object changes nothing.
     */
    public void parseFollowupObject(JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            followupRef = object.getString("ref");
            String followup = object.getString("within");
            FollowUpPeriod tmpPeriod = null;
            // Finds the enum whose value equals "within", ignoring case. The first match wins.
            for (FollowUpPeriod period : FollowUpPeriod.values()) {
                if (period.value.equalsIgnoreCase(followup)) {
                    tmpPeriod = period;
                    break;
                }
            }

            FollowUpPeriod period = tmpPeriod;
            // An unmatched period returns with no button checked, but followupRef has already been
            // set above.
            if (period == null) {
                return;
            }

            // "Yes" is checked before the duration button. A missing "ref" or "within" key throws
            // first, so neither is checked.
            btnYes.setChecked(true);
            switch (period) {
                case THREE_DAYS:
                    rb3Days.setChecked(true);
                    break;
                case ONE_WEEK:
                    rb1Week.setChecked(true);
                    break;
                case TWO_WEEKS:
                    rb2Weeks.setChecked(true);
                    break;
                case THREE_WEEKS:
                    rb3Weeks.setChecked(true);
                    break;
                case ONE_MONTH:
                    rb1Month.setChecked(true);
                    break;
                case TWO_MONTHS:
                    rb2Months.setChecked(true);
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
