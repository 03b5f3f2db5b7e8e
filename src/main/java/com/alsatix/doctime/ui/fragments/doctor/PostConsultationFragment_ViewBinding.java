/*
 * Binds the post-consultation screen's views into PostConsultationFragment fields and attaches a
 * tap handler to each clickable element. The constructor looks up every view by id, casts it,
 * stores most of them on the fragment and wires debounced listeners. Some handlers call the
 * fragment's own methods. Others send network requests or start intents directly, using the
 * fragment's context, visitId, consultationId and patientPhone as they stand at tap time. unbind
 * undoes this by nulling the fields, clearing the listeners and dropping both references, and a
 * second call does nothing.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.karumi.dexter.Dexter;
import com.alsatix.doctime.R;

import app.network2.AppPreferences;
import com.alsatix.doctime.common.AppUtils;
import api.DoctorService;
import app.network.StringRequestCallback;
import api.CallService;


import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class PostConsultationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views; unbind sets it to null, and that null also marks
   * that unbinding has already happened.
   */
  private PostConsultationFragment target;

  /**
   * Root of the inflated layout, kept so unbind can find the clickable views again by id and clear
   * their listeners.
   */
  private View source;

  /**
   * Every lookup goes through findRequiredView, so a layout missing any of these ids fails here
   * instead of leaving a null field; the quoted text only names the field or method in that
   * failure message.
   */
  public PostConsultationFragment_ViewBinding(PostConsultationFragment target, View source) {
    this.target = target;
    this.source = source;
    // Reused for each clickable element, so one lookup both fills the field and receives the
    // listener.
    View view;
    target.clAddWithdrawDetails = Utils.castView(Utils.findRequiredView(source, R.id.cl_add_withdraw_details, "field 'clAddWithdrawDetails'"), R.id.cl_add_withdraw_details, "field 'clAddWithdrawDetails'", ConstraintLayout.class);
    target.attendNextPatientLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_attend_next_patient_root, "field 'attendNextPatientLayout'"), R.id.cl_attend_next_patient_root, "field 'attendNextPatientLayout'", ConstraintLayout.class);
    target.prescriptionLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_prescription_layout, "field 'prescriptionLayout'"), R.id.cl_prescription_layout, "field 'prescriptionLayout'", ConstraintLayout.class);
    target.notAnsweredLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_not_answered_layout, "field 'notAnsweredLayout'"), R.id.cl_not_answered_layout, "field 'notAnsweredLayout'", ConstraintLayout.class);
    target.clPrescriptionBoth = Utils.castView(Utils.findRequiredView(source, R.id.cl_prescription_both, "field 'clPrescriptionBoth'"), R.id.cl_prescription_both, "field 'clPrescriptionBoth'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_e_prescription_only, "field 'clEPrescriptionOnly' and method 'onClickWritePrescription'");
    target.clEPrescriptionOnly = Utils.castView(view, R.id.cl_e_prescription_only, "field 'clEPrescriptionOnly'", ConstraintLayout.class);
    // DebouncingOnClickListener turns rapid repeated taps into a single call of doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWritePrescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_upload_prescription_only, "field 'clUploadPrescriptionOnly' and method 'onClickUploadPrescription'");
    target.clUploadPrescriptionOnly = Utils.castView(view, R.id.cl_upload_prescription_only, "field 'clUploadPrescriptionOnly'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadPrescription();
      }
    });
    // This view, cl_upload_prescription_only and cl_upload_prescription all lead to
    // onClickUploadPrescription; here the cast only checks that the view is a ConstraintLayout,
    // and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.cl_photo_prescription, "field 'ePrescriptionDisabled' and method 'onClickUploadPrescription'");
    Utils.castView(view, R.id.cl_photo_prescription, "field 'ePrescriptionDisabled'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadPrescription();
      }
    });
    // Only checked for presence and type; it gets neither a field nor a listener.
    Utils.castView(Utils.findRequiredView(source, R.id.ll_e_prescription_enabled, "field 'ePrescriptionEnabled'"), R.id.ll_e_prescription_enabled, "field 'ePrescriptionEnabled'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_prescription_not_required, "field 'clPrescriptionNotRequired' and method 'onClickPrescriptionNotRequired'");
    Utils.castView(view, R.id.cl_prescription_not_required, "field 'clPrescriptionNotRequired'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's context and visitId are read at tap time, so the request carries the
        // visit shown when the view is tapped, not when it was bound.
        DoctorService.getInstance(target.context).uploadPrescription(target.visitId, new PrescriptionNotRequiredListener(target));
      }
    });
    target.txtPatientName = Utils.castView(Utils.findRequiredView(source, R.id.txt_patient_name, "field 'txtPatientName'"), R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtOthers = Utils.castView(Utils.findRequiredView(source, R.id.txt_others, "field 'txtOthers'"), R.id.txt_others, "field 'txtOthers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_not_now, "field 'txtNotNow' and method 'onClickNotNow'");
    target.txtNotNow = Utils.castView(view, R.id.txt_not_now, "field 'txtNotNow'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hides the attend-next-patient panel again after cl_patient_not_answering has shown it.
        target.attendNextPatientLayout.setVisibility(View.GONE);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm' and method 'onClickConfirm'");
    target.txtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Report the call of this visit as missed
        CallService instance = CallService.getInstance(target.context);
        // Both ids are turned into text with String.valueOf, so the fragment's current values go
        // into the path unchanged.
        String visitId = String.valueOf(target.visitId);
        String callId = String.valueOf(target.consultationId);
        MissedVisitListener listener = new MissedVisitListener(target);
        StringBuilder builder = new StringBuilder();
        // Builds the path visits/{visitId}/calls/{consultationId}/missed/visit on the CallService
        // base url; for example, visit 42 and call 7 give url("visits/") followed by
        // "42/calls/7/missed/visit".
        builder.append(instance.url("visits/")).append(visitId).append("/calls/");
        // Sends a POST with no body and the service's headers, and the response reaches
        // MissedVisitListener through StringRequestCallback.
        instance.doJSONObjectRequest(builder.append(callId).append("/missed/visit").toString(), Request.Method.POST, "CN", null, instance.getHeaders(instance.getContext()), true, new StringRequestCallback(instance, listener));
      }
    });
    target.txtPatientName2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_patient_name_2, "field 'txtPatientName2'"), R.id.txt_patient_name_2, "field 'txtPatientName2'", TextView.class);
    target.txtReport = Utils.castView(Utils.findRequiredView(source, R.id.txt_report_issue, "field 'txtReport'"), R.id.txt_report_issue, "field 'txtReport'", TextView.class);
    target.tvWrite = Utils.castView(Utils.findRequiredView(source, R.id.tv_write, "field 'tvWrite'"), R.id.tv_write, "field 'tvWrite'", TextView.class);
    target.tvWriteOnly = Utils.castView(Utils.findRequiredView(source, R.id.tv_write_only, "field 'tvWriteOnly'"), R.id.tv_write_only, "field 'tvWriteOnly'", TextView.class);
    target.imgPatient = Utils.castView(Utils.findRequiredView(source, R.id.img_patient, "field 'imgPatient'"), R.id.img_patient, "field 'imgPatient'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_call_directly, "method 'onClickDirectCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dial action opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed here.
        Intent intent = new Intent("android.intent.action.DIAL");
        // For example, patientPhone "0123" gives "tel:0123"; a null patientPhone becomes
        // "tel:null", because StringBuilder appends null as that text.
        intent.setData(Uri.parse(new StringBuilder("tel:").append(target.patientPhone).toString()));
        target.startActivity(intent);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_call_back_again, "method 'onClickCallBackAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Dexter needs an activity, so a tap while the fragment is detached does nothing.
        if (target.getActivity() != null) {
          // Asks for camera, microphone and audio-settings permissions in one request, and
          // CallBackPermissionListener receives the combined result.
          Dexter.withActivity(target.getActivity())
              .withPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                  "android.permission.MODIFY_AUDIO_SETTINGS").withListener(new CallBackPermissionListener(target)).check();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_patient_not_answering, "method 'onClickNotAnswering'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shows the panel whose Not now and Confirm buttons either hide it again or report the
        // call as missed.
        target.attendNextPatientLayout.setVisibility(View.VISIBLE);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_upload_prescription, "method 'onClickUploadPrescription'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadPrescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_write_e_prescription, "method 'onClickWritePrescription'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWritePrescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_later, "method 'onClickUploadPrescriptionLater'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Mark the prescription of this visit as pending
        String prescriptionRef = AppUtils.getPrescriptionRef(target.context);
        DoctorService instance = DoctorService.getInstance(target.context);
        int visitId = target.visitId;
        UploadLaterListener listener = new UploadLaterListener(target);
        // For example, visitId 42 gives url("doctors/visits/") followed by
        // "42/prescriptions/pending".
        String url = instance.url("doctors/visits/") + visitId + "/prescriptions/pending";
        JSONObject body;
        if (prescriptionRef != null) {
          body = new JSONObject();
          // put declares the checked JSONException, so it has to be caught; here a failure is only
          // logged and the request still goes out.
          try {
            body.put("prescription_ref", prescriptionRef);
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          body = null;
        }
        instance.doJSONObjectRequest(url, Request.Method.POST, "CU", body, instance.getHeaders(instance.getContext()), true, new StringRequestCallback(instance, listener));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_withdraw_details, "method 'onClickAddNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Replaces this screen with identity verification, built from the stored user's
        // identityVerification and the value 2, under the tag "BA".
        target.replaceScreen(IdentityVerificationFragment.newInstance(AppPreferences.getUser(target.context).identityVerification, 2), "BA");
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_later, "method 'onClickAddLater'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hides the withdraw-details prompt before handing control to proceedToNextStep.
        target.clAddWithdrawDetails.setVisibility(View.GONE);
        target.proceedToNextStep();
      }
    });
  }

  /**
   * Clears the view fields set on target and removes the click listeners attached in the constructor.
   */
  @Override
  public void unbind() {
    PostConsultationFragment target = this.target;
    // A repeated call stops here, because the first call already set target to null.
    if (target == null) return;
    this.target = null;
    target.clAddWithdrawDetails = null;
    target.attendNextPatientLayout = null;
    target.prescriptionLayout = null;
    target.notAnsweredLayout = null;
    target.clPrescriptionBoth = null;
    target.clEPrescriptionOnly = null;
    target.clUploadPrescriptionOnly = null;
    target.txtPatientName = null;
    target.txtOthers = null;
    target.txtNotNow = null;
    target.txtConfirm = null;
    target.txtPatientName2 = null;
    target.txtReport = null;
    target.tvWrite = null;
    target.tvWriteOnly = null;
    target.imgPatient = null;
    // Must list the same ids that received listeners in the constructor; a new clickable view
    // needs its id added here as well.
    int[] clickIds = {R.id.cl_e_prescription_only, R.id.cl_upload_prescription_only, R.id.cl_photo_prescription,
        R.id.cl_prescription_not_required, R.id.txt_not_now, R.id.txt_confirm, R.id.cl_call_directly,
        R.id.cl_call_back_again, R.id.cl_patient_not_answering, R.id.cl_upload_prescription,
        R.id.cl_write_e_prescription, R.id.ll_upload_later, R.id.btn_add_withdraw_details, R.id.btn_add_later};
    for (int id : clickIds) {
      // Each view is looked up again from source, because several of them, such as
      // cl_call_directly, were never stored on the fragment.
      source.findViewById(id).setOnClickListener(null);
    }
    // Drops the layout reference so the binding no longer holds on to the view tree.
    source = null;
  }
}
