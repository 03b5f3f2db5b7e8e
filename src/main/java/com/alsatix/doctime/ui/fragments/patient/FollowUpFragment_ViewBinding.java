/*
 * Binds the follow-up visit form's views into a FollowUpFragment and wires its click handlers,
 * keeping all state on that fragment. The proceed button reads the age, weight and description,
 * validates them, checks attachment count and total size, turns photos and PDFs into multipart
 * parts, then builds a Visit from the fragment's patient. With skipPayment set, the visit is
 * posted at once as a multipart request; otherwise it goes to a payment overview screen. Other
 * handlers request camera and storage permissions, open the doctor profile, clear the shared
 * attachment lists on back, and close the attachment preview.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;

import com.alsatix.doctime.common.AppSession;
import shared.app.core.models.Attachment;
import shared.app.core.models.Patient;
import shared.app.core.models.Visit;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import app.dialogs.LoadingDialog;
import shared.app.core.ui.screens.callbacks.PermissionsListener;
import shared.app.core.ui.screens.callbacks.VisitErrorCallback;
import shared.app.core.ui.screens.callbacks.VisitSuccessCallback;
import com.alsatix.doctime.utilities.ImageUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class FollowUpFragment_ViewBinding implements Unbinder {

  /**
   * Each lookup goes through ButterKnife's findRequiredView, which throws if the layout lacks that
   * id, so every id named here must exist in the fragment's layout. The click listeners are
   * DebouncingOnClickListener, which drops taps that arrive straight after one already handled.
   */
  public FollowUpFragment_ViewBinding(FollowUpFragment target, View view) {
    target.llFee = Utils.castView(Utils.findRequiredView(view, R.id.ll_fee, "field 'llFee'"), R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.txtDoctorName = Utils.castView(Utils.findRequiredView(view, R.id.txt_doctor_name, "field 'txtDoctorName'"), R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);
    target.txtPatientName = Utils.castView(Utils.findRequiredView(view, R.id.txt_patient_name, "field 'txtPatientName'"), R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtDegreeName = Utils.castView(Utils.findRequiredView(view, R.id.txt_degree_name, "field 'txtDegreeName'"), R.id.txt_degree_name, "field 'txtDegreeName'", TextView.class);
    target.txtDocConsultationFee = Utils.castView(Utils.findRequiredView(view, R.id.txt_doc_consultation_fee, "field 'txtDocConsultationFee'"), R.id.txt_doc_consultation_fee, "field 'txtDocConsultationFee'", TextView.class);
    target.txtDocFollowUpFee = Utils.castView(Utils.findRequiredView(view, R.id.txt_doc_follow_up_fee, "field 'txtDocFollowUpFee'"), R.id.txt_doc_follow_up_fee, "field 'txtDocFollowUpFee'", TextView.class);
    target.txtFollowUpFee = Utils.castView(Utils.findRequiredView(view, R.id.txt_follow_up_fee, "field 'txtFollowUpFee'"), R.id.txt_follow_up_fee, "field 'txtFollowUpFee'", TextView.class);
    target.tvInclVat = Utils.castView(Utils.findRequiredView(view, R.id.tv_incl_vat, "field 'tvInclVat'"), R.id.tv_incl_vat, "field 'tvInclVat'", TextView.class);
    target.txtDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtLoading = Utils.castView(Utils.findRequiredView(view, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
    target.txtPreviewTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_title_last_prescription, "field 'txtPreviewTitle'"), R.id.txt_title_last_prescription, "field 'txtPreviewTitle'", TextView.class);
    target.imgDoctor = Utils.castView(Utils.findRequiredView(view, R.id.img_doctor, "field 'imgDoctor'"), R.id.img_doctor, "field 'imgDoctor'", ImageView.class);
    target.imgPatient = Utils.castView(Utils.findRequiredView(view, R.id.img_patient, "field 'imgPatient'"), R.id.img_patient, "field 'imgPatient'", ImageView.class);
    target.etAgeYears = Utils.castView(Utils.findRequiredView(view, R.id.et_patient_age_years, "field 'etAgeYears'"), R.id.et_patient_age_years, "field 'etAgeYears'", EditText.class);
    target.etAgeMonths = Utils.castView(Utils.findRequiredView(view, R.id.et_patient_age_months, "field 'etAgeMonths'"), R.id.et_patient_age_months, "field 'etAgeMonths'", EditText.class);
    target.etWeight = Utils.castView(Utils.findRequiredView(view, R.id.et_patient_weight, "field 'etWeight'"), R.id.et_patient_weight, "field 'etWeight'", EditText.class);
    target.etDescription = Utils.castView(Utils.findRequiredView(view, R.id.et_briefly_description, "field 'etDescription'"), R.id.et_briefly_description, "field 'etDescription'", EditText.class);
    target.tlAgeYears = Utils.castView(Utils.findRequiredView(view, R.id.input_patient_age_years, "field 'tlAgeYears'"), R.id.input_patient_age_years, "field 'tlAgeYears'", TextInputLayout.class);
    target.tlWeight = Utils.castView(Utils.findRequiredView(view, R.id.input_patient_weight, "field 'tlWeight'"), R.id.input_patient_weight, "field 'tlWeight'", TextInputLayout.class);
    target.rvAttachments = Utils.castView(Utils.findRequiredView(view, R.id.rv_attachments, "field 'rvAttachments'"), R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    target.rvPdfAttachments = Utils.castView(Utils.findRequiredView(view, R.id.rv_pdf_attachments, "field 'rvPdfAttachments'"), R.id.rv_pdf_attachments, "field 'rvPdfAttachments'", RecyclerView.class);
    target.llPhotos = Utils.castView(Utils.findRequiredView(view, R.id.ll_photos, "field 'llPhotos'"), R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    target.llPdf = Utils.castView(Utils.findRequiredView(view, R.id.ll_pdfs, "field 'llPdf'"), R.id.ll_pdfs, "field 'llPdf'", LinearLayout.class);
    target.llDownload = Utils.castView(Utils.findRequiredView(view, R.id.ll_btn_download, "field 'llDownload'"), R.id.ll_btn_download, "field 'llDownload'", LinearLayout.class);
    target.clAttachmentPreview = Utils.castView(Utils.findRequiredView(view, R.id.layout_root, "field 'clAttachmentPreview'"), R.id.layout_root, "field 'clAttachmentPreview'", ConstraintLayout.class);
    target.spinnerMainReason = Utils.castView(Utils.findRequiredView(view, R.id.spinner_main_reason, "field 'spinnerMainReason'"), R.id.spinner_main_reason, "field 'spinnerMainReason'", DTSpinner.class);
    target.pdfView = Utils.castView(Utils.findRequiredView(view, R.id.pdf_view_1, "field 'pdfView'"), R.id.pdf_view_1, "field 'pdfView'", PDFView.class);
    View view2 = Utils.findRequiredView(view, R.id.btn_proceed_next, "field 'btnNext' and method 'onClickProceedNext'");
    target.btnNext = Utils.castView(view2, R.id.btn_proceed_next, "field 'btnNext'", Button.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        String errorMessage = "";
        // The raw texts are copied onto the fragment first, because the checks below rewrite them:
        // an empty year or month may become "0" before the Visit is built.
        target.ageYear = target.etAgeYears.getText().toString();
        target.ageMonth = target.etAgeMonths.getText().toString();
        target.weight = target.etWeight.getText().toString();
        target.description = target.etDescription.getText().toString();

        boolean isValid = true; //Validate all the inputs

        // AGE YEAR & MONTH --------
        if (target.ageYear.isEmpty()) { // if Year is empty

          // No years entered, so the age must come from the months alone, which must be 1 to 11.
          // For example, year "" and month "5" passes, and the year becomes "0"; month "" or "0"
          // is rejected as no age; month "14" is rejected with the 11-month limit.
          if (target.ageMonth.isEmpty() || Integer.parseInt(target.ageMonth) == 0) {
            isValid = false;
            errorMessage = target.getString(R.string.error_enter_an_age);

          } else if (Integer.parseInt(target.ageMonth) > 11) {
            isValid = false;
            errorMessage = target.getString(R.string.error_max_months, 11);
          } else {
            target.ageYear = "0";
          }

        } else if (Integer.parseInt(target.ageYear) == 0) {

          // A year of exactly 0 also needs 1 to 11 months; unlike the empty-year case, the year
          // text is left as it is.
          if (target.ageMonth.isEmpty() || Integer.parseInt(target.ageMonth) == 0) {
            isValid = false;
            errorMessage = target.getString(R.string.message_invalid_age);
          } else if (Integer.parseInt(target.ageMonth) > 11) {
            isValid = false;
            errorMessage = target.getString(R.string.error_max_months, 11);
          }
        } else { // If year is not 0
          // With one or more years, months are optional: an empty or zero month becomes "0", so
          // year "2" and month "" gives 2 years and 0 months, while month "12" is still rejected.
          if (target.ageMonth.isEmpty() || Integer.parseInt(target.ageMonth) == 0) {
            target.ageMonth = "0";
          } else if (Integer.parseInt(target.ageMonth) > 11) {
            isValid = false;
            errorMessage = target.getString(R.string.error_max_months, 11);
          }
        }

        //--------------------
        if (isValid) {
          // These checks run only when the age checks passed, and they stop at the first failure,
          // so just one error message is shown. Both age fields are numeric text by this point.
          if (Integer.parseInt(target.ageYear) == 0 && Integer.parseInt(target.ageMonth) == 0) {
            isValid = false;
            errorMessage = target.context.getString(R.string.message_invalid_age);
          }
          // WEIGHT VALIDATION -----------------

          else if (target.weight.isEmpty()) {
            isValid = false;
            errorMessage = target.context.getString(R.string.error_enter_your_weight);
          } else if (Double.parseDouble(target.weight) == 0.0f) {
            isValid = false;
            errorMessage = target.context.getString(R.string.error_enter_valid_weight);
          }

          else if (target.photoAdapter.getItemCount() + target.pdfAdapter.getItemCount()
              > 10) {

            isValid = false;
            errorMessage = target.context.getString(R.string.message_maximum_attachment);
          }
        }

        if (!isValid) {
          ToastHelper.error(target.context, errorMessage);
        } else {
          //Check for max attachment file size --------------------------
          float totalSize = 0.0f;
          if (target.photoAdapter.getItemCount() > 0) {
            for (int i = 0; i < target.photoAdapter.getItemCount(); i++) {
              Bitmap bitmap = (Bitmap) target.photoAdapter.get(i);
              totalSize += ImageUtils.getBitmapSize(bitmap);
            }
          }
          if (target.pdfAdapter.getItemCount() > 0) {
            for (int i = 0; i < target.pdfAdapter.getItemCount(); i++) {
              Attachment attachment = (Attachment) target.pdfAdapter.get(i);
              // PDF sizes are stored as text, a number followed by a space and a unit. The number
              // before the first space is parsed: "3.2 MB" adds 3.2, while "512 kB" adds 0.512. A
              // size with any other unit adds nothing.
              float size = Float.parseFloat(attachment.size.substring(0, attachment.size.indexOf(" ")));
              if (attachment.size.contains("MB")) {
                totalSize += size;
              } else if (attachment.size.contains("kB")) {
                totalSize += (size / 1000.0f);
              }
            }
          }
          Log.e("Q#_ATT", "Total attachments size: " + totalSize + " MB");
          // Over the limit, the request stops here with an error toast and no parts are built.
          if (totalSize > 20.0f) {
            ToastHelper.error(target.context,
                target.context.getString(R.string.message_max_attachments_size_exceed), false);
            return;
          }
          //------------------------------------------------------------

          target.attachmentParts.clear();
          int i;
          //Convert images to MultipartBody.Part format
          if (target.photoAdapter.getItemCount() > 0) {
            for (i = 0; i < target.photoAdapter.getItemCount(); i++) {
              Object image = target.photoAdapter.get(i);
              // Each list numbers its items from 1 on its own, so the first photo and the first
              // PDF are both passed index 1.
              target.addAttachmentPart(image, i + 1);
            }
          }
          //Convert local pdfs to MultipartBody.Part format
          if (target.pdfAdapter.getItemCount() > 0) {
            for (i = 0; i < target.pdfAdapter.getItemCount(); i++) {
              Uri uri = ((Attachment) target.pdfAdapter.get(i)).uri;
              target.addAttachmentPart(uri, i + 1);
            }
          }

          Patient patient = target.patient;
          // With no patient set on the fragment, the tap ends here without a message or a request.
          if (patient != null) {
            Visit visit = new Visit();
            visit.customerStripeId = patient.customerStripeId;
            visit.name = patient.name;
            visit.degree = patient.degree;
            visit.price = patient.price;
            // Only the year count is stored as the visit's age; the month count is checked above
            // but is not put on the Visit.
            visit.age = Integer.parseInt(target.ageYear);
            visit.weight = target.weight;
            visit.brief = target.description;
            visit.relation = patient.isRelative ? 1 : 0;
            visit.type = "returning";
            visit.oldDoctorId = patient.oldDoctorId;
            // A null patientId becomes 0, which later leaves the patient id part out of the
            // request.
            visit.patientId = target.patientId == null ? 0 : Integer.parseInt(target.patientId);
            visit.amount = (float) target.payableAmount;
            visit.passenger = target.passenger;
            // attachmentParts stays unset on the Visit when there is nothing to send.
            if (target.attachmentParts != null && target.attachmentParts.size() > 0) {
              visit.attachmentParts = target.attachmentParts.toArray(new MultipartBody.Part[0]);
            }
            // The skip-payment path sends the visit itself and ends with a return; without
            // skipPayment, the Visit is passed to the payment overview screen instead.
            if (target.skipPayment) {
              target.loadingDialog = new LoadingDialog(target.context, false, target.getString(R.string.loading));
              target.loadingDialog.dialog.show();
              MediaType MEDIA_TYPE_FORM = MultipartBody.FORM;
              // The fragment's doctorId wins when non-zero; only a 0 falls back to the Visit's own
              // doctorId.
              long doctor_id = target.doctorId != 0 ? (long) target.doctorId : visit.doctorId;
              RequestBody requestBody = RequestBody.create(MEDIA_TYPE_FORM, String.valueOf(doctor_id));
              RequestBody type = RequestBody.create(MEDIA_TYPE_FORM, visit.type);
              RequestBody customerStripeID = RequestBody.create(MEDIA_TYPE_FORM, visit.customerStripeId);
              RequestBody price = RequestBody.create(MEDIA_TYPE_FORM, String.valueOf(visit.price));
              RequestBody age = RequestBody.create(MEDIA_TYPE_FORM, String.valueOf(visit.age));
              RequestBody name = RequestBody.create(MEDIA_TYPE_FORM, visit.name);
              RequestBody weight = RequestBody.create(MEDIA_TYPE_FORM, visit.weight);
              RequestBody relation = RequestBody.create(MEDIA_TYPE_FORM, String.valueOf(visit.relation));
              // A null degree is sent as the text "unmentioned" so the form part always has a
              // value.
              RequestBody degree = RequestBody.create(MEDIA_TYPE_FORM, visit.degree == null ? "unmentioned" : visit.degree);

              RequestBody brief = RequestBody.create(MEDIA_TYPE_FORM, visit.brief);
              RequestBody country = RequestBody.create(MEDIA_TYPE_FORM, String.valueOf(visit.amount));

              RequestBody divisionId = RequestBody.create(MEDIA_TYPE_FORM, "");
              RequestBody used_amount = RequestBody.create(MEDIA_TYPE_FORM, String.valueOf(1));
              // Inside this branch skipPayment is true, so this part is always "1".
              RequestBody isConsultation = RequestBody.create(MEDIA_TYPE_FORM, String.valueOf(target.skipPayment ? 1 : 0));
              RequestBody parentId = RequestBody.create(MEDIA_TYPE_FORM, String.valueOf(visit.parentId));

              // An old doctor id of 0 is sent as an empty value rather than "0".
              RequestBody oldDoctorId = RequestBody.create(MEDIA_TYPE_FORM, visit.oldDoctorId == 0 ? "" : String.valueOf(visit.oldDoctorId));
              // The prescription, passenger and patient id parts are built only for positive
              // values and are otherwise passed as null.
              RequestBody prescriptionId = target.prescriptionId > 0 ? RequestBody.create(
                  MEDIA_TYPE_FORM, String.valueOf(target.prescriptionId)) : null;

              RequestBody passenger = visit.passenger > 0 ? RequestBody.create(
                  MEDIA_TYPE_FORM, String.valueOf(visit.passenger)) : null;

              RequestBody patientId = visit.patientId > 0 ? RequestBody.create(
                  MEDIA_TYPE_FORM, String.valueOf(visit.patientId)) : null;

              final Call<Object> call = ApiCallHelper.getClientMultipart(target.context).
                  create(ApiService.class)
                  .initiateVisit(requestBody, type, country, divisionId, brief, relation,
                      customerStripeID, price, age, name, weight, degree, parentId, visit.attachmentParts,
                      used_amount, isConsultation, oldDoctorId, prescriptionId, passenger, patientId);

              Log.d("checkParentId", ">>>>" + passenger);


              // VisitSuccessCallback gets the Visit along with the fragment, and
              // VisitErrorCallback gets just the fragment; the loading dialog shown above is held
              // on the fragment in loadingDialog.
              ApiCallHelper.call(call, new VisitSuccessCallback(target, visit), new VisitErrorCallback(target));
              return;
            }
            // Without skipPayment, the payment screen is pushed with the doctor, the built Visit
            // and true.
            target.addScreen(PaymentOverviewFragment.newInstance(target.doctor, visit, true), "AD");
          }
        }
      }
    });
    target.imgArrow = Utils.castView(Utils.findRequiredView(view, R.id.img_arrow_, "field 'imgArrow'"), R.id.img_arrow_, "field 'imgArrow'", ImageView.class);
    target.imgAttachment = Utils.castView(Utils.findRequiredView(view, R.id.img_prescription, "field 'imgAttachment'"), R.id.img_prescription, "field 'imgAttachment'", ImageView.class);
    View view3 = Utils.findRequiredView(view, R.id.cl_attach_photo, "field 'clAttachPhoto' and method 'onClickAttachPhotos'");
    target.clAttachPhoto = Utils.castView(view3, R.id.cl_attach_photo, "field 'clAttachPhoto'", ConstraintLayout.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Permissions are requested only while the fragment is attached to an activity;
        // PermissionsListener receives the fragment and handles the outcome of the camera and
        // storage request.
        if (target.getActivity() != null) {
          Dexter.withActivity(target.getActivity())
              .withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
              .withListener(new PermissionsListener(target)).check();
        }
      }
    });
    Utils.findRequiredView(view, R.id.layout_doctor_profile, "method 'onClickDoctorProfile'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The doctor id is passed as text, with false as the second argument.
        target.addScreen(DoctorProfileFragment.newInstance(String.valueOf(target.doctorId), false), "T");
      }
    });
    Utils.findRequiredView(view, R.id.img_back_button, "method 'onClickBackButton'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The shared session lists of photo and PDF attachments are emptied before leaving, so the
        // attachments chosen here do not carry over to the next form.
        AppSession.getInstance().photoAttachments.clear();
        AppSession.getInstance().pdfAttachments.clear();
        // getFragmentManager is null once the fragment is detached, in which case nothing is
        // popped.
        if (target.getFragmentManager() != null) {
          target.getFragmentManager().popBackStack();
        }
      }
    });
    Utils.findRequiredView(view, R.id.img_close, "method 'onClickClose'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Closing the preview calls showPreview with false, false and no item.
        target.showPreview(false, false, null);
      }
    });
  }

  @Override
  public void unbind() {
  }

}
