/*
 * Finds each view of the add-patient form in the inflated layout, stores it on the fragment's
 * fields, and wires the listeners for the membership checkbox, the proceed button, the back
 * button, photo attaching and the preview close icon. On proceed, the form text is copied into
 * fragment fields and checked in a fixed order: names, gender, relationship, age, weight,
 * attachment count and total attachment size. The attachments are then turned into multipart parts
 * and a Visit is built. The visit goes either to a payment overview screen or straight to the
 * initiateVisit call. All state lives on the target fragment and on AppSession, so the constructor
 * must run on a fully inflated view before any listener fires.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.Manifest;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.alsatix.doctime.common.LocalDatabase;
import app.core.base.models.Attachment;
import app.core.base.models.Visit;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import app.patient.ui.PermissionListener;
import app.core.base.ui.fragments.patient.VisitErrorListener;
import app.core.base.ui.fragments.patient.VisitSuccessListener;
import com.alsatix.doctime.utilities.ImageUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Links one AddPatientFragment to its views; the generated listeners keep a reference to the
 * target and act on its fields and adapters directly.
 */
public class AddPatientFragment_ViewBinding implements Unbinder {
  /**
   * Releases nothing, so the view references set in the constructor stay on the target after
   * unbinding.
   */
  @Override
  public void unbind() {
  }
  /**
   * Each findRequiredView call fails at once if the layout has no view with that id, so every id
   * used here must exist in the fragment's layout.
   */
  public AddPatientFragment_ViewBinding(final AddPatientFragment target, View source) {
    target.clHealthPlan = Utils.castView(Utils.findRequiredView(source, R.id.cl_health_plan, "field 'clHealthPlan'"), R.id.cl_health_plan, "field 'clHealthPlan'", ConstraintLayout.class);
    ConstraintLayout clConsultationFee = Utils.castView(Utils.findRequiredView(source, R.id.cl_consultation_fee, "field 'clConsultationFee'"), R.id.cl_consultation_fee, "field 'clConsultationFee'", ConstraintLayout.class);
    target.llPhotos = Utils.castView(Utils.findRequiredView(source, R.id.ll_photos, "field 'llPhotos'"), R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    target.llPdf = Utils.castView(Utils.findRequiredView(source, R.id.ll_pdfs, "field 'llPdf'"), R.id.ll_pdfs, "field 'llPdf'", LinearLayout.class);
    target.llDownload = Utils.castView(Utils.findRequiredView(source, R.id.ll_btn_download, "field 'llDownload'"), R.id.ll_btn_download, "field 'llDownload'", LinearLayout.class);
    target.clAttachmentPreview = Utils.castView(Utils.findRequiredView(source, R.id.layout_root, "field 'clAttachmentPreview'"), R.id.layout_root, "field 'clAttachmentPreview'", ConstraintLayout.class);
    target.tlFirstName = Utils.castView(Utils.findRequiredView(source, R.id.input_first_name, "field 'tlFirstName'"), R.id.input_first_name, "field 'tlFirstName'", TextInputLayout.class);
    target.tlLastName = Utils.castView(Utils.findRequiredView(source, R.id.input_last_name, "field 'tlLastName'"), R.id.input_last_name, "field 'tlLastName'", TextInputLayout.class);
    target.tlAgeYears = Utils.castView(Utils.findRequiredView(source, R.id.input_patient_age_years, "field 'tlAgeYears'"), R.id.input_patient_age_years, "field 'tlAgeYears'", TextInputLayout.class);
    target.tlWeight = Utils.castView(Utils.findRequiredView(source, R.id.input_patient_weight, "field 'tlWeight'"), R.id.input_patient_weight, "field 'tlWeight'", TextInputLayout.class);
    target.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etAgeYears = Utils.castView(Utils.findRequiredView(source, R.id.et_patient_age_years, "field 'etAgeYears'"), R.id.et_patient_age_years, "field 'etAgeYears'", EditText.class);
    target.etAgeMonths = Utils.castView(Utils.findRequiredView(source, R.id.et_patient_age_months, "field 'etAgeMonths'"), R.id.et_patient_age_months, "field 'etAgeMonths'", EditText.class);
    target.etWeight = Utils.castView(Utils.findRequiredView(source, R.id.et_patient_weight, "field 'etWeight'"), R.id.et_patient_weight, "field 'etWeight'", EditText.class);
    target.etDescription = Utils.castView(Utils.findRequiredView(source, R.id.et_briefly_description, "field 'etDescription'"), R.id.et_briefly_description, "field 'etDescription'", EditText.class);
    target.actGender = Utils.castView(Utils.findRequiredView(source, R.id.txt_gender, "field 'actGender'"), R.id.txt_gender, "field 'actGender'", AutoCompleteTextView.class);
    target.actRelationship = Utils.castView(Utils.findRequiredView(source, R.id.txt_relationship, "field 'actRelationship'"), R.id.txt_relationship, "field 'actRelationship'", AutoCompleteTextView.class);
    target.txtPatientRemaining = Utils.castView(Utils.findRequiredView(source, R.id.txt_patient_remaining_counter, "field 'txtPatientRemaining'"), R.id.txt_patient_remaining_counter, "field 'txtPatientRemaining'", TextView.class);
    target.txtSpecialFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_special_fee, "field 'txtSpecialFee'"), R.id.txt_special_fee, "field 'txtSpecialFee'", TextView.class);
    target.tvInclVat = Utils.castView(Utils.findRequiredView(source, R.id.tv_incl_vat, "field 'tvInclVat'"), R.id.tv_incl_vat, "field 'tvInclVat'", TextView.class);
    target.txtPreviewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title_last_prescription, "field 'txtPreviewTitle'"), R.id.txt_title_last_prescription, "field 'txtPreviewTitle'", TextView.class);
    target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtLoading = Utils.castView(Utils.findRequiredView(source, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
    target.imgAttachment = Utils.castView(Utils.findRequiredView(source, R.id.img_prescription, "field 'imgAttachment'"), R.id.img_prescription, "field 'imgAttachment'", ImageView.class);
    // The checkbox view is looked up once and reused, both to store it as cbMembership and to
    // attach the checked-change listener.
    View view = Utils.findRequiredView(source, R.id.cb_membership, "field 'cbMembership' and method 'checkboxCheckChanged'");
    target.cbMembership = Utils.castView(view, R.id.cb_membership, "field 'cbMembership'", CheckBox.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The membership state is passed as an int, 1 when checked and 0 when not, so the fee is
        // fetched again on every toggle.
        target.fetchVisitFee(p1 ? 1 : 0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_proceed_next, "field 'btnProceedNext' and method 'onClickProceedNext'");
    target.btnProceedNext = Utils.castView(view, R.id.btn_proceed_next, "field 'btnProceedNext'", Button.class);
    // The debouncing listener drops repeat taps that arrive in quick succession, so one press
    // cannot start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstName = target.etFirstName.getText().toString();
        target.lastName = target.etLastName.getText().toString();
        target.gender = target.actGender.getText().toString();
        // Relationship holds the stored value that LocalDatabase finds for the typed display name,
        // not the text shown in the field.
        target.relationship = LocalDatabase.getInstance(target.getContext()).getItemByName("relationships", "name", target.actRelationship.getText().toString(), "value");
        // From here on, target.description holds the years text, ageYears the months text,
        // ageMonths the weight text and weight the free description; the checks and the Visit
        // below read them in that mapping.
        target.description = target.etAgeYears.getText().toString();
        target.ageYears = target.etAgeMonths.getText().toString();
        target.ageMonths = target.etWeight.getText().toString();
        target.weight = target.etDescription.getText().toString();
        // Checks stop at the first failure, and each shows its own error and returns before
        // anything is built or sent.
        if (target.firstName.isEmpty()) {
          ValidationUtil.showInputError(target.etFirstName, target.getString(R.string.error_enter_first_name));
          return;
        } else if (target.lastName.isEmpty()) {
          ValidationUtil.showInputError(target.etLastName, target.getString(R.string.error_enter_last_name));
          return;
        } else if (target.gender.isEmpty()) {
          ToastHelper.error(target.appContext, target.getString(R.string.error_select_a_gender));
          return;
        } else if (target.relationship.isEmpty()) {
          ToastHelper.error(target.appContext, target.getString(R.string.error_select_relationship));
          return;
        } else if (target.description.isEmpty()) {
          if (target.ageYears.isEmpty() || (Integer.parseInt(target.ageYears) == 0)) {
            ToastHelper.error(target.appContext, target.getString(R.string.error_enter_an_age));
            return;
          } else if (Integer.parseInt(target.ageYears) > 11) {
            ToastHelper.error(target.appContext, target.getString(R.string.error_max_months, 11));
            return;
          } else {
            target.description = "0";
          }
        } else if (Integer.parseInt(target.description) == 0) {
          if (target.ageYears.isEmpty() || (Integer.parseInt(target.ageYears) == 0)) {
            ToastHelper.error(target.appContext, target.getString(R.string.message_invalid_age));
            return;
          } else if (Integer.parseInt(target.ageYears) > 11) {
            ToastHelper.error(target.appContext, target.getString(R.string.error_max_months, 11));
            return;
          }
        } else {
          if (target.ageYears.isEmpty() || (Integer.parseInt(target.ageYears) == 0)) {
            target.ageYears = "0";
          } else if (Integer.parseInt(target.ageYears) > 11) {
            ToastHelper.error(target.appContext, target.getString(R.string.error_max_months, 11));
            return;
          }
        }
        // Catches the last zero-age case left by the branches above, so a visit never goes out
        // with both years and months at 0.
        if ((Integer.parseInt(target.description) == 0) && (Integer.parseInt(target.ageYears) == 0)) {
          ToastHelper.error(target.appContext, target.appContext.getString(R.string.message_invalid_age));
          return;
        }
        // Weight is parsed as a double, so "0" and "0.0" both count as zero and are refused.
        if (target.ageMonths.isEmpty()) {
          ToastHelper.error(target.appContext, target.getString(R.string.error_enter_your_weight));
        } else if (Double.parseDouble(target.ageMonths) == 0) {
          ToastHelper.error(target.appContext, target.appContext.getString(R.string.error_enter_valid_weight));
        } else if (target.photoAdapter.getItemCount() + target.pdfAdapter.getItemCount() > 10) {
          ToastHelper.error(target.appContext, target.appContext.getString(R.string.message_maximum_attachment));
        } else {
          // The total size is kept in megabytes. Photos add their bitmap size as returned by
          // ImageUtils.getBitmapSize.
          float attSize = 0;
          if (target.photoAdapter.getItemCount() > 0) {
            for (int i = 0; i < target.photoAdapter.getItemCount(); i++) {
              attSize += ImageUtils.getBitmapSize((Bitmap) target.photoAdapter.get(i));
            }
          }

          if (target.pdfAdapter.getItemCount() > 0) {
            for (int i = 0; i < target.pdfAdapter.getItemCount(); i++) {
              Attachment _pdf = (Attachment) target.pdfAdapter.get(i);
              // A PDF's fileSize is a number, a space and a unit, and only the text before the
              // first space is parsed as the number.
              float fileSize = Float.parseFloat((_pdf.fileSize).substring(0, (_pdf.fileSize).indexOf(" ")));
              // Megabytes are added as they stand and kilobytes are divided by 1000. For example,
              // "2.3 MB" adds 2.3 and "500 kB" adds 0.5. Any other unit adds nothing.
              if ((_pdf.fileSize).contains("MB")) {
                attSize += fileSize;
              } else if ((_pdf.fileSize).contains("kB")) {
                attSize += (fileSize / 1000);
              }
            }
          }

          Log.e("Q#_ATT", "Total attachments size: " + attSize + " MB");

          // The limit is strictly greater than 20, so a total of exactly 20 MB is still allowed.
          if (attSize > 20) {
            ToastHelper.error(target.appContext, target.appContext.getString(R.string.message_max_attachments_size_exceed), false);
            return;
          }

          // add files to attachmentParts
          target.attachmentParts.clear();
          // The parts list was cleared just above, so a second press rebuilds it rather than
          // appending duplicates.
          if (target.photoAdapter.getItemCount() > 0) {
            for (int i = 0; i < target.photoAdapter.getItemCount(); i++) {
              // Photos are numbered from 1 in list order, and PDFs below are numbered from 1 as
              // well.
              target.addAttachment(target.photoAdapter.get(i), i + 1);
            }
          }

          if (target.pdfAdapter.getItemCount() > 0) {
            for (int i = 0; i < target.pdfAdapter.getItemCount(); i++) {
              target.addAttachment(((Attachment) target.pdfAdapter.get(i)).uri, i + 1);
            }
          }

          // The Visit reads the remapped fields: years from description, months from ageYears,
          // weight from ageMonths and the free description from weight.
          Visit visit = new Visit();
          visit.patientName = target.firstName + " " + target.lastName;
          visit.gender = target.gender;
          visit.visitTypeId = target.visitTypeId;
          visit.relationship = target.relationship;
          visit.ageYears = Integer.parseInt(target.description);
          visit.ageMonths = Integer.parseInt(target.ageYears);
          visit.weight = target.ageMonths;
          visit.description = target.weight;
          // Membership, patient type 1, status "new" and payment type 0 are fixed here. The fee is
          // the fragment's totalFee narrowed to a float.
          visit.membership = target.cbMembership.isChecked() ? 1 : 0;
          visit.patientType = 1;
          visit.visitStatus = "new";
          visit.paymentType = 0;
          visit.consultationFee = (float) target.totalFee;

          //promocode
          if (target.email != null && !target.email.isEmpty())
            visit.promoCodeId = Integer.parseInt(target.email);

          // Attachments stay unset when no parts were built, so an empty list is never sent as an
          // empty array.
          if (target.attachmentParts != null && target.attachmentParts.size() > 0)
            visit.attachments = target.attachmentParts.toArray(new MultipartBody.Part[0]);

          // go to Payment Overview if there is no special fee and the visit fee is not 0.0
          if (target.specialFee == null && (target.totalFee != 0.0)) {
            // The payment screen receives the built Visit and the doctor and is added under the
            // tag "AD"; no network call is made on this path.
            target.addScreen(PaymentOverviewFragment.newInstance(target.doctor, visit, false), "AD");
          } else {
            // The loading dialog is shown before the call, and closing it is left to the success
            // and error listeners.
            target.loadingDialog.dialog.show();
            // Each scalar field becomes a form-data text part. Code and venue are sent as empty
            // strings, and the waiting flag is sent as 0.
            final MediaType mediaType = MultipartBody.FORM;
            RequestBody visitTypeId = RequestBody.create(mediaType, String.valueOf(target.visitTypeId));
            RequestBody status = RequestBody.create(mediaType, visit.visitStatus);
            RequestBody amount = RequestBody.create(mediaType, String.valueOf(visit.consultationFee));
            RequestBody code = RequestBody.create(mediaType, "");
            RequestBody venue = RequestBody.create(mediaType, "");
            RequestBody patientDescription = RequestBody.create(mediaType, visit.description);
            RequestBody patientType = RequestBody.create(mediaType, String.valueOf(visit.patientType));
            RequestBody patientName = RequestBody.create(mediaType, visit.patientName);
            RequestBody patientAgeYears = RequestBody.create(mediaType, String.valueOf(visit.ageYears));
            RequestBody patientAgeMonths = RequestBody.create(mediaType, String.valueOf(visit.ageMonths));
            RequestBody patientGender = RequestBody.create(mediaType, visit.gender);
            RequestBody patientWeight = RequestBody.create(mediaType, visit.weight);
            // A null relationship, which occurs when the lookup finds no match, is sent as
            // "unmentioned".
            RequestBody patientRelationship = RequestBody.create(mediaType, visit.relationship == null ? "unmentioned" : visit.relationship);
            RequestBody membership = RequestBody.create(mediaType, String.valueOf(visit.membership));
            RequestBody messageWaiting = RequestBody.create(mediaType, String.valueOf(0));
            // The flag is 1 exactly when specialFee is set, which matches whether special_fee_id
            // is sent below.
            RequestBody isSpecialFee = RequestBody.create(mediaType, String.valueOf((target.specialFee == null) ? 0 : 1));
            // Coupon, special fee and promo parts are null when absent: couponId and promoCodeId
            // must be above 0, and specialFee must be non-null. For the special fee, the value
            // sent is specialFee.id.
            RequestBody appointmentCouponId = visit.couponId > 0 ? RequestBody.create(mediaType, String.valueOf(visit.couponId)) : null;
            RequestBody special_fee_id = target.specialFee != null ? RequestBody.create(mediaType, String.valueOf(target.specialFee.id)) : null;
            RequestBody promocode = visit.promoCodeId > 0 ? RequestBody.create(mediaType, String.valueOf(visit.promoCodeId)) : null;
            // A multipart-capable client is created for each submission. VisitSuccessListener
            // receives the same Visit that was sent, so it can use the submitted data.
            ApiService apiService = ApiCallHelper.getClientMultipart(target.appContext).create(ApiService.class);
            ApiCallHelper.call(apiService.initiateVisit(visitTypeId, status, amount, code, patientDescription, patientType, patientName, patientAgeYears, patientAgeMonths, patientGender, patientWeight, patientRelationship, membership, visit.attachments, messageWaiting, isSpecialFee, venue, special_fee_id, appointmentCouponId, promocode), new VisitSuccessListener(target, visit), new VisitErrorListener(target));
          }
        }
      }
    });
    target.rvAttachments = Utils.castView(Utils.findRequiredView(source, R.id.rv_attachments, "field 'rvAttachments'"), R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    target.rvPdfAttachments = Utils.castView(Utils.findRequiredView(source, R.id.rv_pdf_attachments, "field 'rvPdfAttachments'"), R.id.rv_pdf_attachments, "field 'rvPdfAttachments'", RecyclerView.class);
    target.spinnerMainReason = Utils.castView(Utils.findRequiredView(source, R.id.spinner_main_reason, "field 'spinnerMainReason'"), R.id.spinner_main_reason, "field 'spinnerMainReason'", DTSpinner.class);
    target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdf_view_1, "field 'pdfView'"), R.id.pdf_view_1, "field 'pdfView'", PDFView.class);
    // The back button clears both attachment lists held in AppSession before leaving, so a new
    // visit form does not start with the previous attachments.
    Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppSession.getInstance().photoAttachments.clear();
        AppSession.getInstance().pdfAttachments.clear();
        // Popping the back stack is skipped when the fragment has no manager, for example after it
        // has been detached.
        if (target.getFragmentManager() != null)
          target.getFragmentManager().popBackStack();
      }
    });
    // Photo attaching first asks for the camera and write-storage permissions through Dexter, and
    // PermissionListener receives the result for this fragment.
    Utils.findRequiredView(source, R.id.cl_attach_photo, "method 'onClickAttachPhotos'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Without an attached activity, the tap is ignored because Dexter needs one to show the
        // permission prompt.
        if (target.getActivity() != null)
          Dexter.withActivity(target.getActivity())
            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(new PermissionListener(target))
            .check();
      }
    });
    Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The close icon passes false, false and null to showAttachmentPreview and leaves the
        // attachment lists unchanged.
        target.showAttachmentPreview(false, false, null);
      }
    });
  }
}
