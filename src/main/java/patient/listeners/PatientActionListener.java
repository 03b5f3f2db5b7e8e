/*
 * Callbacks for patient selection: a patient click, an add-patient click and a close click; it
 * extends Serializable.
 */
package patient.listeners;

import com.alsatix.doctime.models.ModelPatient;

import java.io.Serializable;

public interface PatientActionListener extends Serializable {
    void onPatientClicked(ModelPatient patient);
    void onAddPatientClicked();
    void onCloseClicked();
}
