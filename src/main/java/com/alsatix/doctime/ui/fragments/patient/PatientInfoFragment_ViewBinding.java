/*
 * Binds the patient-info screen's views into PatientInfoFragment fields and wires its four click
 * handlers, which work directly on the fragment's fields. The proceed handler carries the main
 * flow. It copies the age, weight and description inputs into the fragment's pending fields and
 * validates them. It then totals the attachment sizes, rebuilds the fragment's attachment part
 * list, builds a Visit with a computed fee and opens the payment overview screen. The back handler
 * clears the attachment lists held in AppSession, the attach handler requests permissions, and the
 * close handler hands off to showAttachmentPreview; every view field is bound before any listener
 * is set.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import android.Manifest;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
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
import app.client.core.models.Attachment;
import app.client.core.models.Patient;
import app.client.core.models.Visit;
import app.client.core.ui.screens.listeners.AttachmentPermissionListener;
import com.alsatix.doctime.utilities.ImageUtils;

import okhttp3.MultipartBody;

/**
 * Constructed with the fragment and its inflated root view; all binding happens in the
 * constructor, so the layout must already contain every id used here.
 */
public class PatientInfoFragment_ViewBinding implements Unbinder {

    /**
     * Each findRequiredView call looks the id up under source and throws, naming the quoted field
     * or method, if it is absent; castView then checks the view's class, so a layout missing an id
     * or using another widget type fails here rather than at first use.
     */
    public PatientInfoFragment_ViewBinding(final PatientInfoFragment target, View source) {
        target.rvAttachments = Utils.castView(
                Utils.findRequiredView(source, R.id.rv_attachments, "field 'rvAttachments'"),
                R.id.rv_attachments,
                "field 'rvAttachments'",
                RecyclerView.class);
        
        target.rvPdfAttachments = Utils.castView(
                Utils.findRequiredView(source, R.id.rv_pdf_attachments, "field 'rvPdfAttachments'"),
                R.id.rv_pdf_attachments,
                "field 'rvPdfAttachments'",
                RecyclerView.class);

        target.llPhotos = Utils.castView(
                Utils.findRequiredView(source, R.id.ll_photos, "field 'llPhotos'"),
                R.id.ll_photos,
                "field 'llPhotos'",
                LinearLayout.class);

        target.llPdf = Utils.castView(
                Utils.findRequiredView(source, R.id.ll_pdfs, "field 'llPdf'"),
                R.id.ll_pdfs,
                "field 'llPdf'",
                LinearLayout.class);

        target.llDownload = Utils.castView(
                Utils.findRequiredView(source, R.id.ll_btn_download, "field 'llDownload'"),
                R.id.ll_btn_download,
                "field 'llDownload'",
                LinearLayout.class);

        // The preview container is bound from the layout_root id, not an id named for the preview,
        // so renaming that id in the layout breaks this binding.
        target.clAttachmentPreview = Utils.castView(
                Utils.findRequiredView(source, R.id.layout_root, "field 'clAttachmentPreview'"),
                R.id.layout_root,
                "field 'clAttachmentPreview'",
                ConstraintLayout.class);

        target.tlAgeYears = Utils.castView(
                Utils.findRequiredView(source, R.id.input_patient_age_years, "field 'tlAgeYears'"),
                R.id.input_patient_age_years,
                "field 'tlAgeYears'",
                TextInputLayout.class);

        target.tlWeight = Utils.castView(
                Utils.findRequiredView(source, R.id.input_patient_weight, "field 'tlWeight'"),
                R.id.input_patient_weight,
                "field 'tlWeight'",
                TextInputLayout.class);

        target.etAgeYears = Utils.castView(
                Utils.findRequiredView(source, R.id.et_patient_age_years, "field 'etAgeYears'"),
                R.id.et_patient_age_years,
                "field 'etAgeYears'",
                EditText.class);

        target.etAgeMonths = Utils.castView(
                Utils.findRequiredView(source, R.id.et_patient_age_months, "field 'etAgeMonths'"),
                R.id.et_patient_age_months,
                "field 'etAgeMonths'",
                EditText.class);

        target.etWeight = Utils.castView(
                Utils.findRequiredView(source, R.id.et_patient_weight, "field 'etWeight'"),
                R.id.et_patient_weight,
                "field 'etWeight'",
                EditText.class);

        target.etDescription = Utils.castView(
                Utils.findRequiredView(source, R.id.et_briefly_description, "field 'etDescription'"),
                R.id.et_briefly_description,
                "field 'etDescription'",
                EditText.class);

        target.imgPatient = Utils.castView(
                Utils.findRequiredView(source, R.id.img_patient, "field 'imgPatient'"),
                R.id.img_patient,
                "field 'imgPatient'",
                ImageView.class);

        target.imgAttachment = Utils.castView(
                Utils.findRequiredView(source, R.id.img_prescription, "field 'imgAttachment'"),
                R.id.img_prescription,
                "field 'imgAttachment'",
                ImageView.class);

        target.txtPatientName = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_patient_name, "field 'txtPatientName'"),
                R.id.txt_patient_name,
                "field 'txtPatientName'",
                TextView.class);

        target.txtPreviewTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_title_last_prescription, "field 'txtPreviewTitle'"),
                R.id.txt_title_last_prescription,
                "field 'txtPreviewTitle'",
                TextView.class);

        target.txtDate = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate'"),
                R.id.txt_date,
                "field 'txtDate'",
                TextView.class);

        target.txtLoading = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_loading, "field 'txtLoading'"),
                R.id.txt_loading,
                "field 'txtLoading'",
                TextView.class);

        target.spinnerMainReason = Utils.castView(
                Utils.findRequiredView(source, R.id.spinner_main_reason, "field 'spinnerMainReason'"),
                R.id.spinner_main_reason,
                "field 'spinnerMainReason'",
                DTSpinner.class);

        target.pdfView = Utils.castView(
                Utils.findRequiredView(source, R.id.pdf_view_1, "field 'pdfView'"),
                R.id.pdf_view_1,
                "field 'pdfView'",
                PDFView.class);

        // DebouncingOnClickListener ignores further taps until the current one has been handled,
        // so one quick double tap does not run this handler twice; every failed check below shows
        // a single error toast and stops.
        Utils.findRequiredView(source, R.id.btn_proceed_next, "method 'onClickProceedNext'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // pendingText takes the years text, pendingLabel the months, pendingNote
                        // the weight and pendingTitle the description; everything below, including
                        // the Visit, reads them in those roles.
                        target.pendingText = target.etAgeYears.getText().toString();
                        target.pendingLabel = target.etAgeMonths.getText().toString();
                        target.pendingNote = target.etWeight.getText().toString();
                        target.pendingTitle = target.etDescription.getText().toString();

                        String message;
                        // With years empty, months must be from 1 to 11, and years is then stored
                        // as "0" so later parseInt calls succeed; for example years "" and months
                        // "5" become 0 years 5 months.
                        if (target.pendingText.isEmpty()) {
                            // Integer.parseInt throws NumberFormatException on non-numeric or
                            // out-of-int-range text, and nothing in this handler catches it.
                            if (target.pendingLabel.isEmpty() || Integer.parseInt(target.pendingLabel) == 0) {
                                message = target.getString(R.string.error_enter_an_age);
                                ToastHelper.error(target.context, message);
                                return;
                            }

                            if (Integer.parseInt(target.pendingLabel) > 11) {
                                message = target.getString(R.string.error_max_months, 11);
                                ToastHelper.error(target.context, message);
                                return;
                            }

                            target.pendingText = "0";
                        } else {
                            // A year count of 0 is treated like the empty case but reports the
                            // invalid-age message; a non-zero year count accepts empty or 0 months
                            // by storing "0" and still caps months at 11, so years "3" and months
                            // "" become 3 years 0 months.
                            if (Integer.parseInt(target.pendingText) == 0) {
                                if (target.pendingLabel.isEmpty() || Integer.parseInt(target.pendingLabel) == 0) {
                                    message = target.getString(R.string.message_invalid_age);
                                    ToastHelper.error(target.context, message);
                                    return;
                                }

                                if (Integer.parseInt(target.pendingLabel) > 11) {
                                    message = target.getString(R.string.error_max_months, 11);
                                    ToastHelper.error(target.context, message);
                                    return;
                                }
                            } else {
                                if (target.pendingLabel.isEmpty() || Integer.parseInt(target.pendingLabel) == 0) {
                                    target.pendingLabel = "0";
                                } else if (Integer.parseInt(target.pendingLabel) > 11) {
                                    message = target.getString(R.string.error_max_months, 11);
                                    ToastHelper.error(target.context, message);
                                    return;
                                }
                            }
                        }
                        // Final input gate: a total age of zero is rejected, then weight must be
                        // non-empty and parse to a non-zero double, so "12.5" passes and "0.0" is
                        // rejected.
                        if (Integer.parseInt(target.pendingText) == 0 && Integer.parseInt(target.pendingLabel) == 0) {
                            ToastHelper.error(target.context, target.context.getString(R.string.message_invalid_age));
                        } else if (target.pendingNote.isEmpty()) {
                            ToastHelper.error(target.context, target.context.getString(R.string.error_enter_your_weight));
                        } else if (Double.parseDouble(target.pendingNote) == 0) {
                            ToastHelper.error(target.context, target.context.getString(R.string.error_enter_valid_weight));
                        } else {
                            // Photos and PDFs together may number at most 10; an eleventh makes
                            // the else branch show the maximum-attachment toast.
                            if ((target.photoAdapter.getItemCount() + target.pdfAdapter.getItemCount()) <= 10) {

                                // Total size of all attachments in MB
                                float attSize = 0;
                                // Photo adapter items are cast to Bitmap here, and
                                // ImageUtils.getBitmapSize supplies each one's share of the
                                // running total.
                                if (target.photoAdapter.getItemCount() > 0) {
                                    for (int i = 0; i < target.photoAdapter.getItemCount(); i++) {
                                        Bitmap bitmap = (Bitmap) target.photoAdapter.get(i);
                                        float size = (float) ImageUtils.getBitmapSize(bitmap);
                                        attSize += size;
                                    }
                                }

                                if (target.pdfAdapter.getItemCount() > 0) {
                                    for (int i = 0; i < target.pdfAdapter.getItemCount(); i++) {
                                        Attachment attachment = (Attachment) target.pdfAdapter.get(i);
                                        // PDF sizes are parsed from the display label: the number
                                        // before the first space, scaled by its unit, so "850 kB"
                                        // adds 0.85 and "1.2 MB" adds 1.2. A label with any other
                                        // unit adds nothing, and a label with no space makes
                                        // indexOf return -1, so substring throws.
                                        float size = Float.parseFloat(attachment.sizeLabel.substring(0, attachment.sizeLabel.indexOf(" ")));
                                        if (attachment.sizeLabel.contains("MB")) {
                                            attSize += size;
                                        } else if (attachment.sizeLabel.contains("kB")) {
                                            attSize += (float) (size / 1000);
                                        }
                                    }
                                }

                                Log.e("Q#_ATT", "Total attachments size: " + attSize + " MB");

                                // Anything over 20 in total stops here, before the part list is
                                // cleared, so attachmentParts still holds whatever an earlier tap
                                // left in it.
                                if (attSize > 20) {
                                    ToastHelper.error(target.context, target.context.getString(R.string.message_max_attachments_size_exceed), false);
                                    return;
                                }

                                // Cleared before buildAttachmentPart runs for each item, so a
                                // second successful tap starts from an empty list.
                                target.attachmentParts.clear();

                                if (target.photoAdapter.getItemCount() > 0) {
                                    for (int i = 0; i < target.photoAdapter.getItemCount(); i++) {
                                        Object uri = target.photoAdapter.get(i);
                                        // Each list passes 1-based positions counted within that
                                        // list only: two photos and one PDF pass 1, 2 and then 1.
                                        target.buildAttachmentPart(uri, i + 1);
                                    }
                                }

                                if (target.pdfAdapter.getItemCount() > 0) {
                                    for (int i = 0; i < target.pdfAdapter.getItemCount(); i++) {
                                        Attachment attachment = (Attachment) target.pdfAdapter.get(i);
                                        target.buildAttachmentPart(attachment.uri, i + 1);
                                    }
                                }

                                Patient patient = target.patient;

                                // With no patient on the fragment, validation still passes but no
                                // Visit is built, no screen opens and no message appears.
                                if (patient != null) {
                                    Visit visit = new Visit();
                                    visit.patientId = patient.id;
                                    visit.patientName = patient.name;
                                    visit.patientPhone = patient.phone;
                                    visit.patientEmail = patient.email;
                                    visit.ageYears = Integer.parseInt(target.pendingText);
                                    visit.ageMonths = Integer.parseInt(target.pendingLabel);
                                    visit.weight = target.pendingNote;
                                    visit.description = target.pendingTitle;
                                    // The patient's boolean flags become 1 or 0 on the Visit, and
                                    // the visit type is fixed to "new".
                                    visit.fromReferral = patient.fromReferral ? 1 : 0;
                                    visit.insured = patient.insured ? 1 : 0;

                                    visit.visitType = "new";
                                    visit.doctorId = patient.doctorId;

                                    // A reason id is set only when pendingSubtitle holds text;
                                    // otherwise the Visit keeps its default value.
                                    if (target.pendingSubtitle != null && !target.pendingSubtitle.isEmpty()) {
                                        visit.reasonId = Integer.parseInt(target.pendingSubtitle);
                                    }

                                    // Attachments stay unset on the Visit when no parts were
                                    // built.
                                    if (target.attachmentParts != null && target.attachmentParts.size() > 0) {
                                        visit.attachments = target.attachmentParts.toArray(new MultipartBody.Part[0]);
                                    }

                                    // The fee is the first value from getConsultationFees(fromIfu)
                                    // except in two cases where it is 0: an active subscription
                                    // with the patient insured or not referred, remaining above 0
                                    // and used not 0; or an inactive one with the patient not
                                    // referred, remaining above 0 and used not 0. Example: active,
                                    // insured, referred, remaining 3, used 1 gives 0; the same
                                    // with used 0 gives the full fee.
                                    if (target.subscription != null) {
                                        if (target.subscription.active) {
                                            if (patient.insured || !patient.fromReferral) {
                                                if (target.subscription.remaining <= 0) {
                                                    visit.fee = target.doctor.feeCalculator.getConsultationFees(target.fromIfu)[0];
                                                } else {
                                                    if (target.subscription.used == 0) {
                                                        visit.fee = target.doctor.feeCalculator.getConsultationFees(target.fromIfu)[0];
                                                    } else {
                                                        visit.fee = 0;
                                                    }
                                                }
                                            } else {
                                                visit.fee = target.doctor.feeCalculator.getConsultationFees(target.fromIfu)[0];
                                            }
                                        } else {
                                            if (patient.fromReferral) {
                                                visit.fee = target.doctor.feeCalculator.getConsultationFees(target.fromIfu)[0];
                                            } else {
                                                if (target.subscription.remaining <= 0) {
                                                    visit.fee = target.doctor.feeCalculator.getConsultationFees(target.fromIfu)[0];
                                                } else {
                                                    if (target.subscription.used == 0) {
                                                        visit.fee = target.doctor.feeCalculator.getConsultationFees(target.fromIfu)[0];
                                                    } else {
                                                        visit.fee = 0;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        visit.fee = target.doctor.feeCalculator.getConsultationFees(target.fromIfu)[0];
                                    }

                                    // The finished Visit, the doctor and the fromIfu flag go to
                                    // the payment overview, which is added under the "AD" tag.
                                    target.addScreen(PaymentOverviewFragment.newInstance(target.doctor, visit, target.fromIfu), "AD");
                                }

                            } else {
                                ToastHelper.error(target.context, target.context.getString(R.string.message_maximum_attachment));
                            }
                        }
                    }
                });

        // Empties the photo and PDF lists held in the AppSession singleton before leaving, so
        // later readers of those lists find them empty; popping happens only while the fragment
        // still has a FragmentManager.
        Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        AppSession.getInstance().photoAttachments.clear();
                        AppSession.getInstance().pdfAttachments.clear();
                        if (target.getFragmentManager() != null) {
                            target.getFragmentManager().popBackStack();
                        }
                    }
                });

        Utils.findRequiredView(source, R.id.cl_attach_photo, "method 'onClickAttachPhotos'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Nothing happens when the fragment is detached; otherwise Dexter checks
                        // camera and both storage permissions and reports to an
                        // AttachmentPermissionListener built around the fragment.
                        if (target.getActivity() != null) {
                            Dexter.withActivity(target.getActivity())
                                    .withPermissions(
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    ).withListener(new AttachmentPermissionListener(target))
                                    .check();
                        }
                    }
                });

        Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The close button only calls the fragment's showAttachmentPreview with
                        // false, false and null.
                        target.showAttachmentPreview(false, false, null);
                    }
                });
    }

    /**
     * Nothing is released: the bound fields and the listeners' references to target stay in place
     * after unbind.
     */
    @Override
    public void unbind() {
    }
}
