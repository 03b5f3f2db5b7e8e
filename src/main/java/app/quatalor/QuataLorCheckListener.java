/*
 * One checked-change listener class serves two checkboxes of the fragment, chosen by index. Index
 * 0 switches patient entry between an age-and-month input and a date-of-birth input. Any other
 * index recalculates the fee through refreshFee with the new checked state.
 */
package app.quatalor;

import android.view.View;
import android.widget.CompoundButton;

import com.alsatix.doctime.utilities.TextViewUtils;

import app.resources2.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class QuataLorCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final int index;
  public final QuataLorFragment fragment;

  public QuataLorCheckListener(QuataLorFragment quataLorFragment, int index) {
    this.index = index;
    this.fragment = quataLorFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    QuataLorFragment quataLorFragment = this.fragment;
    // Any index other than 0 takes the fee branch; for example, index 1 and index 7 both call
    // refreshFee.
    switch (this.index) {
      case 0: {
        Intrinsics.checkNotNullParameter(quataLorFragment, "this$0");
        // The flag is written before any view changes, whichever way the box moved.
        quataLorFragment.ageEntryEnabled = isChecked;
        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        // Checked shows the age and month fields, retitles the section with the age label and
        // clears the date of birth. Unchecked does the reverse and clears both age values, so the
        // hidden input's value is dropped.
        if (isChecked) {
          quataLorFragment.getBinding().incPatientInfo.patientRequiredInfo.ageMonthGroup.setVisibility(View.VISIBLE);
          quataLorFragment.getBinding().incPatientInfo.patientRequiredInfo.dobGroup.setVisibility(View.GONE);
          textViewUtils.setLocaleText(quataLorFragment.getBinding().incPatientInfo.patientRequiredInfo.dobTitle, quataLorFragment.ageLabel, StringResourceIds.hint_age);
          quataLorFragment.dateOfBirth = null;
        } else {
          quataLorFragment.getBinding().incPatientInfo.patientRequiredInfo.ageMonthGroup.setVisibility(View.GONE);
          quataLorFragment.getBinding().incPatientInfo.patientRequiredInfo.dobGroup.setVisibility(View.VISIBLE);
          textViewUtils.setLocaleText(quataLorFragment.getBinding().incPatientInfo.patientRequiredInfo.dobTitle, quataLorFragment.dateOfBirthLabel, StringResourceIds.label_date_of_birth);
          quataLorFragment.patientAge = null;
          quataLorFragment.patientAgeMonth = null;
        }
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(quataLorFragment, "this$0");
        quataLorFragment.refreshFee(isChecked);
        return;
      }
    }
  }
}
