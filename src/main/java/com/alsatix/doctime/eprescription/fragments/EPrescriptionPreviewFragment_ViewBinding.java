/*
 * Binds the prescription preview fragment to its layout and wires its two buttons. The constructor
 * looks up fourteen required views by id, casts each one to its expected type and stores it on the
 * fragment. It then attaches debounced click handlers to the submit and back buttons. Submit turns
 * the fragment's prescription text and follow-up days into multipart form parts and sends them
 * through the API helper, with success and failure callbacks that each receive the fragment.
 * unbind is called once, after the constructor, to null every stored view and detach both
 * listeners.
 */
package com.alsatix.doctime.eprescription.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alsatix.doctime.R;

import network.api2.ApiCallHelper;
import network.api2.ApiService;
import com.alsatix.doctime.prescription.listeners.PrescriptionFailureCallback;
import com.alsatix.doctime.prescription.listeners.PrescriptionSuccessCallback;
import app.dialogs.LoadingDialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EPrescriptionPreviewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which relies on a null here to detect a second
     * call.
     */
    private EPrescriptionPreviewFragment target;
    /**
     * Kept only so unbind can remove the listener set on this view.
     */
    private View submitView;
    private View backView;

    public EPrescriptionPreviewFragment_ViewBinding(EPrescriptionPreviewFragment target, View view) {
        this.target = target;
        // Each lookup fails fast if the layout lacks the id, and castView checks the view's type;
        // the description string names the field in that error.
        target.clDoctorRoot = Utils.castView(Utils.findRequiredView(view, R.id.cl_doctor_root, "field 'clDoctorRoot'"), R.id.cl_doctor_root, "field 'clDoctorRoot'", ConstraintLayout.class);
        target.tvDoctorName = Utils.castView(Utils.findRequiredView(view, R.id.tv_doctor_name, "field 'tvDoctorName'"), R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorInfo = Utils.castView(Utils.findRequiredView(view, R.id.tv_doctor_info, "field 'tvDoctorInfo'"), R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
        target.clComplainRoot = Utils.castView(Utils.findRequiredView(view, R.id.cl_complain_root, "field 'clComplainRoot'"), R.id.cl_complain_root, "field 'clComplainRoot'", ConstraintLayout.class);
        target.rvComplain = Utils.castView(Utils.findRequiredView(view, R.id.rv_complain, "field 'rvComplain'"), R.id.rv_complain, "field 'rvComplain'", RecyclerView.class);
        target.clDiagnosisRoot = Utils.castView(Utils.findRequiredView(view, R.id.cl_diagnosis_root, "field 'clDiagnosisRoot'"), R.id.cl_diagnosis_root, "field 'clDiagnosisRoot'", ConstraintLayout.class);
        target.rvDiagnosis = Utils.castView(Utils.findRequiredView(view, R.id.rv_diagnosis, "field 'rvDiagnosis'"), R.id.rv_diagnosis, "field 'rvDiagnosis'", RecyclerView.class);
        target.clRxRoot = Utils.castView(Utils.findRequiredView(view, R.id.cl_rx_root, "field 'clRxRoot'"), R.id.cl_rx_root, "field 'clRxRoot'", ConstraintLayout.class);
        target.rvRx = Utils.castView(Utils.findRequiredView(view, R.id.rv_rx, "field 'rvRx'"), R.id.rv_rx, "field 'rvRx'", RecyclerView.class);
        target.clInvestigationRoot = Utils.castView(Utils.findRequiredView(view, R.id.cl_investigation_root, "field 'clInvestigationRoot'"), R.id.cl_investigation_root, "field 'clInvestigationRoot'", ConstraintLayout.class);
        target.rvInvestigation = Utils.castView(Utils.findRequiredView(view, R.id.rv_investigation, "field 'rvInvestigation'"), R.id.rv_investigation, "field 'rvInvestigation'", RecyclerView.class);
        target.clAdviceRoot = Utils.castView(Utils.findRequiredView(view, R.id.cl_advice_root, "field 'clAdviceRoot'"), R.id.cl_advice_root, "field 'clAdviceRoot'", ConstraintLayout.class);
        target.rvAdvice = Utils.castView(Utils.findRequiredView(view, R.id.rv_advice, "field 'rvAdvice'"), R.id.rv_advice, "field 'rvAdvice'", RecyclerView.class);
        target.tvFollowup = Utils.castView(Utils.findRequiredView(view, R.id.tv_followup, "field 'tvFollowup'"), R.id.tv_followup, "field 'tvFollowup'", TextView.class);
        View submit = Utils.findRequiredView(view, R.id.tv_submit, "method 'onSubmitClicked'");
        this.submitView = submit;
        // The debounce drops clicks that come in quick succession, and the isSubmitting check
        // below also blocks a second submission while the first is still pending.
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Upload the prescription once; ignored while a submission is running
                if (target.prescriptionData != null && !target.isSubmitting) {
                    // Set before the request starts, so any later tap while the call is pending
                    // fails the check above; nothing in this binding sets it back to false.
                    target.isSubmitting = true;
                    Context context = target.context;
                    // A new loading dialog is built for every submission and kept on the fragment
                    // in prescriptionModel.
                    target.prescriptionModel = new LoadingDialog(context, false, context.getString(R.string.loading));
                    target.prescriptionModel.dialog.show();
                    String prescriptionData = target.prescriptionData;
                    MediaType formType = MultipartBody.FORM;
                    // The prescription text is sent as a form part with the multipart form media
                    // type.
                    RequestBody prescriptionBody = RequestBody.create(formType, prescriptionData);
                    Integer referenceId = target.followUpDays;
                    // Follow-up days become a decimal text part, so 7 is sent as "7"; when the
                    // field is null, no part is built and null goes in its place.
                    RequestBody referenceBody = referenceId != null ? RequestBody.create(formType, String.valueOf(referenceId)) : null;
                    // The multipart client is built for each submission from the fragment's
                    // context. The second upload argument is always null here, and the results go
                    // to the two callbacks.
                    ApiCallHelper.call(ApiCallHelper.getClientMultipart(target.context).create(ApiService.class)
                            .uploadPrescription(target.visitId, null, referenceBody, prescriptionBody),
                            new PrescriptionSuccessCallback(target), new PrescriptionFailureCallback(target));
                }
            }
        });
        View back = Utils.findRequiredView(view, R.id.iv_back, "method 'onBackClicked'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // getFragmentManager returns null once the fragment is detached, so a tap at that
                // point is ignored instead of throwing.
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
    }

    @Override
    public void unbind() {
        EPrescriptionPreviewFragment target = this.target;
        // A second unbind throws, because the target reference was already cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so the binding stops holding the fragment even though the fields are
            // reset afterwards.
            this.target = null;
            target.clDoctorRoot = null;
            target.tvDoctorName = null;
            target.tvDoctorInfo = null;
            target.clComplainRoot = null;
            target.rvComplain = null;
            target.clDiagnosisRoot = null;
            target.rvDiagnosis = null;
            target.clRxRoot = null;
            target.rvRx = null;
            target.clInvestigationRoot = null;
            target.rvInvestigation = null;
            target.clAdviceRoot = null;
            target.rvAdvice = null;
            target.tvFollowup = null;
            // The listeners are removed before the view references are dropped, because the
            // anonymous listeners capture the fragment.
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
