/*
 * Shows a summary of the visit passed in the arguments: patient name, photo, gender, age, weight,
 * problem text and attachments. init reads the Serializable "visit" argument and fills the bound
 * views, and without a visit it hides the whole patient panel. Attachments are split between a
 * horizontal photo list and a vertical PDF list. Taps on them come back through onClickImage and
 * onClickPdf, and both open an AttachmentDialog marked as coming from the patient.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.dialogs.AttachmentDialog;

import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.utilities.TextDisplayUtils;
import app.attachment.model.Attachment;
import com.alsatix.doctime.models.Visit;
import com.alsatix.doctime.models.Visit.VisitAttachment;
import com.alsatix.doctime.ui.adapters.PdfAttachmentAdapter;
import app.adapters.AttachmentAdapter;
import com.alsatix.doctime.utilities.DateTimeUtils;

import com.avatarfirst.avatargenlib.AvatarGenerator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

@SuppressLint("NonConstantResourceId")
public class PrescriptionOptionsFragment extends BaseFragment implements AttachmentAdapter.AttachmentClickListener,
    PdfAttachmentAdapter.PdfAttachmentListener {
  /**
   * Read from the "visit" argument in init; it stays null when there are no arguments, which hides
   * the patient panel.
   */
  public Visit visit;
  public boolean isFirstLoad = true;
  /** The visit's problem panel starts folded. */
  public boolean isCollapsed = true;
  @BindView(R.id.tv_others)
  public TextView tvOthers;
  @BindView(R.id.tv_patient_name)
  public TextView tvPatientName;
  @BindView(R.id.iv_patient)
  public ImageView ivPatient;
  @BindView(R.id.iv_arrow)
  public ImageView ivArrow;
  @BindView(R.id.cl_patient_info)
  public ConstraintLayout clPatientInfo;
  @BindView(R.id.cl_problem_description)
  public ConstraintLayout clProblemDescription;
  @BindView(R.id.cl_attachments)
  public ConstraintLayout clAttachments;
  @BindView(R.id.tv_problem)
  public TextView tvProblem;
  @BindView(R.id.tv_problem_description)
  public TextView tvProblemDescription;
  @BindView(R.id.rv_photo_attachment)
  public RecyclerView rvPhotoAttachment;
  @BindView(R.id.ll_photo_attachment)
  public LinearLayout llPhotoAttachment;
  @BindView(R.id.rv_pdf_attachment)
  public RecyclerView rvPdfAttachment;
  @BindView(R.id.ll_pdf_attachment)
  public LinearLayout llPdfAttachment;
  @BindView(R.id.tv_write)
  public TextView tvWrite;

  @Override
  public void init(Bundle savedInstanceState) {

    // Both casts require the host to be DashboardActivity; any other host activity throws
    // ClassCastException here.
    if (getActivity() != null) {
      // Hide top bar of dashboard
      ((DashboardActivity) getActivity()).hideTopBar();

      // Hide bottom navigation of dashboard
      ((DashboardActivity) getActivity()).hideBottomNav();
    }

    if (getArguments() != null) {
      visit = (Visit) getArguments().getSerializable("visit");
    }

    // A saved prescription with content changes the label to the continue-writing text; otherwise
    // the layout's own text stays.
    if (visit != null && visit.prescription != null && visit.prescription.content != null) {
      tvWrite.setText(context.getString(R.string.label_continue_writing));
    }

    if (visit != null) {
      clPatientInfo.setVisibility(View.VISIBLE);

      // The arrow is rotated 180 degrees when there is problem text or at least one attachment,
      // and made invisible (still taking its space) when the visit has neither.
      if (visit.problem == null || visit.problem.isEmpty()) {
        if (visit.attachments != null && visit.attachments.size() > 0) {
          ivArrow.setRotation(180);
        } else {
          ivArrow.setVisibility(View.INVISIBLE);
        }
      } else {
        ivArrow.setRotation(180);
      }

      if (visit.patientName != null) {
        tvPatientName.setText(visit.patientName);
      } else {
        tvPatientName.setText("");
      }

      // Load the patient photo, showing a placeholder on error
      BitmapDrawable errorPlaceholder = AvatarGenerator.avatarImage(context, 128, 0, visit.patientName, 700);
      // Any exception from the Glide chain is only logged, and the image view keeps whatever it
      // showed before.
      try {
        GlideRequest<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
        request.load(visit.photoUrl);
        request.diskCacheStrategy(DiskCacheStrategy.DATA).error(errorPlaceholder).into(ivPatient);
      } catch (Exception e) {
        e.printStackTrace();
      }

      // The parts are joined with " | "; for example, gender "Male" and weight "70" with no age
      // give "Male | 70 kg", and with no gender the text starts with " | ".
      StringBuilder othersText = new StringBuilder();
      if (visit.gender != null && !visit.gender.isEmpty()) {
        othersText.append(visit.gender);
      }

      // Only a positive year count adds the age part, so an age of 0 years is left out even when
      // months are set.
      if (visit.patientAge > 0) {
        othersText.append(" | ");
        othersText.append(TextDisplayUtils.getPatientAgeForDisplay(context, visit.patientAge, visit.patientAgeMonths, false));
      }

      if (visit.weight != null && !visit.weight.isEmpty()) {
        othersText.append(" | ");
        othersText.append(visit.weight);
        othersText.append(" kg");
      }

      tvOthers.setText(othersText.toString());

      if (visit.problem != null && !visit.problem.isEmpty()) {
        tvProblem.setVisibility(View.VISIBLE);
        tvProblemDescription.setVisibility(View.VISIBLE);
        tvProblemDescription.setText(visit.problem);
      } else {
        tvProblem.setVisibility(View.GONE);
        tvProblemDescription.setVisibility(View.GONE);
      }

      if (visit.attachments != null && visit.attachments.size() > 0) {
        clAttachments.setVisibility(View.VISIBLE);

        LinearLayoutManager horizontalManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        AttachmentAdapter photoAttachmentAdapter = new AttachmentAdapter(context,
            R.layout.row_attachment_photo, this, false);
        rvPhotoAttachment.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Tells the RecyclerView that changes to its content do not change its own size.
        rvPhotoAttachment.setHasFixedSize(true);
        rvPhotoAttachment.setLayoutManager(horizontalManager);
        rvPhotoAttachment.setAdapter(photoAttachmentAdapter);

        PdfAttachmentAdapter pdfAttachmentAdapter = new PdfAttachmentAdapter(context,
            R.layout.row_attachment_pdf, this);
        LinearLayoutManager verticalManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvPdfAttachment.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvPdfAttachment.setHasFixedSize(true);
        rvPdfAttachment.setLayoutManager(verticalManager);
        rvPdfAttachment.setAdapter(pdfAttachmentAdapter);

        try {
          // Takes the text before the first space as the date; a visitDate without a space makes
          // substring throw, and that exception is caught and logged below.
          String date = visit.visitDate.substring(0, visit.visitDate.indexOf(" "));
          DateTimeUtils.getDateInDisplayFormat(date, 1, context);
        } catch (Exception e) {
          e.printStackTrace();
        }

        boolean isPdf = false;
        boolean isPhoto = false;

        if (visit != null) {
          for (VisitAttachment visitAttachment : visit.attachments) {
            // Any type other than "image" is treated as a PDF, and a null type throws
            // NullPointerException here.
            if (visitAttachment.type.equals("image")) {
              isPhoto = true;
              photoAttachmentAdapter.add(true, visitAttachment.url);
            } else {

              isPdf = true;
              Attachment attachment = new Attachment();
              // For example, an attachment named "report" is saved as "DT_Attachment_report.pdf".
              attachment.fileName = "DT_Attachment_" + visitAttachment.name + ".pdf";
              attachment.url = visitAttachment.url;
              attachment.name = visitAttachment.name;

              pdfAttachmentAdapter.add(true, attachment);
            }
          }

          // Each list's section is hidden when no attachment of its kind was found, so both stay
          // visible when the visit has both kinds.
          if (!isPdf) {
            llPdfAttachment.setVisibility(View.GONE);
          }

          if (!isPhoto) {
            llPhotoAttachment.setVisibility(View.GONE);
          }
        }
      } else {
        clAttachments.setVisibility(View.GONE);
      }
    } else {
      clPatientInfo.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClickClose(int position) {
  }

  @Override
  public int getContentView() {
    return R.layout.fragment_prescription_options;
  }

  @Override
  public void onClickImage(int position, Object object) {
    // The photo adapter was filled with URL strings, so only a String payload opens the dialog and
    // anything else is ignored.
    if (object instanceof String) {
      Attachment attachment = new Attachment();
      attachment.title = context.getString(R.string.patient_queue_attachment_from_patient);
      attachment.fromPatient = true;
      attachment.url = (String) object;
      // requireActivity throws if the fragment is no longer attached to an activity.
      FragmentActivity activity = requireActivity();
      DialogFragment dialog = AttachmentDialog.newInstance(attachment);
      dialog.show(activity.getSupportFragmentManager(), "ATTACHMENT");
    }
  }

  @Override
  public void onClickPdfClose(int position) {
  }

  @Override
  public void onClickPdf(int position, Attachment attachment) {
    // Marks the adapter's own Attachment object as coming from the patient and sets its title
    // before passing that same object to the dialog.
    attachment.fromPatient = true;
    attachment.title = context.getString(R.string.patient_queue_attachment_from_patient);
    FragmentActivity activity = requireActivity();
    DialogFragment dialog = AttachmentDialog.newInstance(attachment);
    dialog.show(activity.getSupportFragmentManager(), "ATTACHMENT");
  }
}
