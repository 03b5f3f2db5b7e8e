/*
 * Reuses PrescriptionSearchAdapter's section routing for items already added. Each row shows the
 * item's name, and only its remove view is clickable, sending FLAG_REMOVE instead of FLAG_ADD to
 * the section's listener method.
 */
package com.alsatix.doctime.prescription.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alsatix.doctime.enums.ItemFlag;
import com.alsatix.doctime.enums.PendingAction;
import com.alsatix.doctime.prescription.listeners.PrescriptionItemListener;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;

/** The items added to one e-prescription section; the remove icon asks the section to remove one. */
public class PrescriptionItemAdapter extends PrescriptionSearchAdapter {

    public PrescriptionItemAdapter(Context context, int layoutId, PrescriptionItemListener listener, PendingAction section) {
        super(context, layoutId, listener, section);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final PrescriptionIndication item = get(position);
        holder.name.setText(item.getName());
        // This override replaces the parent's binding, so the row itself gets no click listener;
        // the layout must contain iv_remove, or remove is null and this line throws.
        holder.remove.setOnClickListener(v -> dispatch(item, ItemFlag.FLAG_REMOVE));
    }
}
