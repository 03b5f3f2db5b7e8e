/*
 * Binds the prescription-options screen's views to fields of a PrescriptionOptionsFragment and
 * wires four click handlers: a patient-info row that expands or collapses the problem description,
 * an upload option, a write-e-prescription option and a back button. All handlers read the
 * fragment's current visit, context and isCollapsed state when tapped, not when bound. Each
 * clickable view is kept in a field so that unbind can detach its listener and drop the fragment's
 * view references. Call unbind when the fragment's view goes away; after that the fragment's bound
 * fields are null.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionTabFragment;

import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.models.Visit;

public class PrescriptionOptionsFragment_ViewBinding implements Unbinder {
  private PrescriptionOptionsFragment target;

  private View viewPatientInfo;

  private View viewUploadPrescription;

  private View viewWriteEPrescription;

  private View viewBack;

  /**
   * Each findRequiredView call fails at once if its id is missing from source, so the layout must
   * contain every id looked up here. The target is captured by the anonymous listeners, which is
   * why unbind has to clear them.
   */
  public PrescriptionOptionsFragment_ViewBinding(final PrescriptionOptionsFragment target, View source) {
    this.target = target;
    target.tvPatientName = Utils.castView(Utils.findRequiredView(source, R.id.tv_patient_name, "field 'tvPatientName'"), R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvOthers = Utils.castView(Utils.findRequiredView(source, R.id.tv_others, "field 'tvOthers'"), R.id.tv_others, "field 'tvOthers'", TextView.class);
    target.tvProblem = Utils.castView(Utils.findRequiredView(source, R.id.tv_problem, "field 'tvProblem'"), R.id.tv_problem, "field 'tvProblem'", TextView.class);
    TextView tvAttachment = Utils.castView(Utils.findRequiredView(source, R.id.tv_attachment, "field 'tvAttachment'"), R.id.tv_attachment, "field 'tvAttachment'", TextView.class);
    target.tvProblemDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_problem_description, "field 'tvProblemDescription'"), R.id.tv_problem_description, "field 'tvProblemDescription'", TextView.class);
    target.tvWrite = Utils.castView(Utils.findRequiredView(source, R.id.tv_write_e_prescription, "field 'tvWrite'"), R.id.tv_write_e_prescription, "field 'tvWrite'", TextView.class);
    target.ivArrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'"), R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivPatient = Utils.castView(Utils.findRequiredView(source, R.id.iv_patient, "field 'ivPatient'"), R.id.iv_patient, "field 'ivPatient'", ImageView.class);
    target.rvPhotoAttachment = Utils.castView(Utils.findRequiredView(source, R.id.rv_attachments, "field 'rvPhotoAttachment'"), R.id.rv_attachments, "field 'rvPhotoAttachment'", RecyclerView.class);
    target.rvPdfAttachment = Utils.castView(Utils.findRequiredView(source, R.id.rv_pdf_attachments, "field 'rvPdfAttachment'"), R.id.rv_pdf_attachments, "field 'rvPdfAttachment'", RecyclerView.class);
    target.clProblemDescription = Utils.castView(Utils.findRequiredView(source, R.id.cl_problem_description, "field 'clProblemDescription'"), R.id.cl_problem_description, "field 'clProblemDescription'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_patient_info, "field 'clPatientInfo' and method 'onClickPatientInfo'");
    target.clPatientInfo = Utils.castView(view, R.id.cl_patient_info, "field 'clPatientInfo'", ConstraintLayout.class);
    viewPatientInfo = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap cannot toggle twice or push two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Expands or collapses the problem description while rotating the arrow
        if (target.ivArrow.getVisibility() != View.INVISIBLE) {
          // Starting the transition on the description's parent animates the visibility change
          // below, rather than letting the layout jump.
          TransitionManager.beginDelayedTransition((ViewGroup) target.clProblemDescription.getParent(), new AutoTransition());
          // Each tap turns the arrow half a turn, so two taps bring it back to where it started,
          // matching the two states of isCollapsed.
          target.ivArrow.animate().rotationBy(180.0F).setDuration(200L).start();
          if (target.isCollapsed) {
            target.clProblemDescription.setVisibility(View.VISIBLE);
          } else {
            target.clProblemDescription.setVisibility(View.GONE);
          }
          // Flips the state after the change is applied. Starting from isCollapsed true, a tap
          // shows the description and leaves isCollapsed false; the next tap hides it and sets it
          // back to true.
          target.isCollapsed ^= true;
        }
      }
    });
    target.clAttachments = Utils.castView(Utils.findRequiredView(source, R.id.cl_attachments, "field 'clAttachments'"), R.id.cl_attachments, "field 'clAttachments'", ConstraintLayout.class);
    target.llPhotoAttachment = Utils.castView(Utils.findRequiredView(source, R.id.ll_photos, "field 'llPhotoAttachment'"), R.id.ll_photos, "field 'llPhotoAttachment'", LinearLayout.class);
    target.llPdfAttachment = Utils.castView(Utils.findRequiredView(source, R.id.ll_pdfs, "field 'llPdfAttachment'"), R.id.ll_pdfs, "field 'llPdfAttachment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_upload_prescription, "method 'onUploadPrescriptionClicked'");
    viewUploadPrescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clearing the stored reference first stops an upload from picking up a reference left by
        // an earlier e-prescription. It is cleared even when there is no visit and no screen
        // opens.
        AppUtils.clearPrescriptionRef(target.context);
        Visit visit = target.visit;
        if (visit != null) {
          target.addScreen(UploadPrescriptionFragment.newInstance(visit.id, "", 0), "AY");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_write_e_prescription, "method 'onWriteEPrescriptionClicked'");
    viewWriteEPrescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Visit visit = target.visit;
        if (visit != null) {
          Visit.Prescription prescription = visit.prescription;
          if (prescription != null) {
            String prescriptionRef = prescription.reference;
            if (prescriptionRef != null) {
              // The reference is stored only when visit, prescription and reference are all
              // non-null. Otherwise the previously stored value is left as it was.
              AppUtils.setPrescriptionRef(target.context, prescriptionRef);
            }
          }
          String visitId = String.valueOf(target.visit.id);
          String patientId = String.valueOf(target.visit.patientId);
          Visit current = target.visit;
          // The last flag is true only when the status is "waiting" or "visiting", ignoring case.
          // For example "Visiting" gives true and "completed" gives false. The three flags before
          // it are fixed.
          target.addScreen(EPrescriptionTabFragment.newInstance(visitId, patientId, current.patientName, current.patientPhoto, false, false, true,
                  current.status.equalsIgnoreCase("waiting") || target.visit.status.equalsIgnoreCase("visiting")), "EPT");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Fragment fragment = target;
        // Pops only when the fragment is still attached to a fragment manager. Otherwise the tap
        // does nothing.
        if (fragment.getFragmentManager() != null) {
          fragment.getFragmentManager().popBackStack();
        }
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionOptionsFragment target = this.target;
    // A second call finds target already null and returns, so unbinding more than once is
    // harmless.
    if (target == null) return;
    this.target = null;

    target.tvPatientName = null;
    target.tvOthers = null;
    target.tvProblem = null;
    target.tvProblemDescription = null;
    target.tvWrite = null;
    target.ivArrow = null;
    target.ivPatient = null;
    target.rvPhotoAttachment = null;
    target.rvPdfAttachment = null;
    target.clProblemDescription = null;
    target.clPatientInfo = null;
    target.clAttachments = null;
    target.llPhotoAttachment = null;
    target.llPdfAttachment = null;

    // Removing each listener breaks the view's hold on the captured fragment before the view
    // fields are dropped.
    viewPatientInfo.setOnClickListener(null);
    viewPatientInfo = null;
    viewUploadPrescription.setOnClickListener(null);
    viewUploadPrescription = null;
    viewWriteEPrescription.setOnClickListener(null);
    viewWriteEPrescription = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
