package com.alsatix.doctime.events;

import com.alsatix.doctime.ehr.model.ModelEHRDrug;

/** EventBus message: a drug added to the prescription, for the form's Rx section. */
public final class RxAddedEvent {
    public final ModelEHRDrug prescriptionDrug;

    public RxAddedEvent(ModelEHRDrug prescriptionDrug) {
        this.prescriptionDrug = prescriptionDrug;
    }
}
