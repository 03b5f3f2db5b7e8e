/*
 * Binds the views of a consultation detail screen to fields of ConsultationHistoryFragment, wires
 * its tap handlers, and undoes both in unbind. The constructor finds each view by id in the given
 * root view, casts it into the matching fragment field, and attaches a debounced listener to every
 * tappable view. The listeners read the fragment's visit, context and bound views when tapped, not
 * at binding time. The map, invoice, review, profile and chat handlers read target.visit directly,
 * so it must be set before those views are tapped. Each handler that opens another screen sets
 * navigationState to 1 and then calls addScreen with a tag.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.doctor.ChatFragment;
import com.alsatix.doctime.ui.fragments.more.ReceiptDetailsFragment;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelVisit;
import api.PatientService;
import app.dialogs.LoadingDialog;

/**
 * Holds the fragment and the root view from the constructor until unbind, so the same instance can
 * later detach what it attached.
 */
public class ConsultationHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which makes a second unbind call return early.
   */
  private ConsultationHistoryFragment target;

  /**
   * Kept so unbind can find the tappable views again by id and remove their listeners.
   */
  private View source;

  public ConsultationHistoryFragment_ViewBinding(final ConsultationHistoryFragment target,
      View source) {
    this.target = target;
    this.source = source;

    // Reused for each tappable view, so the listener is attached to the same instance that was
    // cast into the field.
    View view;
    // findRequiredView throws when the id is missing from the root view; the description string
    // names the field and handler in that error, and castView does the same for a wrong view type.
    view = Utils.findRequiredView(source, R.id.ll_order_medicine, "field 'llOrderMedicine' and method 'onClickOrderMedicine'");
    target.llOrderMedicine = Utils.castView(view, R.id.ll_order_medicine, "field 'llOrderMedicine'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Patient name and key are stored on the fragment before any check, even when the map is
        // not opened; for example, a patient id of 42 gives the key "P_42".
        target.patientName = target.visit.patient.name;
        target.patientKey = "P_" + target.visit.patient.getId();
        // A result of 0 is ConnectionResult.SUCCESS, meaning Play services are usable on this
        // device.
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(target.context);
        boolean servicesOk;
        if (availability == 0) {
          Log.e("Q#_services", "isServicesOk: Google play services is working.");
          servicesOk = true;
        } else {
          // A resolvable problem shows Google's error dialog with request code 9001, and any other
          // problem shows a toast; both paths set servicesOk to false, so this tap requests no
          // permission and opens no map.
          if (GoogleApiAvailability.getInstance().isUserResolvableError(availability)) {
            Log.e("Q#_services", "isServicesOk: an error occurred but can be resolved.");
            GoogleApiAvailability.getInstance().getErrorDialog(target.getActivity(), availability, 9001).show();
          } else {
            ToastHelper.error(target.context, "You can't make map requests.", false);
          }
          servicesOk = false;
        }
        if (servicesOk) {
          String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION"};
          // The map opens only when both fine and coarse location are granted.
          if (ContextCompat.checkSelfPermission(target.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
              && ContextCompat.checkSelfPermission(target.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Marks navigationState as 1 before pushing the map screen, as the other
            // screen-opening handlers do.
            target.navigationState = 1;
            ModelDoctor doctor = target.visit.doctor;
            // The map screen gets the doctor's id, name and photo plus the patient name and key
            // set above; the return skips the permission request below.
            target.addScreen(MapFragment.newInstance(doctor.id, doctor.name, doctor.photo, target.patientName, target.patientKey), "BI");
            return;
          }
          // When either permission is missing, both are requested in one call with request code
          // 1001, and only while the fragment is attached to an activity; this tap ends without
          // opening the map.
          if (target.getActivity() != null) {
            target.requestPermissions(permissions, 1001);
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view_prescription, "field 'llViewPrescription' and method 'onClickDownloadPrescription'");
    target.llViewPrescription = Utils.castView(view, R.id.ll_view_prescription, "field 'llViewPrescription'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the presence of the visit is checked here; whether it actually has an attachment is
        // left to showPrescriptionAttachment.
        if (target.visit != null) {
          target.showPrescriptionAttachment();
        } else {
          Context context = target.context;
          ToastHelper.error(context, context.getString(R.string.message_no_prescription_available));
        }
      }
    });
    // The layouts and text views bound without a handler are display targets that the fragment
    // fills itself; a missing id still fails here.
    target.llMainReason = Utils.castView(Utils.findRequiredView(source, R.id.ll_main_reason, "field 'llMainReason'"), R.id.ll_main_reason, "field 'llMainReason'", LinearLayout.class);
    target.llProblems = Utils.castView(Utils.findRequiredView(source, R.id.ll_problems, "field 'llProblems'"), R.id.ll_problems, "field 'llProblems'", LinearLayout.class);
    target.llAttachments = Utils.castView(Utils.findRequiredView(source, R.id.ll_attachments, "field 'llAttachments'"), R.id.ll_attachments, "field 'llAttachments'", LinearLayout.class);
    target.llPhotos = Utils.castView(Utils.findRequiredView(source, R.id.ll_photos, "field 'llPhotos'"), R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    target.llPdfs = Utils.castView(Utils.findRequiredView(source, R.id.ll_pdfs, "field 'llPdfs'"), R.id.ll_pdfs, "field 'llPdfs'", LinearLayout.class);
    target.llPrescriptionWaiting = Utils.castView(Utils.findRequiredView(source, R.id.ll_prescription_waiting, "field 'llPrescriptionWaiting'"), R.id.ll_prescription_waiting, "field 'llPrescriptionWaiting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_share_experience, "field 'clShareExperience' and method 'onClickShareExperience'");
    target.clShareExperience = Utils.castView(view, R.id.cl_share_experience, "field 'clShareExperience'", ConstraintLayout.class);
    // The listener looks up target.clRating at tap time, so it works even though clRating is bound
    // a few statements later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clRating.setVisibility(View.VISIBLE);
      }
    });
    target.clRated = Utils.castView(Utils.findRequiredView(source, R.id.cl_rated, "field 'clRated'"), R.id.cl_rated, "field 'clRated'", ConstraintLayout.class);
    target.clRoot = Utils.castView(Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot'"), R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.clVisitInfo = Utils.castView(Utils.findRequiredView(source, R.id.cl_visit_info, "field 'clVisitInfo'"), R.id.cl_visit_info, "field 'clVisitInfo'", ConstraintLayout.class);
    target.clConsultationList = Utils.castView(Utils.findRequiredView(source, R.id.cl_consultation_list, "field 'clConsultationList'"), R.id.cl_consultation_list, "field 'clConsultationList'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_rating_bg, "field 'clRating' and method 'onClickRatingBg'");
    target.clRating = Utils.castView(view, R.id.cl_rating_bg, "field 'clRating'", ConstraintLayout.class);
    // Tapping the overlay background hides it again; with the share-experience handler this opens
    // and closes the rating panel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clRating.setVisibility(View.GONE);
      }
    });
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.txtConsultationDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_consultation_date, "field 'txtConsultationDate'"), R.id.txt_consultation_date, "field 'txtConsultationDate'", TextView.class);
    target.txtDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name, "field 'txtDoctorName'"), R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);
    target.txtSpecialty = Utils.castView(Utils.findRequiredView(source, R.id.txt_specialty, "field 'txtSpecialty'"), R.id.txt_specialty, "field 'txtSpecialty'", TextView.class);
    target.txtRatingPoint = Utils.castView(Utils.findRequiredView(source, R.id.txt_rating_point, "field 'txtRatingPoint'"), R.id.txt_rating_point, "field 'txtRatingPoint'", TextView.class);
    target.txtProblem = Utils.castView(Utils.findRequiredView(source, R.id.txt_problem_value, "field 'txtProblem'"), R.id.txt_problem_value, "field 'txtProblem'", TextView.class);
    target.txtReason = Utils.castView(Utils.findRequiredView(source, R.id.txt_reason, "field 'txtReason'"), R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.txtConsultationId = Utils.castView(Utils.findRequiredView(source, R.id.txt_consultation_id_value, "field 'txtConsultationId'"), R.id.txt_consultation_id_value, "field 'txtConsultationId'", TextView.class);
    target.txtInvoice = Utils.castView(Utils.findRequiredView(source, R.id.txt_invoice, "field 'txtInvoice'"), R.id.txt_invoice, "field 'txtInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_tap_here_to_get_invoice, "field 'txtTapToGetInvoice' and method 'onClickInvoice'");
    target.txtTapToGetInvoice = Utils.castView(view, R.id.txt_tap_here_to_get_invoice, "field 'txtTapToGetInvoice'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Opens the receipt screen with the payment and visit ids as arguments; for a visit with
        // paymentId 12 and id 34 the bundle holds pid=12 and vid=34.
        target.navigationState = 1;
        ModelVisit visit = target.visit;
        int paymentId = visit.paymentId;
        int visitId = visit.id;
        Bundle bundle = new Bundle();
        Fragment receiptFragment = new ReceiptDetailsFragment();
        bundle.putInt("pid", paymentId);
        bundle.putInt("vid", visitId);
        receiptFragment.setArguments(bundle);
        target.addScreen(receiptFragment, "AP");
      }
    });
    target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_value, "field 'txtDate'"), R.id.txt_date_value, "field 'txtDate'", TextView.class);
    target.txtStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_status_value, "field 'txtStatus'"), R.id.txt_status_value, "field 'txtStatus'", TextView.class);
    target.txtAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_amount_value, "field 'txtAmount'"), R.id.txt_amount_value, "field 'txtAmount'", TextView.class);
    target.txtPrescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_prescription, "field 'txtPrescription'"), R.id.txt_prescription, "field 'txtPrescription'", TextView.class);
    target.txtRating = Utils.castView(Utils.findRequiredView(source, R.id.txt_rating, "field 'txtRating'"), R.id.txt_rating, "field 'txtRating'", TextView.class);
    target.txtConsultationType = Utils.castView(Utils.findRequiredView(source, R.id.txt_consultation_type_value, "field 'txtConsultationType'"), R.id.txt_consultation_type_value, "field 'txtConsultationType'", TextView.class);
    target.txtListConsultations = Utils.castView(Utils.findRequiredView(source, R.id.txt_list_of_all_consultations, "field 'txtListConsultations'"), R.id.txt_list_of_all_consultations, "field 'txtListConsultations'", TextView.class);
    target.etComment = Utils.castView(Utils.findRequiredView(source, R.id.et_write_here, "field 'etComment'"), R.id.et_write_here, "field 'etComment'", EditText.class);
    target.ratingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'"), R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.ratingBar3 = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar_3, "field 'ratingBar3'"), R.id.rating_bar_3, "field 'ratingBar3'", RatingBar.class);
    target.ratingBar1 = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar_1, "field 'ratingBar1'"), R.id.rating_bar_1, "field 'ratingBar1'", RatingBar.class);
    target.txtDoctorName1 = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name_1, "field 'txtDoctorName1'"), R.id.txt_doctor_name_1, "field 'txtDoctorName1'", TextView.class);
    target.imgDoctor1 = Utils.castView(Utils.findRequiredView(source, R.id.img_doctor_1, "field 'imgDoctor1'"), R.id.img_doctor_1, "field 'imgDoctor1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClickDone'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The score comes from ratingBar3 only; for example, 0.5 gives the warning toast, while
        // 1.0 or more sends the review, even when the comment is empty.
        float rating = target.ratingBar3.getRating();
        String comment = target.etComment.getText().toString();
        if (rating >= 1.0F) {
          LoadingDialog loadingDialog = target.loadingDialog;
          // The loading dialog is shown only when it exists and is not already visible, so
          // repeated taps do not stack it.
          if (loadingDialog != null && !loadingDialog.isShowing()) {
            target.loadingDialog.dialog.show();
          }
          // The request result goes to a ReviewCallback that holds the fragment; nothing here
          // hides the loading dialog or updates the screen.
          PatientService apiService = PatientService.getInstance(target.context);
          ModelVisit visit = target.visit;
          int doctorId = visit.doctorId;
          int visitId = target.visitId;
          // Fall back to the loaded visit when no visit id was passed in
          apiService.storeReview(doctorId, visitId <= 0 ? visit.id : visitId, rating, comment, new ReviewCallback(target));
        } else {
          Context context = target.context;
          ToastHelper.warning(context, context.getString(R.string.rating_required));
        }
      }
    });
    target.imgDoctor = Utils.castView(Utils.findRequiredView(source, R.id.img_doctor, "field 'imgDoctor'"), R.id.img_doctor, "field 'imgDoctor'", ImageView.class);
    target.imgOnline = Utils.castView(Utils.findRequiredView(source, R.id.img_online, "field 'imgOnline'"), R.id.img_online, "field 'imgOnline'", ImageView.class);
    target.rvAttachments = Utils.castView(Utils.findRequiredView(source, R.id.rv_attachments, "field 'rvAttachments'"), R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    target.rvPdfAttachments = Utils.castView(Utils.findRequiredView(source, R.id.rv_pdf_attachments, "field 'rvPdfAttachments'"), R.id.rv_pdf_attachments, "field 'rvPdfAttachments'", RecyclerView.class);
    target.rvConsultations = Utils.castView(Utils.findRequiredView(source, R.id.rv_consultations, "field 'rvConsultations'"), R.id.rv_consultations, "field 'rvConsultations'", RecyclerView.class);
    // This view gets no field, only a listener, and back taps are handed to the fragment's own
    // onBackPressed.
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.root_card, "method 'onDoctorCardClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only a user whose stored role is exactly "patient" can open the doctor profile; for any
        // other role the tap does nothing.
        if (AppPreferences.getUser(target.context).userRole.equals("patient")) {
          target.navigationState = 1;
          // The doctor id is passed as a string, together with a false flag, and the screen is
          // pushed with tag "T".
          target.addScreen(DoctorProfileFragment.newInstance(String.valueOf(target.visit.doctor.id), false), "T");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chat, "method 'onChatClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Opens chat for the visit's id; for a doctor the partner is the visit's patientUserId,
        // name and photo, otherwise the visit's doctorId and the doctor's name and photo.
        target.navigationState = 1;
        // A doctor chats with the patient, a patient with the doctor
        target.addScreen(ChatFragment.newInstance(String.valueOf(target.visit.id),
            String.valueOf(AppPreferences.getUser(target.context).userRole.equals("doctor") ? target.visit.patientUserId : target.visit.doctorId),
            AppPreferences.getUser(target.context).userRole.equals("doctor") ? target.visit.name : target.visit.doctor.name,
            AppPreferences.getUser(target.context).userRole.equals("doctor") ? target.visit.photo : target.visit.doctor.photo, true, false),
            "AH");
      }
    });
  }

  /**
   * Removes the click listeners and clears the fragment's view fields.
   */
  @Override
  public void unbind() {
    // Works on a local copy so the field can be cleared before the views are released.
    ConsultationHistoryFragment target = this.target;
    if (target == null) return;
    // Clearing the field first makes any later unbind return at the null check above.
    this.target = null;

    // These ids must match every view that got a click listener in the constructor; a new tappable
    // view also needs its id added here, or its listener stays attached.
    int[] clickIds = {R.id.ll_order_medicine, R.id.ll_view_prescription, R.id.cl_share_experience,
        R.id.cl_rating_bg, R.id.txt_tap_here_to_get_invoice, R.id.btn_done, R.id.img_back_button,
        R.id.root_card, R.id.img_chat};
    for (int id : clickIds) {
      // The id is looked up again in the kept root view; an id that is not found is skipped.
      View clickView = source.findViewById(id);
      if (clickView != null) {
        clickView.setOnClickListener(null);
      }
    }
    // The root view is released only after the loop, which still needs it to find the listener
    // views.
    source = null;

    // Every field bound in the constructor is nulled, so the fragment drops its references to this
    // view tree.
    target.llOrderMedicine = null;
    target.llViewPrescription = null;
    target.llMainReason = null;
    target.llProblems = null;
    target.llAttachments = null;
    target.llPhotos = null;
    target.llPdfs = null;
    target.llPrescriptionWaiting = null;
    target.clShareExperience = null;
    target.clRated = null;
    target.clRoot = null;
    target.clVisitInfo = null;
    target.clConsultationList = null;
    target.clRating = null;
    target.scrollView = null;
    target.txtConsultationDate = null;
    target.txtDoctorName = null;
    target.txtSpecialty = null;
    target.txtRatingPoint = null;
    target.txtProblem = null;
    target.txtReason = null;
    target.txtConsultationId = null;
    target.txtInvoice = null;
    target.txtTapToGetInvoice = null;
    target.txtDate = null;
    target.txtStatus = null;
    target.txtAmount = null;
    target.txtPrescription = null;
    target.txtRating = null;
    target.txtConsultationType = null;
    target.txtListConsultations = null;
    target.etComment = null;
    target.ratingBar = null;
    target.ratingBar3 = null;
    target.ratingBar1 = null;
    target.txtDoctorName1 = null;
    target.imgDoctor1 = null;
    target.btnDone = null;
    target.imgDoctor = null;
    target.imgOnline = null;
    target.rvAttachments = null;
    target.rvPdfAttachments = null;
    target.rvConsultations = null;
  }

}
