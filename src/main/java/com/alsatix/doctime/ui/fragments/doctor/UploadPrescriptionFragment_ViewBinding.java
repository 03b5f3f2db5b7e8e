/*
 * Wires the prescription-upload screen's views into an UploadPrescriptionFragment. The constructor
 * finds each required view in the source layout, stores it in a fragment field and attaches
 * debounced click handlers. Those handlers read and change the fragment's state (prescriptionPath,
 * selectedFollowUpIndex, followUpVisible, isDescriptionCollapsed) and call back into it. The
 * yes/no follow-up choice, the delete-image button and the submit button together decide whether
 * submitting is allowed and what is sent: an image upload when a path is set, otherwise a service
 * call with only the visit id. unbind detaches every click listener set here and clears the view
 * fields; later calls do nothing.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.karumi.dexter.Dexter;
import com.alsatix.doctime.R;

import com.alsatix.doctime.models.Visit;
import api.DoctorService;

import java.util.List;
import java.util.Objects;

public class UploadPrescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and a second call to unbind uses that null to
   * return early.
   */
  private UploadPrescriptionFragment target;

  /**
   * Root of the bound layout, kept so unbind can find the clickable views again by id and clear
   * their listeners.
   */
  private View source;

  /**
   * If an id is missing, findRequiredView throws IllegalStateException naming the field; castView
   * does the same when the view has the wrong type, so the layout must supply every id below. Some
   * handlers read fields that are bound further down, such as imgDoc in the delete handler. That
   * works because handlers run only on clicks, after this constructor has finished.
   */
  public UploadPrescriptionFragment_ViewBinding(final UploadPrescriptionFragment target, View source) {
    this.target = target;
    this.source = source;
    View view;
    view = Utils.findRequiredView(source, R.id.ll_re_take, "field 'llRetake' and method 'onClickReTake'");
    target.llRetake = Utils.castView(view, R.id.ll_re_take, "field 'llRetake'", LinearLayout.class);
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a rapid double tap reaches doClick once. Retake and the take-photo button
    // both call requestCameraPermissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestCameraPermissions();
      }
    });
    target.followUpDurationLayout = Utils.castView(Utils.findRequiredView(source, R.id.follow_up_duration_layout, "field 'followUpDurationLayout'"), R.id.follow_up_duration_layout, "field 'followUpDurationLayout'", ConstraintLayout.class);
    target.uploadingLayout = Utils.castView(Utils.findRequiredView(source, R.id.uploading_layout, "field 'uploadingLayout'"), R.id.uploading_layout, "field 'uploadingLayout'", ConstraintLayout.class);
    target.prescriptionLayout = Utils.castView(Utils.findRequiredView(source, R.id.cl_prescription, "field 'prescriptionLayout'"), R.id.cl_prescription, "field 'prescriptionLayout'", ConstraintLayout.class);
    target.uploadedPrescriptionLayout = Utils.castView(Utils.findRequiredView(source, R.id.dashed_layout, "field 'uploadedPrescriptionLayout'"), R.id.dashed_layout, "field 'uploadedPrescriptionLayout'", ConstraintLayout.class);
    target.clAddWithdrawDetails = Utils.castView(Utils.findRequiredView(source, R.id.cl_add_withdraw_details, "field 'clAddWithdrawDetails'"), R.id.cl_add_withdraw_details, "field 'clAddWithdrawDetails'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_report_issue, "field 'txtReport' and method 'onClickReport'");
    Utils.castView(view, R.id.txt_report_issue, "field 'txtReport'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Objects.requireNonNull(target);
      }
    });
    target.txtTakePicture = Utils.castView(Utils.findRequiredView(source, R.id.txt_please_take_a_picture, "field 'txtTakePicture'"), R.id.txt_please_take_a_picture, "field 'txtTakePicture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_yes, "field 'txtYes' and method 'onClickYes'");
    target.txtYes = Utils.castView(view, R.id.txt_yes, "field 'txtYes'", TextView.class);
    // Marks yes as selected by tinting its background green and making its text white, puts no
    // back to the neutral outlined style, then shows the follow-up section.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        FormatUtils.setDrawableColorFilter(target.context, target.txtYes.getBackground(), R.color.color_green);
        target.txtYes.setTextColor(ContextCompat.getColor(target.context, R.color.color_white));
        target.txtNo.setBackground(target.context.getDrawable(R.drawable.ripple_white_stroke_light_grey_r10));
        target.txtNo.setTextColor(ContextCompat.getColor(target.context, R.color.color_black));
        target.setFollowUpVisible(true);
        String imagePath = target.prescriptionPath;
        // Submitting needs both a prescription image and a chosen follow-up duration
        if (imagePath != null && !imagePath.isEmpty() && target.selectedFollowUpIndex != -1) {
          target.enableSubmitButton();
        } else {
          // Example: prescriptionPath is set but selectedFollowUpIndex is still -1, so the code
          // lands here and the button stays disabled until a duration is picked.
          target.disableSubmitButton();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_no, "field 'txtNo' and method 'onClickNo'");
    target.txtNo = Utils.castView(view, R.id.txt_no, "field 'txtNo'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followUpVisible = false;
        FormatUtils.setDrawableColorFilter(target.context, target.txtNo.getBackground(), R.color.color_reddish);
        target.txtNo.setTextColor(ContextCompat.getColor(target.context, R.color.color_white));
        target.txtYes.setBackground(target.context.getDrawable(R.drawable.ripple_white_stroke_light_grey_r10));
        target.txtYes.setTextColor(ContextCompat.getColor(target.context, R.color.color_black));
        target.setFollowUpVisible(false);
        // Answering no drops the follow-up requirement, so only a required prescription can block
        // submitting. When one is required and no image path is set, the handler returns and
        // leaves the submit button in whatever state it already had.
        if (target.isPrescriptionRequired) {
          String imagePath = target.prescriptionPath;
          if (imagePath == null || imagePath.isEmpty()) {
            return;
          }
        }
        // Reached when no image is required or one is already present. For example,
        // isPrescriptionRequired false with an empty path still enables submit.
        target.enableSubmitButton();
      }
    });
    target.txtUploadingPrescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_uploading_prescription, "field 'txtUploadingPrescription'"), R.id.txt_uploading_prescription, "field 'txtUploadingPrescription'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.txt_does_this_patient_require, "field 'txtDoesPatientRequire'"), R.id.txt_does_this_patient_require, "field 'txtDoesPatientRequire'", TextView.class);
    target.txtScreenTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_prescription_and_follow_up, "field 'txtScreenTitle'"), R.id.txt_prescription_and_follow_up, "field 'txtScreenTitle'", TextView.class);
    target.imgPrescription = Utils.castView(Utils.findRequiredView(source, R.id.img_prescription_, "field 'imgPrescription'"), R.id.img_prescription_, "field 'imgPrescription'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClickDeleteImage'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // An empty string, not null, marks the image as removed; every path check in this class
        // treats null and empty alike.
        target.prescriptionPath = "";
        // Swaps the preview, delete and retake controls back for the placeholder, the prompt and
        // the take-photo button, then disables submit because no image remains.
        target.imgPrescription.setVisibility(View.GONE);
        target.imgDoc.setVisibility(View.VISIBLE);
        target.txtTakePicture.setVisibility(View.VISIBLE);
        target.imgDelete.setVisibility(View.GONE);
        target.llRetake.setVisibility(View.GONE);
        target.btnTakePhoto.setVisibility(View.VISIBLE);
        target.disableSubmitButton();
      }
    });
    target.imgDoc = Utils.castView(Utils.findRequiredView(source, R.id.img_doc, "field 'imgDoc'"), R.id.img_doc, "field 'imgDoc'", ImageView.class);
    target.imgLoading = Utils.castView(Utils.findRequiredView(source, R.id.img_loader_gif, "field 'imgLoading'"), R.id.img_loader_gif, "field 'imgLoading'", ImageView.class);
    target.imgGreenTick = Utils.castView(Utils.findRequiredView(source, R.id.img_green_tick, "field 'imgGreenTick'"), R.id.img_green_tick, "field 'imgGreenTick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'onClickTake'");
    target.btnTakePhoto = Utils.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestCameraPermissions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This check runs first, so a missing duration blocks submitting even when an image is
        // ready; -1 means no duration has been chosen.
        if (target.followUpVisible && target.selectedFollowUpIndex == -1) {
          ToastHelper.warning(target.context, target.context.getString(R.string.required_follow_up_duration));
          return;
        }
        String imagePath = target.prescriptionPath;
        // With an image, the upload goes through the fragment's uploadPrescriptionImage, and the
        // handler returns so the service call below is not also made.
        if (imagePath != null && !imagePath.isEmpty()) {
          target.uploadPrescriptionImage(target.prescriptionPath);
          return;
        }
        // Without an image, the visit is submitted by id alone, with a PrescriptionUploadCallback
        // holding the fragment for the result. Example: follow-up answered no and no photo taken
        // gives prescriptionPath "" and reaches this call.
        DoctorService.getInstance(target.context).uploadPrescription(target.visitId, new PrescriptionUploadCallback(target));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_to_queue, "field 'btnBackToQueue' and method 'onClickBackToQueue'");
    target.btnBackToQueue = Utils.castView(view, R.id.btn_back_to_queue, "field 'btnBackToQueue'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToDashboard();
      }
    });
    target.rvFollowUp = Utils.castView(Utils.findRequiredView(source, R.id.rv_follow_up_duration, "field 'rvFollowUp'"), R.id.rv_follow_up_duration, "field 'rvFollowUp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_later, "field 'btnAddLater' and method 'onClickAddLater'");
    Utils.castView(view, R.id.btn_add_later, "field 'btnAddLater'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Add later hides the withdraw-details prompt and continues through
        // proceedAfterWithdrawPrompt with false. Add now, below, opens
        // IdentityVerificationFragment instead.
        target.clAddWithdrawDetails.setVisibility(View.GONE);
        target.proceedAfterWithdrawPrompt(false);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_withdraw_details, "field 'btnAddWithdrawDetails' and method 'onClickAddNow'");
    Utils.castView(view, R.id.btn_add_withdraw_details, "field 'btnAddWithdrawDetails'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Opens IdentityVerificationFragment for the stored user's phone with argument 1 under tag
        // "BA"; the withdraw screen opens the same fragment with 4.
        target.addScreen(IdentityVerificationFragment.newInstance(AppPreferences.getUser(target.context).phone, 1), "BA");
      }
    });
    target.txtPatientName = Utils.castView(Utils.findRequiredView(source, R.id.txt_patient_name, "field 'txtPatientName'"), R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.rvAttachment = Utils.castView(Utils.findRequiredView(source, R.id.rv_attachment, "field 'rvAttachment'"), R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    target.imgPatient = Utils.castView(Utils.findRequiredView(source, R.id.img_patient, "field 'imgPatient'"), R.id.img_patient, "field 'imgPatient'", ImageView.class);
    target.txtOthers = Utils.castView(Utils.findRequiredView(source, R.id.txt_others, "field 'txtOthers'"), R.id.txt_others, "field 'txtOthers'", TextView.class);
    target.txtProblem = Utils.castView(Utils.findRequiredView(source, R.id.txt_problem, "field 'txtProblem'"), R.id.txt_problem, "field 'txtProblem'", TextView.class);
    target.txtAttachment = Utils.castView(Utils.findRequiredView(source, R.id.txt_attachment, "field 'txtAttachment'"), R.id.txt_attachment, "field 'txtAttachment'", TextView.class);
    target.txtProblemDescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_problem_description, "field 'txtProblemDescription'"), R.id.txt_problem_description, "field 'txtProblemDescription'", TextView.class);
    target.imgArrow = Utils.castView(Utils.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'"), R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_visit_info, "field 'clVisit' and method 'onClickClVisitInfo'");
    target.clVisit = Utils.castView(view, R.id.cl_visit_info, "field 'clVisit'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Nothing to expand without a description or attachments
        String problemDescription = target.queueItem.problemDescription;
        // The toggle goes ahead when there is a non-empty description or at least one attachment;
        // a null attachment list counts as none.
        if (problemDescription == null || problemDescription.isEmpty()) {
          List<Visit.VisitAttachment> attachments = target.queueItem.attachments;
          if (attachments == null || attachments.size() <= 0) {
            return;
          }
        }
        // beginDelayedTransition must run before the visibility change so the parent of
        // clProblemDescription animates the layout shift instead of jumping.
        TransitionManager.beginDelayedTransition((ViewGroup) target.clProblemDescription.getParent(), new AutoTransition());
        target.imgArrow.setVisibility(View.VISIBLE);
        // Each click turns the arrow a further 180 degrees over 200 ms, so after every second
        // click it points the original way again.
        target.imgArrow.animate().rotationBy(180.0F).setDuration(200L).start();
        // isDescriptionCollapsed true means the panel is hidden. A click while true shows the
        // panel, and the flag then flips to false, so the next click hides it.
        if (target.isDescriptionCollapsed) {
          target.clProblemDescription.setVisibility(View.VISIBLE);
        } else {
          target.clProblemDescription.setVisibility(View.GONE);
        }
        target.isDescriptionCollapsed ^= true;
      }
    });
    target.clProblemDescription = Utils.castView(Utils.findRequiredView(source, R.id.cl_problem_description, "field 'clProblemDescription'"), R.id.cl_problem_description, "field 'clProblemDescription'", ConstraintLayout.class);
    target.layoutDownloadPreviewRoot = Utils.castView(Utils.findRequiredView(source, R.id.layout_root, "field 'layoutDownloadPreviewRoot'"), R.id.layout_root, "field 'layoutDownloadPreviewRoot'", ConstraintLayout.class);
    target.txtLoading = Utils.castView(Utils.findRequiredView(source, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
    target.txtPrescriptionTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title_last_prescription, "field 'txtPrescriptionTitle'"), R.id.txt_title_last_prescription, "field 'txtPrescriptionTitle'", TextView.class);
    target.txtDateOfPrescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'txtDateOfPrescription'"), R.id.txt_date, "field 'txtDateOfPrescription'", TextView.class);
    target.imgLastPrescription = Utils.castView(Utils.findRequiredView(source, R.id.img_prescription, "field 'imgLastPrescription'"), R.id.img_prescription, "field 'imgLastPrescription'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Pops the back stack only while the fragment still has a fragment manager.
        if (target.getFragmentManager() != null) {
          target.getFragmentManager().popBackStack();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_download, "method 'downloadPrescriptionClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The download asks for WRITE_EXTERNAL_STORAGE through Dexter, which reports the outcome
        // to the fragment's storagePermissionListener. Nothing happens when the fragment has no
        // activity.
        if (target.getActivity() != null) {
          Dexter.withActivity(target.getActivity())
                  .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE").withListener(target.storagePermissionListener)
                  .check();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeDownloadPreview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Closing only hides the preview layout; its contents stay as they were.
        target.layoutDownloadPreviewRoot.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public void unbind() {
    UploadPrescriptionFragment target = this.target;
    // A second call finds target already null and returns, so the body runs at most once.
    if (target == null) {
      return;
    }
    this.target = null;
    // These are exactly the ids given click listeners in the constructor. Looking them up through
    // source must happen before source is set to null below.
    for (int id : new int[] {R.id.ll_re_take, R.id.txt_report_issue, R.id.txt_yes, R.id.txt_no, R.id.img_delete,
        R.id.btn_take_photo, R.id.btn_submit, R.id.btn_back_to_queue, R.id.btn_add_later, R.id.btn_add_withdraw_details,
        R.id.cl_visit_info, R.id.img_back_button, R.id.ll_btn_download, R.id.img_close}) {
      source.findViewById(id).setOnClickListener(null);
    }
    source = null;

    // Nulls each view field the constructor assigned, so the fragment keeps no views once its
    // layout is gone. The listeners were removed first, so no handler can run against these nulls.
    target.llRetake = null;
    target.followUpDurationLayout = null;
    target.uploadingLayout = null;
    target.prescriptionLayout = null;
    target.uploadedPrescriptionLayout = null;
    target.clAddWithdrawDetails = null;
    target.txtTakePicture = null;
    target.txtYes = null;
    target.txtNo = null;
    target.txtUploadingPrescription = null;
    target.txtScreenTitle = null;
    target.imgPrescription = null;
    target.imgDelete = null;
    target.imgDoc = null;
    target.imgLoading = null;
    target.imgGreenTick = null;
    target.btnTakePhoto = null;
    target.btnSubmit = null;
    target.btnBackToQueue = null;
    target.rvFollowUp = null;
    target.txtPatientName = null;
    target.rvAttachment = null;
    target.imgPatient = null;
    target.txtOthers = null;
    target.txtProblem = null;
    target.txtAttachment = null;
    target.txtProblemDescription = null;
    target.imgArrow = null;
    target.clVisit = null;
    target.clProblemDescription = null;
    target.layoutDownloadPreviewRoot = null;
    target.txtLoading = null;
    target.txtPrescriptionTitle = null;
    target.txtDateOfPrescription = null;
    target.imgLastPrescription = null;
  }
}
