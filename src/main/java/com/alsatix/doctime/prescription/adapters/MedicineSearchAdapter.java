/*
 * Binds DrugDetails search results into rows: the first line shows name and strength, the second
 * shows dosage form and generic. A tap stores the tapped position in selectedPosition. It then
 * posts an RxAddEvent on the default EventBus carrying a new EPrescriptionAddMedicineFragment.
 * That fragment is built from the drug, the whole items list, the position, the search field's
 * text, and the search fragment's doctorRef and visitRef. The listener must be an
 * EPrescriptionMedicineSearchFragment, because the click handler casts it to one.
 */
package com.alsatix.doctime.prescription.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionAddMedicineFragment;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionMedicineSearchFragment;
import com.alsatix.doctime.events.RxAddEvent;
import com.alsatix.doctime.prescription.listeners.MedicineSearchListener;
import com.alsatix.doctime.prescription.models.DrugDetails;

import org.greenrobot.eventbus.EventBus;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * The drugs found by the medicine search (the selected one first); a tap opens the add-medicine
 * screen for that drug.
 */
public class MedicineSearchAdapter extends SimpleRecyclerAdapter<MedicineSearchAdapter.MedicineViewHolder, DrugDetails> {
    public final MedicineSearchListener listener;
    /**
     * -1 means no row is selected; onBindViewHolder marks a row selected only when its position
     * equals this value.
     */
    public int selectedPosition = -1;

    public MedicineSearchAdapter(Context context, int layoutId, MedicineSearchListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MedicineViewHolder holder, int position) {
        final DrugDetails drug = get(position);
        // A null strength becomes an empty string, so the name keeps a trailing space; for
        // example, "Paracetamol" with "500 mg" gives "Paracetamol 500 mg".
        holder.name.setText(drug.getName() + " " + (drug.getStrength() == null ? "" : drug.getStrength()));
        // The " · " separator is added only with a dosage form; for example, form "Tablet" with a
        // null generic gives "Tablet · ", and a null form gives just the generic name.
        holder.info.setText((drug.getDosageForm() == null ? "" : drug.getDosageForm().getName() + " · ")
                + (drug.getGeneric() == null ? "" : drug.getGeneric().getName()));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The listener must be an EPrescriptionMedicineSearchFragment; any other
            // MedicineSearchListener makes this cast throw ClassCastException on the first tap.
            EPrescriptionMedicineSearchFragment search = (EPrescriptionMedicineSearchFragment) listener;
            // The position is read at click time rather than bind time, because rows can move
            // after binding; RecyclerView returns NO_POSITION (-1) while a layout is pending.
            selectedPosition = holder.getAdapterPosition();
            // The fragment is only created here and travels inside the event; showing it is left
            // to whoever subscribes to RxAddEvent.
            EventBus.getDefault().post(new RxAddEvent(EPrescriptionAddMedicineFragment.newInstance(drug, items,
                    selectedPosition, search.etMedicine.getText().toString(), search.doctorRef, search.visitRef)));
        });
    }

    @Override
    public MedicineViewHolder onCreateView(View view) {
        return new MedicineViewHolder(view);
    }

    public static class MedicineViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView info;

        public MedicineViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            info = view.findViewById(R.id.tv_info);
        }
    }
}
