/*
 * Runs on the Timer thread when a search debounce expires and passes the saved text back to the UI
 * thread, wrapped in a DispatchTask for the fragment.
 */
package app.patient.ui;

import android.text.Editable;

import java.util.TimerTask;

import app.remote.DispatchTask;

public final class DebounceTimerTask extends TimerTask {
    public final Editable editable;
    public final DoctorSearchFragment fragment;

    @Override
    public void run() {
        // The fragment may be detached by the time the timer fires. getActivity() is then null and
        // the pending search is dropped.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().runOnUiThread(new DispatchTask(11, this.fragment, this.editable));
        }
    }

    public DebounceTimerTask(DoctorSearchFragment doctorSearchFragment, Editable editable) {
        this.fragment = doctorSearchFragment;
        this.editable = editable;
    }
}
