/*
 * Shows PrescriptionIndication suggestions by name and sends each tap, with FLAG_ADD, to the
 * listener callback chosen by the section given at construction. PrescriptionItemAdapter sends
 * FLAG_REMOVE through the same dispatch method. As a result, one PrescriptionItemListener can
 * serve the complaint, diagnosis, investigation and advice sections, telling them apart by
 * callback and add from remove by flag.
 */
package com.alsatix.doctime.prescription.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.enums.ItemFlag;
import com.alsatix.doctime.enums.PendingAction;
import com.alsatix.doctime.prescription.listeners.PrescriptionItemListener;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;

import java.util.List;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * The suggestions of one e-prescription section; a tap hands the suggestion to the section to add.
 */
public class PrescriptionSearchAdapter extends SimpleRecyclerAdapter<PrescriptionSearchAdapter.ItemViewHolder, PrescriptionIndication> {
    public final PrescriptionItemListener listener;
    /**
     * Chooses which of the four listener methods dispatch calls; any other PendingAction value
     * turns taps into no-ops.
     */
    public final PendingAction section;

    public PrescriptionSearchAdapter(Context context, int layoutId, PrescriptionItemListener listener, PendingAction section) {
        super(context, layoutId);
        this.listener = listener;
        this.section = section;
    }

    /**
     * Appends to the current items without clearing them; pass false to batch several calls and
     * notify once afterwards.
     */
    public void addAll(List<PrescriptionIndication> list, boolean refreshList) {
        items.addAll(list);
        // Without a notify, the appended rows stay off screen until some later change
        // notification.
        if (refreshList) notifyDataSetChanged();
    }

    /** Hands the item and what was asked for to the listener method of this adapter's section. */
    public void dispatch(PrescriptionIndication item, ItemFlag flag) {
        // Switching on an enum that is null throws NullPointerException, so section must be set.
        switch (section) {
            case FOR_CHIEF_COMPLAINT:
                listener.onComplaintItemClicked(item, flag);
                break;
            case FOR_DIAGNOSIS:
                listener.onDiagnosisItemClicked(item, flag);
                break;
            case FOR_INVESTIGATION:
                listener.onInvestigationItemClicked(item, flag);
                break;
            case FOR_ADVICE:
                listener.onAdviceItemClicked(item, flag);
                break;
            // Values outside the four sections are ignored without any callback.
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final PrescriptionIndication item = get(position);
        holder.name.setText(item.getName());
        // Each bind sets a new listener, so a recycled row always dispatches the item now bound to
        // it, not the one it showed before.
        holder.itemView.setOnClickListener(v -> dispatch(item, ItemFlag.FLAG_ADD));
    }

    @Override
    public ItemViewHolder onCreateView(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * Shared by both adapters; only PrescriptionItemAdapter reads remove, so search layouts may
     * lack iv_remove.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final View remove;

        public ItemViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            remove = view.findViewById(R.id.iv_remove);
        }
    }
}
