/*
 * Sends patient-side requests: visits and their details, queues, follow-ups, payments and
 * receipts, reviews, doctor alerts and favourites, the special fee, and a pharmacy flow of
 * configs, delivery methods and orders. Each method builds a URL from url() plus path segments or
 * a query string, picks a tag and adds getHeaders. Every read is a GET through doStringRequest;
 * bodies and state changes go through doJSONObjectRequest with POST or PUT. The caller's
 * ResultCallback is wrapped in a pass-through class or in StringRequestCallback. The
 * payment-history, receipt, receipt-PDF and visit-list wrappers drop empty success bodies, so the
 * caller then hears nothing.
 */
package api;

import android.content.Context;
import android.util.Log;
import com.android.volley.Request;

import com.alsatix.doctime.models.ModelUser;

import app.ui.base.ApiClient;
import app.network2.AppConstants;


import org.json.JSONException;
import org.json.JSONObject;

public final class PatientService extends ApiClient {
  public static volatile PatientService instance = null;

  /**
   * Shares one instance, created under the class lock, and passes the current context to
   * updateContext on every call.
   */
  public static PatientService getInstance(Context context) {
    if (instance == null) {
      synchronized (PatientService.class) {
        if (instance == null) {
          instance = new PatientService(context);
        }
      }
    }
    instance.updateContext(context);
    return instance;
  }

  public PatientService(Context context) {
    super(context);
  }

  public void cancelVisit(int visit_id, ResultCallback callback) {
    final String tag = "CH";

    // POST with a null body; the visit id is the only input and sits in the path.
    doJSONObjectRequest(
        url("patients/visits/") + visit_id + "/cancel",
        Request.Method.POST,
        tag,
        null,
        getHeaders(getContext()),
        false,
        new CancelVisitCallback(callback));
  }

  public void getDeliveryMethods(
      double latitude, double longitude, String query, ResultCallback callback) {
    final String tag = "DD";

    // The coordinates go through Double.toString, so 23.8 prints as 23.8 but 0.0001 prints as
    // 1.0E-4. The sort value is appended without encoding.
    doStringRequest(
        url("epharmacy/delivery-methods")
            + "?latitude="
            + latitude
            + "&longitude="
            + longitude
            + "&sort_by="
            + query,
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new DeliveryMethodsCallback(callback));
  }

  public void getFollowupsWithDoctor(int visit_id, ResultCallback callback) {
    final String tag = "CS";

    doStringRequest(
        url("patients/visits/follow-up/") + visit_id + "/check",
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new FollowupsCallback(callback));
  }

  public void getListOperatingProfiles(ResultCallback callback) {
    final String tag = "DA";

    doStringRequest(
        url("patients/operating-profiles/"),
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new OperatingProfilesCallback(callback));
  }

  public void getPaymentHistory(int page, ResultCallback callback) {
    final String tag = "BO";

    // The page is always sent, 0 included, and true sits in the slot that other callers fill with
    // showLoading.
    doStringRequest(
        url("patients/payments") + "?page=" + page,
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        true,
        new PaymentHistoryCallback(callback));
  }

  public void getPharmacyConfigs(ResultCallback callback) {
    final String tag = "DE";

    doStringRequest(
        url("epharmacy/configs"),
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new PharmacyConfigsCallback(callback));
  }

  public void getQueueDetails(int visit_id, ResultCallback callback) {
    final String tag = "CF";

    String url = url("patients/visits");
    // The flag is read but the versioned endpoint is always used.
    boolean flag = AppConstants.flag;
    // For example, visit 42 gives url("patients/visits") + "/42/queue" followed by the fixed
    // version query.
    doStringRequest(
        url
            + "/"
            + visit_id
            + "/queue?version=2022-11-22",
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new QueueDetailsCallback(callback));
  }

  public void getQueueStatus(int visit_id, ResultCallback callback) {
    final String tag = "BA";

    // The number passed as visit_id is placed in the doctors/{id}/queues path.
    doStringRequest(
        url("doctors/" + visit_id + "/queues"),
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new QueueStatusCallback(callback));
  }

  public void getReceiptDetails(int visit_id, ResultCallback callback) {
    final String tag = "BP";

    doStringRequest(
        url("patients/payments") + "/" + visit_id,
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new ReceiptDetailsCallback(callback));
  }

  public void getReceiptPDF(int visit_id, ResultCallback callback) {
    final String tag = "BW";
    String URL = url("patients/visits/") + visit_id + "/receipt";
    // The full request URL is written to the debug log under the tag "TAG" before sending.
    Log.d("TAG", "getReceiptPDF: " + URL);
    doStringRequest(URL, Request.Method.GET, tag, getHeaders(getContext()), false, new ReceiptPdfCallback(callback));
  }

  public void getSpecialFeeInfo(ResultCallback callback) {
    final String tag = "CS";

    doStringRequest(
        url("patients/doctors/special-fee"),
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new SpecialFeeCallback(callback));
  }

  public void getVisitDetails(int visit_id, ResultCallback callback) {
    final String tag = "CD";

    doStringRequest(
        url("patients/visits") + "/" + visit_id,
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new VisitDetailsCallback(callback));
  }

