/*
 * Binds the fragment's views by id and wires its three click handlers. Butterknife's
 * findRequiredView throws when an id is absent from the inflated layout, so each field here must
 * exist in that layout. Field and handler names in the messages match PrescriptionFragment's
 * members.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.alsatix.doctime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PrescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Runs once per inflated view and assigns each fragment field. castView checks that the found
   * view has the expected class.
   */
  public PrescriptionFragment_ViewBinding(final PrescriptionFragment target, View source) {
    target.prescriptionLoadingLayout = Utils.castView(Utils.findRequiredView(source, R.id.prescription_loading_layout, "field 'prescriptionLoadingLayout'"), R.id.prescription_loading_layout, "field 'prescriptionLoadingLayout'", ConstraintLayout.class);
    target.prescriptionLayout = Utils.castView(Utils.findRequiredView(source, R.id.prescription_layout, "field 'prescriptionLayout'"), R.id.prescription_layout, "field 'prescriptionLayout'", ConstraintLayout.class);
    target.clFollowUp = Utils.castView(Utils.findRequiredView(source, R.id.cl_follow_up, "field 'clFollowUp'"), R.id.cl_follow_up, "field 'clFollowUp'", ConstraintLayout.class);
    target.clPrescriptionPdf = Utils.castView(Utils.findRequiredView(source, R.id.cl_prescription_pdf, "field 'clPrescriptionPdf'"), R.id.cl_prescription_pdf, "field 'clPrescriptionPdf'", ConstraintLayout.class);
    target.imgLoaderGif = Utils.castView(Utils.findRequiredView(source, R.id.img_loader_gif, "field 'imgLoaderGif'"), R.id.img_loader_gif, "field 'imgLoaderGif'", ImageView.class);
    target.imgDoctor = Utils.castView(Utils.findRequiredView(source, R.id.img_doctor, "field 'imgDoctor'"), R.id.img_doctor, "field 'imgDoctor'", CircleImageView.class);
    target.imgPrescription = Utils.castView(Utils.findRequiredView(source, R.id.img_prescription, "field 'imgPrescription'"), R.id.img_prescription, "field 'imgPrescription'", ImageView.class);
    // One found view is used both for the imgDownload field and for its click handler.
    View view;
    view = Utils.findRequiredView(source, R.id.img_download, "field 'imgDownload' and method 'onClickDownloadPrescription'");
    target.imgDownload = Utils.castView(view, R.id.img_download, "field 'imgDownload'", ImageView.class);
    // DebouncingOnClickListener drops clicks that follow too quickly after one already handled, so
    // rapid taps do not start several permission checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDownloadPrescription();
      }
    });
    target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdf_view, "field 'pdfView'"), R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.pdfView1 = Utils.castView(Utils.findRequiredView(source, R.id.pdf_view_1, "field 'pdfView1'"), R.id.pdf_view_1, "field 'pdfView1'", PDFView.class);
    target.txtDoctorUploading = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_uploading, "field 'txtDoctorUploading'"), R.id.txt_doctor_uploading, "field 'txtDoctorUploading'", TextView.class);
    target.txtDoctorName1 = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name, "field 'txtDoctorName1'"), R.id.txt_doctor_name, "field 'txtDoctorName1'", TextView.class);
    target.txtDoctorName2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_uploading_doctor_name, "field 'txtDoctorName2'"), R.id.txt_uploading_doctor_name, "field 'txtDoctorName2'", TextView.class);
    target.txtNoPrescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_no_prescription_is_provided, "field 'txtNoPrescription'"), R.id.txt_no_prescription_is_provided, "field 'txtNoPrescription'", TextView.class);
    target.txtNote = Utils.castView(Utils.findRequiredView(source, R.id.txt_note, "field 'txtNote'"), R.id.txt_note, "field 'txtNote'", TextView.class);
    target.txtPastConsultation = Utils.castView(Utils.findRequiredView(source, R.id.txt_past_consultation, "field 'txtPastConsultation'"), R.id.txt_past_consultation, "field 'txtPastConsultation'", TextView.class);
    target.txtLoading = Utils.castView(Utils.findRequiredView(source, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
    target.txtFollowUpdate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'txtFollowUpdate'"), R.id.txt_date, "field 'txtFollowUpdate'", TextView.class);
    target.txtFollowUpAfterDays = Utils.castView(Utils.findRequiredView(source, R.id.days, "field 'txtFollowUpAfterDays'"), R.id.days, "field 'txtFollowUpAfterDays'", TextView.class);
    target.txtYouWillReceive = Utils.castView(Utils.findRequiredView(source, R.id.txt_you_will_receive, "field 'txtYouWillReceive'"), R.id.txt_you_will_receive, "field 'txtYouWillReceive'", TextView.class);
    // The back button has no field, only a click handler that calls onClickPdfBack.
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickPdfBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPdfBack();
      }
    });
    // Tapping this button opens the rating screen through onClickGreat.
    view = Utils.findRequiredView(source, R.id.btn_great, "method 'onClickGreat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickGreat();
      }
    });
  }

  /**
   * Unbinding clears no fields and removes no listeners.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
