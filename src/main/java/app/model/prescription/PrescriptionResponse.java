/*
 * Gson-parsed response that exposes the JSON data field as the last prescription.
 */
package app.model.prescription;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.patienthome.ModelLastPrescription;

import com.google.gson.annotations.SerializedName;

public final class PrescriptionResponse extends BaseModel {

  /**
   * Gson sets this by reflection; it stays null if the JSON has no data field.
   */
  @SerializedName("data")
  private ModelLastPrescription prescription;

  public final ModelLastPrescription getPrescription() {
    return prescription;
  }
}
