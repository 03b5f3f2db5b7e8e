package com.alsatix.doctime.prescription.listeners;

import com.alsatix.doctime.enums.ItemFlag;
import com.alsatix.doctime.prescription.models.PrescriptionIndication;

/**
 * Hears a tap on a suggestion (add) or on an added item's remove icon, for each section of the
 * e-prescription.
 */
public interface PrescriptionItemListener {
    void onComplaintItemClicked(PrescriptionIndication item, ItemFlag actionFlag);

    void onDiagnosisItemClicked(PrescriptionIndication item, ItemFlag actionFlag);

    void onInvestigationItemClicked(PrescriptionIndication item, ItemFlag actionFlag);

    void onAdviceItemClicked(PrescriptionIndication item, ItemFlag actionFlag);
}
