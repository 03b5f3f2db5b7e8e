/*
 * Binds the special-fee consultation screen's views into the fragment's fields and wires four tap
 * handlers that act on the fragment. The join-queue handler copies age, weight and description
 * from the text fields into the fragment. It checks them in a fixed order: age, then weight, then
 * attachment count, then attachment size. Only when all checks pass does it build the multipart
 * text parts from fragment state and send the initiate-visit request through ApiCallHelper, with
 * handlers that both receive the loading dialog. The other handlers ask for camera and storage
 * permissions, pop the back stack, or hide the attachment preview.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import android.Manifest;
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

import network.api2.ApiCallHelper;
import network.api2.ApiService;
import app.dialogs.LoadingDialog;
import com.example.app.ui.fragments.patient.AttachPhotoPermissionListener;
import com.example.app.ui.fragments.patient.InitiateVisitErrorHandler;
import com.example.app.ui.fragments.patient.InitiateVisitResponseHandler;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps no state of its own; every lookup result and listener is stored on the target fragment or
 * its views.
 */
public class SpecialFeeConsultationFragment_ViewBinding implements Unbinder {

    /**
     * Each castView call both finds the view and checks its type, so a missing id or a wrong
     * widget type fails when the binding is built, not later when the field is used.
     */
    public SpecialFeeConsultationFragment_ViewBinding(SpecialFeeConsultationFragment target, View source) {

        target.rvAttachments = Utils.castView(Utils.findRequiredView(source, R.id.rv_attachments, "field 'rvAttachments'"), R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);

        target.rvPdfAttachments = Utils.castView(Utils.findRequiredView(source, R.id.rv_pdf_attachments, "field 'rvPdfAttachments'"), R.id.rv_pdf_attachments, "field 'rvPdfAttachments'", RecyclerView.class);

        target.llPhotos = Utils.castView(Utils.findRequiredView(source, R.id.ll_photos, "field 'llPhotos'"), R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);

        target.llPdf = Utils.castView(Utils.findRequiredView(source, R.id.ll_pdfs, "field 'llPdf'"), R.id.ll_pdfs, "field 'llPdf'", LinearLayout.class);

        target.llDownload = Utils.castView(Utils.findRequiredView(source, R.id.ll_btn_download, "field 'llDownload'"), R.id.ll_btn_download, "field 'llDownload'", LinearLayout.class);

        target.clAttachmentPreview = Utils.castView(Utils.findRequiredView(source, R.id.layout_root, "field 'clAttachmentPreview'"), R.id.layout_root, "field 'clAttachmentPreview'", ConstraintLayout.class);

        target.tlAgeYears = Utils.castView(Utils.findRequiredView(source, R.id.input_patient_age_years, "field 'tlAgeYears'"), R.id.input_patient_age_years, "field 'tlAgeYears'", TextInputLayout.class);

        // The months input layout is looked up, so the layout must contain it, but it is kept only
        // in this local variable and no fragment field receives it.
        TextInputLayout tlAgeMonths = Utils.castView(Utils.findRequiredView(source, R.id.input_patient_age_months, "field 'tlAgeMonths'"), R.id.input_patient_age_months, "field 'tlAgeMonths'", TextInputLayout.class);
        target.tlWeight = Utils.castView(Utils.findRequiredView(source, R.id.input_patient_weight, "field 'tlWeight'"), R.id.input_patient_weight, "field 'tlWeight'", TextInputLayout.class);

        target.etAgeYears = Utils.castView(Utils.findRequiredView(source, R.id.et_patient_age_years, "field 'etAgeYears'"), R.id.et_patient_age_years, "field 'etAgeYears'", EditText.class);

        target.etAgeMonths = Utils.castView(Utils.findRequiredView(source, R.id.et_patient_age_months, "field 'etAgeMonths'"), R.id.et_patient_age_months, "field 'etAgeMonths'", EditText.class);
        target.etWeight = Utils.castView(Utils.findRequiredView(source, R.id.et_patient_weight, "field 'etWeight'"), R.id.et_patient_weight, "field 'etWeight'", EditText.class);
        target.etDescription = Utils.castView(Utils.findRequiredView(source, R.id.et_briefly_description, "field 'etDescription'"), R.id.et_briefly_description, "field 'etDescription'", EditText.class);
        target.imgTitle = Utils.castView(Utils.findRequiredView(source, R.id.img_title, "field 'imgTitle'"), R.id.img_title, "field 'imgTitle'", ImageView.class);
        target.imgAttachment = Utils.castView(Utils.findRequiredView(source, R.id.img_prescription, "field 'imgAttachment'"), R.id.img_prescription, "field 'imgAttachment'", ImageView.class);
        target.imgPatient = Utils.castView(Utils.findRequiredView(source, R.id.img_patient, "field 'imgPatient'"), R.id.img_patient, "field 'imgPatient'", ImageView.class);

        target.txtPatientName = Utils.castView(Utils.findRequiredView(source, R.id.txt_patient_name, "field 'txtPatientName'"), R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);

        target.txtSpecialFee = Utils.castView(Utils.findRequiredView(source, R.id.txt_special_fee, "field 'txtSpecialFee'"), R.id.txt_special_fee, "field 'txtSpecialFee'", TextView.class);

        target.tvInclVat = Utils.castView(Utils.findRequiredView(source, R.id.tv_incl_vat, "field 'tvInclVat'"), R.id.tv_incl_vat, "field 'tvInclVat'", TextView.class);

        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtPreviewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title_last_prescription, "field 'txtPreviewTitle'"), R.id.txt_title_last_prescription, "field 'txtPreviewTitle'", TextView.class);
        target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
        target.txtLoading = Utils.castView(Utils.findRequiredView(source, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
        target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdf_view_1, "field 'pdfView'"), R.id.pdf_view_1, "field 'pdfView'", PDFView.class);

        target.txtCoveredByEmployers = Utils.castView(Utils.findRequiredView(source, R.id.txt_covered_by_employers, "field 'txtCoveredByEmployers'"), R.id.txt_covered_by_employers, "field 'txtCoveredByEmployers'", TextView.class);
        target.spinnerMainReason = Utils.castView(Utils.findRequiredView(source, R.id.spinner_main_reason, "field 'spinnerMainReason'"), R.id.spinner_main_reason, "field 'spinnerMainReason'", DTSpinner.class);

        // The same view is both a field and a click source, so it is found once, then cast for the
        // field and given the listener.
        View btnJoinQueue = Utils.findRequiredView(source, R.id.btn_join_doctor_queue, "field 'btnJoinDoctorQueue' and method 'onClickJoinQueue'");
        target.btnJoinDoctorQueue = Utils.castView(btnJoinQueue, R.id.btn_join_doctor_queue, "field 'btnJoinDoctorQueue'", Button.class);
        btnJoinQueue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // These values are read at tap time, so the request below uses what the fields
                // hold now and not what they held when the screen opened.
                target.patientAgeYears = target.etAgeYears.getText().toString();
                target.patientAgeMonths = target.etAgeMonths.getText().toString();
                target.patientWeight = target.etWeight.getText().toString();
                target.chiefComplain = target.etDescription.getText().toString();

                // The age may be given in years, in months or both; months must not exceed 11
                if (target.patientAgeYears.isEmpty()) {
                    // With years empty, months decide everything; for example, months "5" is
                    // accepted and years becomes "0", while months empty or "0" shows the
                    // enter-an-age error.
                    if (target.patientAgeMonths.isEmpty() || Integer.parseInt(target.patientAgeMonths) == 0) {
                        ToastHelper.error(target.context, target.getString(R.string.error_enter_an_age));
                        return;
                    } else if (Integer.parseInt(target.patientAgeMonths) > 11) {
                        ToastHelper.error(target.context, target.getString(R.string.error_max_months, 11));
                        return;
                    } else {
                        target.patientAgeYears = "0";
                    }
                } else {
                    // Years entered as 0 needs valid months just like empty years, but an empty or
                    // zero months value gives the invalid-age message instead.
                    if (Integer.parseInt(target.patientAgeYears) == 0) {
                        if (target.patientAgeMonths.isEmpty() || Integer.parseInt(target.patientAgeMonths) == 0) {
                            ToastHelper.error(target.context, target.getString(R.string.message_invalid_age));
                            return;
                        } else if (Integer.parseInt(target.patientAgeMonths) > 11) {
                            ToastHelper.error(target.context, target.getString(R.string.error_max_months, 11));
                            return;
                        }
                    } else {
                        // With positive years, empty or zero months become "0"; for example, years
                        // "3" and months "" send 3 and 0. After these branches the months value is
                        // never empty.
                        if (target.patientAgeMonths.isEmpty() || Integer.parseInt(target.patientAgeMonths) == 0) {
                            target.patientAgeMonths = "0";
                        } else if (Integer.parseInt(target.patientAgeMonths) > 11) {
                            ToastHelper.error(target.context, target.getString(R.string.error_max_months, 11));
                            return;
                        }
                    }
                }
                // Only the first failing check shows a message. Weight is parsed as a double, so
                // both "0" and "0.0" are rejected as invalid.
                if (target.patientWeight.isEmpty()) {
                    ToastHelper.error(target.context, target.context.getString(R.string.error_enter_your_weight));
                } else if (Double.parseDouble(target.patientWeight) == 0) {
                    ToastHelper.error(target.context, target.context.getString(R.string.error_enter_valid_weight));
                } else if ((target.imageCount + target.pdfCount) > 10) {
                    ToastHelper.error(target.context, target.context.getString(R.string.message_maximum_attachment));
                } else if (target.attachmentsSizeMb > 20) {
                    ToastHelper.error(target.context, target.context.getString(R.string.message_max_attachments_size_exceed), false);
                } else {
                    // Only the years value is stored as the patient's age; months travel
                    // separately in the ageMonths part.
                    target.patient.age = Integer.parseInt(target.patientAgeYears);
                    target.patient.weight = target.patientWeight;
                    // The dialog is shown before the request starts and is handed to both result
                    // handlers, which hold the only references to it once this method returns.
                    final LoadingDialog progressDialog = new LoadingDialog(target.context, false, target.getString(R.string.loading));
                    progressDialog.dialog.show();
                    // Each field becomes a text RequestBody with media type MultipartBody.h. The
                    // reason "new", the empty callId, timing 0 and canGive 1 are fixed values.
                    RequestBody specialFeeIdPart = RequestBody.create(MultipartBody.h, String.valueOf(target.specialFee.id));
                    RequestBody reason = RequestBody.create(MultipartBody.h, "new");
                    RequestBody minFee = RequestBody.create(MultipartBody.h, String.valueOf(target.currentFee));
                    RequestBody callId = RequestBody.create(MultipartBody.h, "");
                    RequestBody chiefComplain = RequestBody.create(MultipartBody.h, target.chiefComplain);
                    // The isDoc flag is sent as 1 or 0; the gender part below carries the
                    // patient's gender only when the flag is true, and is empty otherwise.
                    RequestBody isDoc = RequestBody.create(MultipartBody.h, String.valueOf(target.patient.isDoc ? 1 : 0));
                    RequestBody referral = RequestBody.create(MultipartBody.h, target.patient.referral);
                    // A null focusSlug is sent as "unmentioned", and a null complainDuration below
                    // is sent as an empty string.
                    RequestBody complainSegment = RequestBody.create(MultipartBody.h, target.patient.focusSlug == null ? "unmentioned" : target.patient.focusSlug);
                    RequestBody ageYears = RequestBody.create(MultipartBody.h, String.valueOf(target.patient.age));
                    RequestBody ageMonths = RequestBody.create(MultipartBody.h, target.patientAgeMonths);
                    RequestBody timing = RequestBody.create(MultipartBody.h, String.valueOf(0));
                    RequestBody canGive = RequestBody.create(MultipartBody.h, String.valueOf(1));
                    RequestBody gender = RequestBody.create(MultipartBody.h, target.patient.isDoc ? String.valueOf(target.patient.gender) : "");
                    RequestBody weight = RequestBody.create(MultipartBody.h, target.patient.weight);
                    RequestBody complainDuration = RequestBody.create(MultipartBody.h, target.patient.complainDuration == null ? "" : target.patient.complainDuration);
                    // The endFee and previous_id parts are null when their source value is null;
                    // previous_id carries the visit reason text.
                    RequestBody endFee = target.specialFee != null ? RequestBody.create(MultipartBody.h, String.valueOf(target.specialFee.fee)) : null;
                    RequestBody previous_id = target.visitReasonText != null ? RequestBody.create(MultipartBody.h, target.visitReasonText) : null;

                    // Passing a zero-length array lets toArray allocate one of the right size; an
                    // empty attachment list gives an empty array and no file parts.
                    MultipartBody.Part[] array = target.attachmentParts.toArray(new MultipartBody.Part[0]);

                    // A new multipart client and service are created on every successful tap.
                    ApiService service = ApiCallHelper.getClientMultipart(target.context).create(ApiService.class);
                    // The arguments must follow the parameter order of initiateVisit; two
                    // positions are always passed as null.
                    ApiCallHelper.call(service.initiateVisit(specialFeeIdPart, reason, minFee, callId, chiefComplain, isDoc,
                            referral, ageYears, ageMonths, complainDuration, weight, complainSegment, null, array, timing, canGive,
                            gender, endFee, null, previous_id),
                            new InitiateVisitResponseHandler(target, progressDialog), new InitiateVisitErrorHandler(target, progressDialog));
                }
            }
        });

        View attachPhoto = Utils.findRequiredView(source, R.id.cl_attach_photo, "method 'onClickAttachPhotos'");
        attachPhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The handler runs only while the fragment is attached. Dexter checks camera and
                // storage together, and the listener gets the outcome for both.
                if (target.getActivity() != null) {
                    Dexter.withActivity(target.getActivity()).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new AttachPhotoPermissionListener(target)).check();
                }
            }
        });
        View back = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The fragment manager is null when the fragment is detached, so the tap then does
                // nothing.
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
        View close = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Hides the attachment preview panel by calling showAttachmentPreview with false
                // as its first argument.
                target.showAttachmentPreview(false, false, null);
            }
        });
    }

    @Override
    public void unbind() {
        // This binding keeps no references of its own, so there is nothing to release here.
    }
}
