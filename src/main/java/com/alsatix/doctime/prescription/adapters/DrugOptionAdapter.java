/*
 * Lists the frequency or instruction choices for one add-medicine field, picked by target. Tapping
 * a row writes its value straight into the fragment's matching EditText and hides that field's
 * list. The adapter reads and writes the fragment's public fields directly, so those views must
 * exist when a row is tapped.
 */
package com.alsatix.doctime.prescription.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.enums.SearchTarget;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;
import com.alsatix.doctime.prescription.models.DrugOption;

import java.util.List;

import app.ui.base.SimpleRecyclerAdapter;

/** A drug's frequency or instruction choices; a tap puts the choice in its field. */
public class DrugOptionAdapter extends SimpleRecyclerAdapter<DrugOptionAdapter.OptionViewHolder, DrugOption> {
    public final EPrescriptionAddMedicineFragment fragment;
    public final SearchTarget target;

    public DrugOptionAdapter(Context context, int layoutId, EPrescriptionAddMedicineFragment fragment, SearchTarget target) {
        super(context, layoutId);
        this.fragment = fragment;
        this.target = target;
    }

    /**
     * This appends without clearing. Passing false lets a caller add several batches and notify
     * once at the end.
     */
    public void addAll(List<DrugOption> list, boolean refreshList) {
        items.addAll(list);
        if (refreshList) notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        final DrugOption option = get(position);
        holder.value.setText(option.getValue());
        holder.itemView.setOnClickListener(v -> {
            // searchLocked is true only while setText runs, and setText notifies text watchers
            // synchronously. Any watcher on the field therefore sees the flag during a change made
            // by a tap, and the flag is cleared right after.
            fragment.searchLocked = true;
            // Any target other than FOR_FREQUENCY fills the instruction field.
            if (target == SearchTarget.FOR_FREQUENCY) {
                fragment.et_frequency.setText(option.getValue());
                fragment.rvFrequency.setVisibility(View.GONE);
            } else {
                fragment.et_instruction.setText(option.getValue());
                fragment.rv_instruction.setVisibility(View.GONE);
            }
            fragment.searchLocked = false;
        });
    }

    @Override
    public OptionViewHolder onCreateView(View view) {
        return new OptionViewHolder(view);
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView value;

        public OptionViewHolder(View view) {
            super(view);
            // The row layout must contain tv_name; otherwise value is null and setText in
            // onBindViewHolder throws.
            value = view.findViewById(R.id.tv_name);
        }
    }
}
