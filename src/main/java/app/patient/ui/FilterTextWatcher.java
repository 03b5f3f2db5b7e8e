/*
 * Forwards each text edit in the patient search field to the fragment's filterable adapter; the
 * before and after hooks do nothing.
 */
package app.patient.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapters.FilterablePatientSelectionAdapter;

public final class FilterTextWatcher implements TextWatcher {

   public FilterTextWatcher(PatientSelectionFragment patientSelectionFragment) {
       this.fragment = patientSelectionFragment;
   }

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

    public final PatientSelectionFragment fragment;

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The adapter is read from the fragment on every keystroke rather than cached, so one set
      // later is picked up, and a null adapter skips filtering.
      FilterablePatientSelectionAdapter patientSelectionAdapter2 = this.fragment.patientAdapter;
      if (patientSelectionAdapter2 != null) {
         // Null or empty text becomes an empty query string.
         patientSelectionAdapter2.filter(s == null || s.length() == 0 ? "" : s.toString());
      }
   }
}
