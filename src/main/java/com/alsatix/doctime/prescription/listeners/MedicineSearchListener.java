package com.alsatix.doctime.prescription.listeners;

/**
 * The medicine search screen, whose result rows open the add-medicine screen for the chosen drug
 * (the doctor and visit the prescription is for come from the screen).
 */
public interface MedicineSearchListener {
}
