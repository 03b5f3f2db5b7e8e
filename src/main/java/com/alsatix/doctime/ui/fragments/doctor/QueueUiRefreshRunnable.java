package com.alsatix.doctime.ui.fragments.doctor;

import android.view.LayoutInflater;
import android.view.View;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.QueueEntry;

import java.util.List;

/**
 * The queue the server returned is drawn: one row per waiting patient, numbered in order; a tapped row opens
 * (the one open before closes) and shows its call, which connects the doctor with that patient; then the online/offline
 * state and the empty view follow the queue.
 */
public final class QueueUiRefreshRunnable implements Runnable {
    public final PatientQueueFragment fragment;

    public QueueUiRefreshRunnable(PatientQueueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        List<QueueEntry> entries = PatientQueueFragment.queueEntries;
        fragment.llQueueList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(fragment.context);
        for (int i = 0; i < entries.size(); i++) {
            View row = inflater.inflate(R.layout.row_patient_queue, fragment.llQueueList, false);
            ((android.widget.TextView) row.findViewById(R.id.txt_1)).setText(String.valueOf(i + 1));
            int index = i;
            row.setOnClickListener(v -> {
                PatientQueueFragment.selectedIndex = index;
                run();
            });
            row.findViewById(R.id.txt_call).setOnClickListener(v -> fragment.replaceScreen(new ConnectingPatientFragment(), "CP"));
            fragment.llQueueList.addView(row);
            fragment.bindQueueItem(entries.get(i), row, i == PatientQueueFragment.selectedIndex, false);
        }
        fragment.updateQueueVisibility();
    }
}
