/*
 * Removes a prescription row when one of its close buttons is clicked, then passes the
 * prescription to the adapter's listener.
 */
package app.ecommerce.adapters;

import android.view.View;

import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription;

import java.util.ArrayList;

public final class PrescriptionClickListener implements View.OnClickListener {
    // 0: image prescription close button, otherwise: pdf prescription close button
    public final int type;
    public final PrescriptionAdapter adapter;
    public final int position;
    public final EcommercePrescription prescription;

    public PrescriptionClickListener(PrescriptionAdapter adapter, int position, EcommercePrescription prescription, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.prescription = prescription;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Any exception from remove is swallowed, so the listener is still called even
                // when the position no longer matches the data.
                try {
                    this.adapter.remove(this.position, true);
                } catch (Exception ignored) {
                }
                this.adapter.listener.onItemClicked(this.prescription);
                return;
            default:
                ArrayList<EcommercePrescription> all = this.adapter.getAll();
                if (all != null) {
                    // Removes by index; unlike the image case, an out-of-range position throws
                    // here and the listener is not called.
                    all.remove(this.position);
                }
                // A full refresh follows the direct list edit so that the view matches the
                // shortened data.
                this.adapter.notifyDataSetChanged();
                this.adapter.listener.onItemClicked(this.prescription);
                return;
        }
    }
}
