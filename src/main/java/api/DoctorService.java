package api;

import android.content.Context;

import app.ui.base.ApiClient;


/**
 * Singleton client for doctor endpoints. Each request wraps the caller's callback in its own
 * forwarding class.
 */
public final class DoctorService extends ApiClient {
  public static volatile DoctorService instance = null;

  /**
   * Double-checked locking on the volatile field creates one shared instance. The context is
   * replaced on every call, so the latest caller's context is used.
   */
  public static DoctorService getInstance(Context context) {
    if (instance == null) {
      synchronized (DoctorService.class) {
        if (instance == null) {
          instance = new DoctorService(context);
        }
      }
    }
    instance.updateContext(context);
    return instance;
  }

  public DoctorService(Context context) {
    super(context);
  }

  /**
   * Page 2 and id "7" give recent?page=2&patient_person_id=7. A page of 0 or less drops page, and
   * the id then takes the "?".
   */
  public void getDoctorConsultations(int page, String patient_person_id, ResultCallback callback) {
    final String tag = "BU";

    String url = url("doctors/visits/recent");
    if (page > 0) {
      url += "?page=" + page;
      if (patient_person_id != null && !patient_person_id.isEmpty()) {
        url = url + "&patient_person_id=" + patient_person_id;
      }
    } else if (patient_person_id != null && !patient_person_id.isEmpty()) {
      url = url + "?patient_person_id=" + patient_person_id;
    }

    doStringRequest(
        url,
        0,
        tag,
        getHeaders(getContext()),
        false,
        new ConsultationsCallback(callback));
  }

  public void getDoctorInfo(String doctor_id, ResultCallback callback) {
    final String tag = "AN";

    doStringRequest(
        url("doctors/" + doctor_id),
        0,
        tag,
        getHeaders(getContext()),
        false,
        new DoctorInfoCallback(callback));
  }

  public void getSpecialties(ResultCallback callback) {
    final String tag = "AF";

    doStringRequest(
        url("configs/specialities"),
        0,
        tag,
        getHeaders(getContext()),
        true,
        new SpecialtiesCallback(callback));
  }
}
