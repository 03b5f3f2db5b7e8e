/*
 * Reacts to the "date of birth unknown" checkbox on three screens; the action code chooses which:
 * 0 for AwaitingInformationFragment, 1 for PatientInfoDialogFragment, and any other value for
 * AddFamilyMemberFragment. The stored Fragment is cast to that type, so an action that does not
 * match the fragment's class throws ClassCastException. When the box is checked, the form switches
 * to age input, the day, month and year fields are cleared and the date warning is hidden. When it
 * is unchecked, the date fields are rebuilt from the day, month and year strings captured when the
 * listener was created.
 */
package app.consultation.details;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.AddFamilyMemberBinding;
import app.databinding.PatientInfoDialogBinding;
import app.databinding.PatientFormBinding;
import app.resources2.StringResourceIds;
import app.subscription.ui.AddFamilyMemberFragment;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves all three screens, selected by the action code rather than by separate
 * classes.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Fragment fragment;
    /**
     * The day, month and year strings are fixed at construction. Unchecking the box restores these
     * values, not whatever the user last typed.
     */
    public final String day;
    public final String month;
    public final String year;

    public CheckedChangeListener(Fragment fragment, String day, String month, String year, int action) {
        this.action = action;
        this.fragment = fragment;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (action) {
            case 0: {
                // Requires the fragment to be an AwaitingInformationFragment when the action is 0.
                AwaitingInformationFragment awaitingInformationFragment = (AwaitingInformationFragment) this.fragment;
                AwaitingInformationFragment.Companion companion = AwaitingInformationFragment.Companion;
                Intrinsics.checkNotNullParameter(awaitingInformationFragment, "this$0");
                // The flag mirrors the checkbox directly: true means the date of birth is unknown.
                awaitingInformationFragment.dobUnknown = isChecked;
                if (isChecked) {
                    // If the form binding is null, only the flag changes and the views stay as
                    // they are.
                    PatientFormBinding patientInfoBinding = awaitingInformationFragment.patientInfoBinding;
                    if (patientInfoBinding != null) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The age/month group is
                        // shown and the day-month-year group is hidden.
                        patientInfoBinding.groupAgeMonth.setVisibility(0);
                        patientInfoBinding.groupDayMonthYear.setVisibility(8);
                        String string = awaitingInformationFragment.getString(StringResourceIds.label_age);
                        patientInfoBinding.tvDateOfBirthTitle.setText(string);
                        Log.d("ClearSelection: ", "setUpCheckBoxForDateOfMonth");
                        // Clearing the three date fields keeps a previously entered date from
                        // staying on screen while age input is in use.
                        patientInfoBinding.spDay.setText((CharSequence) null);
                        patientInfoBinding.spMonth.setText((CharSequence) null);
                        patientInfoBinding.spYear.setText((CharSequence) null);
                        TextView tvDobWarning = patientInfoBinding.tvDobWarning;
                        Intrinsics.checkNotNullExpressionValue(tvDobWarning, "tvDobWarning");
                        DoctimeUtilsKt.gone(tvDobWarning);
                    }
                } else {
                    // Unchecking rebuilds the date fields from the values captured at
                    // construction.
                    awaitingInformationFragment.setupDateOfBirthFields(this.day, this.month, this.year);
                }
                return;
            }
            case 1: {
                PatientInfoDialogFragment patientInfoDialogFragment = (PatientInfoDialogFragment) this.fragment;
                int stable = PatientInfoDialogFragment.$stable;
                Intrinsics.checkNotNullParameter(patientInfoDialogFragment, "this$0");
                patientInfoDialogFragment.dobUnknown = isChecked;
                // For the dialog, setupDateOfBirthFields receives isChecked and handles both
                // states itself. When checked, the only extra step is hiding the warning.
                patientInfoDialogFragment.setupDateOfBirthFields(this.day, this.month, this.year, isChecked);
                if (isChecked) {
                    // getBinding is cast to PatientInfoDialogBinding; the warning lives in its
                    // nested layoutPatientInfo.
                    TextView tvDobWarning = ((PatientInfoDialogBinding) patientInfoDialogFragment.getBinding()).layoutPatientInfo.tvDobWarning;
                    Intrinsics.checkNotNullExpressionValue(tvDobWarning, "binding.layoutPatientInfo.tvDobWarning");
                    DoctimeUtilsKt.gone(tvDobWarning);
                }
                return;
            }
            default: {
                AddFamilyMemberFragment addFamilyMemberFragment = (AddFamilyMemberFragment) this.fragment;
                AddFamilyMemberFragment.Companion companion = AddFamilyMemberFragment.Companion;
                Intrinsics.checkNotNullParameter(addFamilyMemberFragment, "this$0");
                // The flag is inverted here: isDobKnown is true when the box is unchecked.
                addFamilyMemberFragment.isDobKnown = !isChecked;
                if (isChecked) {
                    // Unlike case 0, the binding is used without a null check.
                    AddFamilyMemberBinding binding = addFamilyMemberFragment.getBinding();
                    binding.groupAgeMonth.setVisibility(0);
                    binding.groupDayMonthYear.setVisibility(8);
                    String string = addFamilyMemberFragment.getString(StringResourceIds.label_age);
                    binding.tvDateOfBirthTitle.setText(string);
                    binding.spDay.setText((CharSequence) null);
                    binding.spMonth.setText((CharSequence) null);
                    binding.spYear.setText((CharSequence) null);
                    TextView tvDobWarning = binding.tvDobWarning;
                    Intrinsics.checkNotNullExpressionValue(tvDobWarning, "tvDobWarning");
                    DoctimeUtilsKt.gone(tvDobWarning);
                } else {
                    addFamilyMemberFragment.setupDateOfBirthFields(this.day, this.month, this.year);
                }
                return;
            }
        }
    }
}
