/*
 * Extends the advice binding with the follow-up views: the yes/no buttons, the label, the duration
 * group and its six period buttons. The rg_followup group is looked up only to require that it
 * exists with the right type.
 */
package com.alsatix.doctime.eprescription.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.MultiRowRadioGroup;

import butterknife.internal.Utils;

public class NewEPrescriptionFollowup_ViewBinding extends NewEPrescriptionAdvice_ViewBinding {
    public NewEPrescriptionFollowup_ViewBinding(NewEPrescriptionFollowup followup, View view) {
        // The parent binding assigns the advice and earlier sections' views before these are
        // added.
        super(followup, view);
        followup.tvFollowupLabel = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_followup_label, "field 'tvFollowupLabel'"),
                R.id.tv_followup_label, "field 'tvFollowupLabel'", TextView.class);

         // Kept as a local, not assigned to any field, but a missing or mistyped view still fails
         // the bind.
         RadioGroup rgFollowup = Utils.castView(
                Utils.findRequiredView(view, R.id.rg_followup, "field 'rgFollowup'"),
                R.id.rg_followup, "field 'rgFollowup'", RadioGroup.class);

        // The duration group is the custom MultiRowRadioGroup, so the cast must match that class.
        followup.rgFollowupDuration = Utils.castView(
                Utils.findRequiredView(view, R.id.rg_followup_duration, "field 'rgFollowupDuration'"),
                R.id.rg_followup_duration, "field 'rgFollowupDuration'", MultiRowRadioGroup.class);

        // Yes/no buttons. parseFollowupObject checks btnYes when it restores a saved period.
        followup.btnYes = Utils.castView(
                Utils.findRequiredView(view, R.id.rb_yes, "field 'btnYes'"),
                R.id.rb_yes, "field 'btnYes'", RadioButton.class);

        followup.btnNo = Utils.castView(
                Utils.findRequiredView(view, R.id.rb_no, "field 'btnNo'"),
                R.id.rb_no, "field 'btnNo'", RadioButton.class);

        // One button per period. parseFollowupObject checks exactly one of these six, by its
        // FollowUpPeriod case.
        followup.rb3Days = Utils.castView(
                Utils.findRequiredView(view, R.id.rb_3_days, "field 'rb3Days'"),
                R.id.rb_3_days, "field 'rb3Days'", RadioButton.class);

        followup.rb1Week = Utils.castView(
                Utils.findRequiredView(view, R.id.rb_1_week, "field 'rb1Week'"),
                R.id.rb_1_week, "field 'rb1Week'", RadioButton.class);

        followup.rb2Weeks = Utils.castView(
                Utils.findRequiredView(view, R.id.rb_2_weeks, "field 'rb2Weeks'"),
                R.id.rb_2_weeks, "field 'rb2Weeks'", RadioButton.class);

        followup.rb3Weeks = Utils.castView(
                Utils.findRequiredView(view, R.id.rb_3_weeks, "field 'rb3Weeks'"),
                R.id.rb_3_weeks, "field 'rb3Weeks'", RadioButton.class);

        followup.rb1Month = Utils.castView(
                Utils.findRequiredView(view, R.id.rb_1_month, "field 'rb1Month'"),
                R.id.rb_1_month, "field 'rb1Month'", RadioButton.class);

        followup.rb2Months = Utils.castView(
                Utils.findRequiredView(view, R.id.rb_2_months, "field 'rb2Months'"),
                R.id.rb_2_months, "field 'rb2Months'", RadioButton.class);
    }
}
