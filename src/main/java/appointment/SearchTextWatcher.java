/*
 * Pushes every edit in the appointment search box to the adapter's filterList; only onTextChanged
 * acts.
 */
package appointment;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public final class SearchTextWatcher implements TextWatcher {
    public final BookedAppointmentsFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
       // Any exception, such as from null text or an adapter not yet set, is logged at debug level
       // under the fragment's logTag and dropped, so typing never crashes the screen.
       try {
            String query = s.toString();
            this.fragment.bookedAppointmentAdapter.filterList(query);
       }
       catch (Exception exception) {
          String logTag = this.fragment.logTag;
          Log.d(logTag, "onTextChanged: exception:" + exception.fillInStackTrace());
       }
    }

    public SearchTextWatcher(BookedAppointmentsFragment bookedAppointmentsFragment) {
        this.fragment = bookedAppointmentsFragment;
    }
}
