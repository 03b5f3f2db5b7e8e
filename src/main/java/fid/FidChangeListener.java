/*
 * Callback that receives a patient uuid when the fid changes.
 */
package fid;

public interface FidChangeListener {
    void onFidChanged(String patientUuid);
}
