/*
 * Sends doctor-side requests: recent consultations, a doctor's profile, specialities, account
 * status, visits pending a prescription, finishing a prescription, and doctor search. Each method
 * builds its URL, picks a tag, adds getHeaders and calls doStringRequest or doJSONObjectRequest.
 * Three methods wrap the caller's ResultCallback in a pass-through class, three pass it on bare,
 * and searchDoctors wraps it in StringRequestCallback. Two overloads turn response bodies into
 * calls on a PrescriptionApiListener. One instance is shared through getInstance, which passes the
 * current context to updateContext on every call.
 */
package api;

import android.content.Context;
import com.android.volley.Request;

import app.network2.AppPreferences;
import app.ui.base.ApiClient;
import com.alsatix.doctime.models.Visit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class DoctorService extends ApiClient {
  public static volatile DoctorService instance = null;

  /**
   * Double-checked creation on the volatile field; the context is refreshed on every call.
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

  public void getDoctorConsultations(int page, String patient_person_id, ResultCallback callback) {
    final String tag = "BU";

    // Page comes first when positive, so the patient filter joins with & or ? to match. For
    // example, page 2 and id "7" give ...recent?page=2&patient_person_id=7; page 0 and id "7" give
    // ...recent?patient_person_id=7; page 0 and no id give no query.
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
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new ConsultationsCallback(callback));
  }

  public void getDoctorInfo(String doctor_id, ResultCallback callback) {
    final String tag = "AN";

    // The doctor id is joined inside url()'s argument, so url() receives "doctors/" plus the id as
    // one path.
    doStringRequest(
        url("doctors/" + doctor_id),
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new DoctorInfoCallback(callback));
  }

  public void getSpecialties(ResultCallback callback) {
    final String tag = "AF";

    // Passes true in the slot where searchDoctors passes its showLoading flag; the other two
    // lookups here pass false.
    doStringRequest(
        url("configs/specialities"),
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        true,
        new SpecialtiesCallback(callback));
  }

  /** What the older doctor screens hear from the account-status and pending-prescription requests. */
  public interface PrescriptionApiListener {
    /**
     * Every method has an empty default, so each screen overrides only the answers it uses.
     */
    default void onGetAccountStatusSuccess(boolean active) {
    }

    default void onGetPendingPrescriptionSuccess(Visit visit) {
    }

    default void onGetPendingPrescriptionFailure(String error) {
    }
  }

  /** The doctor's account: whether it is active and holds withdraw details. */
  public void getAccountStatus(ResultCallback callback) {
    doStringRequest(url("doctors/account-status"), Request.Method.GET, "BS", getHeaders(getContext()), false, callback);
  }

  public void getAccountStatus(PrescriptionApiListener listener) {
    getAccountStatus(new ResultCallback() {
      @Override
      public void onSuccess(String message, String payload) {
        try {
          // optBoolean gives false when is_active is absent, so a body without that key reads as
          // inactive.
          listener.onGetAccountStatusSuccess(new JSONObject(payload).optBoolean("is_active"));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(String message, String errors) {
      }
    });
  }

  /** The doctor's visits that still wait for a prescription, oldest first ({"data": [...]}). */
  public void getPendingPrescription(ResultCallback callback) {
    doStringRequest(url("doctors/visits/pending-prescription"), Request.Method.GET, "BR", getHeaders(getContext()), false, callback);
  }

  /** The first visit that waits for a prescription; none is a failure. */
  public void getPendingPrescription(PrescriptionApiListener listener) {
    getPendingPrescription(new ResultCallback() {
      @Override
      public void onSuccess(String message, String payload) {
        try {
          // getJSONArray throws when "data" is missing or is not an array; that lands in the
          // catch, which reports the exception's message.
          JSONArray data = new JSONObject(payload).getJSONArray("data");
          if (data.length() > 0) {
            // Only element 0 is read. It is turned back into text and mapped to Visit with the
            // shared Gson.
            listener.onGetPendingPrescriptionSuccess(AppPreferences.gson().fromJson(data.getJSONObject(0).toString(), Visit.class));
          } else {
            // An empty list is reported as a failure carrying the success message.
            listener.onGetPendingPrescriptionFailure(message);
          }
        } catch (JSONException e) {
          listener.onGetPendingPrescriptionFailure(e.getMessage());
        }
      }

      @Override
      public void onError(String message, String errors) {
        listener.onGetPendingPrescriptionFailure(message);
      }
    });
  }

  /** Ends the visit's prescription step without an image (none needed, or none given). */
  public void uploadPrescription(int visitId, ResultCallback callback) {
    // An empty JSON object is sent as the body, unlike the null bodies of other POSTs here.
    doJSONObjectRequest(url("doctors/visits/") + visitId + "/prescription", Request.Method.POST, "CT", new JSONObject(), getHeaders(getContext()), true, callback);
  }

  /**
   * The older doctor search: the doctors of the given specialities matching the query and filters
   * (fees when above 0, online now, female doctors, free doctors, a minimum rating), in the given
   * order, one page at a time.
   */
  public void searchDoctors(java.util.ArrayList<Integer> specialityIds, String query, int minFee, int maxFee,
      int isOnline, int availableInNext2Hours, int availableToday, int femaleDoctor, int freeDoctor, int star,
      String orderBy, int page, boolean showLoading, ResultCallback callback) {
    // Page is always present. For example, page 1, query "a b", ids [3, 0, 5] and star 4 give
    // doctors/search?page=1&query=a%20b&specialities[]=3&specialities[]=5&min_rating=4.
    StringBuilder url = new StringBuilder(url("doctors/search")).append("?page=").append(page);
    if (query != null && !query.isEmpty()) url.append("&query=").append(android.net.Uri.encode(query));
    // A null list adds nothing. Ids of zero or below are skipped, and duplicates repeat the
    // parameter.
    if (specialityIds != null) for (int id : specialityIds) if (id > 0) url.append("&specialities[]=").append(id);
    if (minFee > 0) url.append("&min_fee=").append(minFee);
    if (maxFee > 0) url.append("&max_fee=").append(maxFee);
    // These flags count only when exactly 1; any other value, 2 included, leaves the filter off.
    if (isOnline == 1) url.append("&online_now=1");
    if (availableInNext2Hours == 1) url.append("&available_in_next_2_hours=1");
    if (availableToday == 1) url.append("&available_today=1");
    if (femaleDoctor == 1) url.append("&gender=female");
    if (freeDoctor == 1) url.append("&free=1");
    if (star > 0) url.append("&min_rating=").append(star);
    // orderBy is appended as given, without the Uri.encode used for the query.
    if (orderBy != null && !orderBy.isEmpty()) url.append("&order_by=").append(orderBy);
    doStringRequest(url.toString(), Request.Method.GET, "AK", getHeaders(getContext()), showLoading,
        new app.network.StringRequestCallback(this, callback));
  }
}
