/*
 * Callback that receives a clicked patient's uuid and name as plain strings.
 */
package diagnostic;

public interface PatientClickListener {
    void onPatientClick(String uuid, String name);
}
