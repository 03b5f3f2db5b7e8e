/*
 * Binds ModelEHRDrug rows for the preview. The first line uses the name from attached DrugDetails
 * when present, otherwise the brand name, followed by the strength. The second line formats
 * frequency, duration, duration type and instruction through the fmt_rx_dose string resource.
 */
package com.alsatix.doctime.prescription.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import com.alsatix.doctime.prescription.models.DrugDetails;

import app.ui.base.SimpleRecyclerAdapter;

/** The prescribed drugs on the prescription preview: name and strength, then how to take it. */
public class RxPreviewAdapter extends SimpleRecyclerAdapter<RxPreviewAdapter.RxViewHolder, ModelEHRDrug> {

    public RxPreviewAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull RxViewHolder holder, int position) {
        ModelEHRDrug drug = get(position);
        DrugDetails details = drug.drugDetails;
        // drugDetails is attached by DrugLoadCallback when the detail request succeeds with a
        // non-empty payload; otherwise the brand name is used.
        String name = details != null ? details.getName() : drug.getBrandName();
        // Both parts are null-guarded; for example, a null name with strength "10 mg" gives " 10
        // mg".
        holder.name.setText((name == null ? "" : name) + " " + (drug.getStrength() == null ? "" : drug.getStrength()));
        // Only the instruction is replaced by "" when null; frequency, duration and duration type
        // go to the format unchanged.
        holder.info.setText(context.getString(R.string.fmt_rx_dose, drug.getFrequency(), drug.getDuration(),
                drug.getDurationType(), drug.getInstruction() == null ? "" : drug.getInstruction()));
    }

    @Override
    public RxViewHolder onCreateView(View view) {
        return new RxViewHolder(view);
    }

    public static class RxViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView info;

        public RxViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            info = view.findViewById(R.id.tv_info);
        }
    }
}
