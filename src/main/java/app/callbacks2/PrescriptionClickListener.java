/*
 * One callback for every prescription row event, where the ListAction argument says which action
 * was taken.
 */
package app.callbacks2;

import app.constants.ListAction;

import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription;

public interface PrescriptionClickListener {
    void onClick(int position, EcommercePrescription prescription, ListAction action);
}
