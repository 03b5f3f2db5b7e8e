/*
 * Shows one prescription preview section as a read-only list of item names, with no click
 * handling. Items are held by the SimpleRecyclerAdapter base and read by position.
 */
package com.alsatix.doctime.prescription.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;

import app.ui.base.SimpleRecyclerAdapter;

/** One section's items on the prescription preview. */
public class IndicationPreviewAdapter extends SimpleRecyclerAdapter<IndicationPreviewAdapter.PreviewViewHolder, PrescriptionIndication> {

    public IndicationPreviewAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        // Only the name is shown; no other field of the item is read here.
        holder.name.setText(get(position).getName());
    }

    @Override
    public PreviewViewHolder onCreateView(View view) {
        return new PreviewViewHolder(view);
    }

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public PreviewViewHolder(View view) {
            super(view);
            // The layout given to the constructor must contain tv_name, or binding fails on a null
            // view.
            name = view.findViewById(R.id.tv_name);
        }
    }
}
