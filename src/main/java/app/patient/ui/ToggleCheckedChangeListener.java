/*
 * One checked-change listener serves three switches on the add-member form, chosen by classId.
 * classId 0 stores the state and lets the fragment toggle its extra-details section; 1 fills the
 * address input from the current user and locks it, or unlocks and clears it. Any other value
 * switches between age entry and date-of-birth entry and resets every age and date field plus the
 * fragment's selected values.
 */
package app.patient.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.models.ModelUser;

import app.databinding.AddMemberBinding;

public final class ToggleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Fixed at construction; every value other than 0 and 1 takes the default branch.
    */
   public final int classId;
   public final AddMemberFragment fragment;

   public ToggleCheckedChangeListener(AddMemberFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
     AddMemberFragment addMemberFragment = this.fragment;
     switch (classId) {
       case 0:
           addMemberFragment.showExtraDetails = isChecked;
           // The flag is stored first, so the fragment's field already holds the new state when
           // toggleExtraDetails runs.
           addMemberFragment.toggleExtraDetails();
           break;
       case 1:
           if (isChecked) {
              // With no user loaded, checking does nothing: the field stays editable and keeps its
              // text.
              if (addMemberFragment.user != null) {
                 ((AddMemberBinding) addMemberFragment.getBinding()).addressInput.setEnabled(false);
                 MaterialEditText addressInput = ((AddMemberBinding) addMemberFragment.getBinding()).addressInput;
                 ModelUser user = addMemberFragment.user;
                 kotlin.jvm.internal.Intrinsics.checkNotNull(user);
                 addressInput.setText(user.address);
              }
           } else {
              ((AddMemberBinding) addMemberFragment.getBinding()).addressInput.setEnabled(true);
              ((AddMemberBinding) addMemberFragment.getBinding()).addressInput.setText("");
           }
           break;
       default:
           addMemberFragment.hasDob = isChecked;
           // Checked shows the age inputs and hides the date-of-birth pickers, titled with
           // ageHint; unchecked reverses both and uses dobLabel.
           if (isChecked) {
              ((AddMemberBinding) addMemberFragment.getBinding()).ageLayout.setVisibility(View.VISIBLE);
              ((AddMemberBinding) addMemberFragment.getBinding()).dobLayout.setVisibility(View.GONE);
              ((AddMemberBinding) addMemberFragment.getBinding()).dobTitle.setText(addMemberFragment.ageHint);
           } else {
              ((AddMemberBinding) addMemberFragment.getBinding()).ageLayout.setVisibility(View.GONE);
              ((AddMemberBinding) addMemberFragment.getBinding()).dobLayout.setVisibility(View.VISIBLE);
              ((AddMemberBinding) addMemberFragment.getBinding()).dobTitle.setText(addMemberFragment.dobLabel);
           }

           ((AddMemberBinding) addMemberFragment.getBinding()).ageYearInput.setText(null);
           ((AddMemberBinding) addMemberFragment.getBinding()).ageMonthInput.setText(null);
           ((AddMemberBinding) addMemberFragment.getBinding()).ageYearInput.setErrorMessage(null);
           ((AddMemberBinding) addMemberFragment.getBinding()).ageMonthInput.setErrorMessage(null);
           ((AddMemberBinding) addMemberFragment.getBinding()).daySpinner.setText(null);
           ((AddMemberBinding) addMemberFragment.getBinding()).monthSpinner.setText(null);
           ((AddMemberBinding) addMemberFragment.getBinding()).yearSpinner.setText(null);
           ((AddMemberBinding) addMemberFragment.getBinding()).daySpinner.setErrorMessage(null);
           ((AddMemberBinding) addMemberFragment.getBinding()).monthSpinner.setErrorMessage(null);
           ((AddMemberBinding) addMemberFragment.getBinding()).yearSpinner.setErrorMessage(null);
           // Reset in either direction, so switching mode never carries over a partial date or
           // age; for example an age of 3 years 2 months becomes 0 and 0.
           addMemberFragment.selectedYear = "";
           addMemberFragment.selectedMonth = "";
           addMemberFragment.selectedDay = "";
           addMemberFragment.ageYear = 0;
           addMemberFragment.ageMonth = 0;
           break;
     }

   }
}
