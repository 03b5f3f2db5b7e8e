package com.alsatix.doctime.prescription.listeners;

/** A prescription screen that creates the visit's prescription before its first item is added. */
public interface PrescriptionInitializer {
    void initializePrescription(PrescriptionInitializer initializer);

    void onPrescriptionInitialized(String prescriptionRef);
}