  public void getVisits(
      String patient_id, String user_id, int page_num, ResultCallback callback) {
    final String tag = "BB";

    // The patient id decides the first separator. ("5", "9", 2) gives
    // ?patient_person_id=5&doctor_user_id=9&page=2; ("5", null, 0) gives ?patient_person_id=5;
    // (null, "9", 2) gives ?page=2, dropping the user id because it is only used with a patient
    // id.
    String url = url("patients/visits");
    if (patient_id != null && !patient_id.isEmpty()) {
      if (user_id != null && !user_id.isEmpty()) {
        url += "?patient_person_id=" + patient_id + "&doctor_user_id=" + user_id;
      } else {
        url = url + "?patient_person_id=" + patient_id;
      }
      if (page_num > 0) {
        url += "&page=" + page_num;
      }
    } else if (page_num > 0) {
      url += "?page=" + page_num;
    }

    doStringRequest(
        url, Request.Method.GET, tag, getHeaders(getContext()), false, new VisitsCallback(callback));
  }

  public void orderMedicine(
      ModelUser user,
      double latitude,
      double longitude,
      String addressLineOne,
      String addressLineTwo,
      String base64Image,
      String extension,
      String method,
      String reference,
      String note,
      ResultCallback callback) {
    final String tag = "DC";

    // Body shape: prescription {reference, type, data}, customer {name, mobile_number, email},
    // delivery_address {latitude, longitude, line_one, line_two}, then delivery_method_ref and an
    // optional delivery_note.
    JSONObject params = new JSONObject();
    JSONObject prescription = new JSONObject();
    JSONObject customer = new JSONObject();
    JSONObject delivery_address = new JSONObject();
    try {
      prescription.put("reference", reference);
      prescription.put("type", extension);
      prescription.put("data", base64Image);

      // The user's phone field is sent under the key mobile_number.
      customer.put("name", user.name);
      customer.put("mobile_number", user.phone);
      customer.put("email", user.email);

      // Coordinates are sent as strings rather than JSON numbers.
      delivery_address.put("latitude", String.valueOf(latitude));
      delivery_address.put("longitude", String.valueOf(longitude));
      delivery_address.put("line_one", addressLineOne);
      delivery_address.put("line_two", addressLineTwo);

      params.put("prescription", prescription);
      params.put("customer", customer);
      params.put("delivery_address", delivery_address);
      params.put("delivery_method_ref", method);
      // A null or empty note leaves delivery_note out entirely.
      if (note != null && !note.isEmpty()) {
        params.put("delivery_note", note);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    doJSONObjectRequest(
        url("epharmacy/orders"),
        Request.Method.POST,
        tag,
        params,
        getHeaders(getContext()),
        true,
        new OrderMedicineCallback(callback));
  }

  public void singleFollowUp(int visit_id, ResultCallback callback) {
    final String tag = "CT";

    // GET on patients/visits/{id}/follow-up, unlike the /check path used by
    // getFollowupsWithDoctor.
    doStringRequest(
        url("patients/visits/") + visit_id + "/follow-up",
        Request.Method.GET,
        tag,
        getHeaders(getContext()),
        false,
        new SingleFollowUpCallback(callback));
  }

  public void storeReview(
      int doctor_id, int visit_id, float rating, String comment, ResultCallback callback) {
    final String tag = "BC";

    JSONObject params = new JSONObject();
    try {
      params.put("doctor_id", doctor_id);
      params.put("visit_id", visit_id);
      // The float rating widens to double for JSONObject.put, so 4.5f is sent as 4.5.
      params.put("rating", rating);
      params.put("comment", comment);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    doJSONObjectRequest(
        url("patients/reviews"),
        Request.Method.POST,
        tag,
        params,
        getHeaders(getContext()),
        true,
        new ReviewCallback(callback));
  }

  public void toggleAlert(int doctor_id, int visit_id, ResultCallback callback) {
    final String tag = "CG";

    try {
      // Without a visit the request is sent with no body.
      JSONObject params = null;
      // A visit id of zero or below counts as no visit.
      if (visit_id > 0) {
        params = new JSONObject();
        params.put("visit_id", visit_id);
      }

      doJSONObjectRequest(
              url("patients/alerts/doctors/") + doctor_id + "/toggle",
              Request.Method.PUT,
              tag,
              params,
              getHeaders(getContext()),
              false,
              new ToggleAlertCallback(callback));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /** The older doctor profile's heart: marks or unmarks the doctor as the patient's favourite. */
  public void toggleFavourite(int doctor_id, ResultCallback callback) {
    // POST with a null body to patients/favourites/{id}/toggle. The response goes through
    // StringRequestCallback, which receives this client and the caller's callback.
    doJSONObjectRequest(url("patients/favourites/" + doctor_id + "/toggle"), Request.Method.POST, "DF", null,
        getHeaders(getContext()), false, new app.network.StringRequestCallback(this, callback));
  }

  /** One page of the doctor's reviews, with the page count in the answer's meta. */
  public void getDoctorReviews(int doctor_id, int page, boolean showLoading, ResultCallback callback) {
    // The page is part of the string given to url(), so it is always sent, even when 0.
    doStringRequest(url("patients/reviews/" + doctor_id + "?page=" + page), Request.Method.GET, "DR",
        getHeaders(getContext()), showLoading, new app.network.StringRequestCallback(this, callback));
  }

  /** The patient's unfinished visits by state (active, missed, prescription pending, follow-up, ...). */
  public void getInCompleteVisits(ResultCallback callback) {
    // No parameters; the same StringRequestCallback wrapping as the other two methods above.
    doStringRequest(url("patients/visits/incomplete"), Request.Method.GET, "DI", getHeaders(getContext()), false,
        new app.network.StringRequestCallback(this, callback));
  }
}
