package com.alsatix.doctime.network;

import android.content.Context;
import android.net.Uri;
import com.android.volley.Request;

import com.alsatix.doctime.common.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.StringRequestCallback;
import app.ui.base.ApiClient;

/**
 * Singleton client for the e-prescription endpoints the doctor's prescription screens call (the
 * screens build their own search and add requests on it with url, getHeaders and the do*Request
 * methods).
 */
public final class DrugRepository extends ApiClient {
    public static volatile DrugRepository instance = null;

    /** One shared instance; the latest caller's context is used. */
    public static DrugRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (DrugRepository.class) {
                if (instance == null) {
                    instance = new DrugRepository(context);
                }
            }
        }
        instance.updateContext(context);
        return instance;
    }

    public DrugRepository(Context context) {
        super(context);
    }

    /**
     * Creates the prescription of the visit; its reference is kept (AppUtils) for the items added
     * next, and the payload, which holds prescription_ref, goes to the callback.
     */
    public void initializePrescription(String doctorCode, String visitId, final ResultCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("doctor_code", doctorCode);
            body.put("visit_id", visitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        doJSONObjectRequest(url("eprescription/prescriptions"), Request.Method.POST, "IPR", body, getHeaders(getContext()), true,
                new ResultCallback() {
                    @Override
                    public void onSuccess(String message, String payload) {
                        try {
                            AppUtils.setPrescriptionRef(getContext(), new JSONObject(payload).getString("prescription_ref"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callback.onSuccess(message, payload);
                    }

                    @Override
                    public void onError(String message, String errors) {
                        callback.onError(message, errors);
                    }
                });
    }

    /** The prescription's sections (chief complaints, diagnoses, drugs, investigations, advices, follow-up). */
    public void getPrescriptionData(String prescriptionRef, String format, ResultCallback callback) {
        doStringRequest(url("eprescription/prescriptions/" + prescriptionRef) + "?format=" + format, Request.Method.GET, "GPR",
                getHeaders(getContext()), false, new StringRequestCallback(this, callback));
    }

    /** A drug's details for the given dosage form, strength and type. */
    public void getDrug(String drugRef, String prescriptionRef, String dosageFormRef, String strength, String type,
                        ResultCallback callback) {
        doStringRequest(url("eprescription/drugs/" + drugRef) + "?prescription_ref=" + prescriptionRef
                        + "&dosage_form_ref=" + dosageFormRef + "&strength=" + Uri.encode(strength == null ? "" : strength)
                        + "&type=" + Uri.encode(type == null ? "" : type), Request.Method.GET, "GDG",
                getHeaders(getContext()), false, new StringRequestCallback(this, callback));
    }
}
