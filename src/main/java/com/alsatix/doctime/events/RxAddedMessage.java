package com.alsatix.doctime.events;

import com.alsatix.doctime.ehr.model.ModelEHRDrug;

/** EventBus message: a drug the add-medicine screen has added to the prescription (heard by the medicine search, which hands it on). */
public final class RxAddedMessage {
    public final ModelEHRDrug rxJson;

    public RxAddedMessage(ModelEHRDrug rxJson) {
        this.rxJson = rxJson;
    }
}
