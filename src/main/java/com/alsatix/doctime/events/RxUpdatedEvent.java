package com.alsatix.doctime.events;

import com.alsatix.doctime.ehr.model.ModelEHRDrug;

/** EventBus message: a prescribed drug that was edited, for the form's Rx section. */
public final class RxUpdatedEvent {
    public final ModelEHRDrug prescriptionDrug;

    public RxUpdatedEvent(ModelEHRDrug prescriptionDrug) {
        this.prescriptionDrug = prescriptionDrug;
    }
}
