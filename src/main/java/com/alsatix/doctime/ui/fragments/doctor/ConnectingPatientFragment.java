/*
 * Posts to the calls endpoint of the queue visit picked in PatientQueueFragment, then swaps to
 * VideoCallFragment with the returned call details, or shows the error and goes back.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import com.android.volley.Request;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.models.QueueEntry;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.fragments.patient.VideoCallFragment;

import api.CallService;
import app.base.ApiCallbacks;
import app.base.BaseFragment;
import app.cart.listener.ToastHelper;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The doctor calls the patient selected in the queue: the call's join details open the video call; a call the
 * server refuses goes back to the screen before.
 */
@SuppressLint("NonConstantResourceId")
public class ConnectingPatientFragment extends BaseFragment {
    @BindView(R.id.view_mic)
    public View viewMic;

    @Override
    public int getContentView() {
        return R.layout.fragment_connecting_patient;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((DashboardActivity) requireActivity()).setTitleText(getString(R.string.label_connecting_with_patient));
        // Reads the static list and index that PatientQueueFragment set; they must point at a
        // valid entry before this screen opens, or get throws.
        QueueEntry.QueueVisit visit = PatientQueueFragment.queueEntries.get(PatientQueueFragment.selectedIndex).visit;
        CallService apiClient = CallService.getInstance(context);
        ApiCallbacks.ResponseListener responseListener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String message, String data) {
                try {
                    JSONObject call = new JSONObject(data);
                    // caller_details is passed on as a JSON string and call_id as text; a missing
                    // key throws JSONException.
                    replaceScreen(VideoCallFragment.newInstance(call.getJSONObject("caller_details").toString(), String.valueOf(visit.id),
                            call.getString("call_id"), visit.patientName, null, null, AppSession.doctorId, visit.gender, 0, 0, null, false), "AB");
                } catch (JSONException e) {
                    // A malformed reply is treated like a server error: a toast, then back.
                    onError(e.getMessage(), null);
                }
            }

            @Override
            public void onError(String message, String errors) {
                ToastHelper.error(context, message);
                if (getFragmentManager() != null) getFragmentManager().popBackStack();
            }
        };
        // POSTs to visits/{id}/calls with no body; both outcomes go through responseListener.
        apiClient.doJSONObjectRequest(apiClient.url("visits/") + visit.id + "/calls", Request.Method.POST, "CP", null,
                apiClient.getHeaders(apiClient.getContext()), true, new StringRequestCallback(apiClient, responseListener));
    }
}
