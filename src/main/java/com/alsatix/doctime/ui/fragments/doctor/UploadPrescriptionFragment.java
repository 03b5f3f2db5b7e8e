/*
 * Lets a doctor attach a prescription photo to a visit, choose a follow-up period, and upload both
 * as one multipart request. init reads the visit id, image path and flow type from the arguments.
 * It then shows one of three screens: prescription plus follow-up, follow-up only, or the
 * upload-result overlay. It may also fetch the pending visit so that showVisitDetails can fill the
 * patient card. The camera or gallery picker returns through onActivityResult, which fixes the
 * image's rotation, scales it and saves it; that callback and onFollowUpDurationSelected read the
 * shared prescriptionPath, hasFollowUpDuration and followUpVisible fields to decide when Submit is
 * enabled. uploadPrescriptionImage sends the request, then requestAccountStatus and
 * showUploadResult either show the success overlay or return to the dashboard, while attachment
 * taps open a preview whose file is downloaded once storage permission is granted.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.TextDisplayUtils;
import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.models.FollowUpDuration;
import com.avatarfirst.avatargenlib.AvatarGenerator;
import com.alsatix.doctime.models.Visit;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import api.DoctorService;
import com.alsatix.doctime.ui.adapters.FollowUpDurationAdapter;
import app.adapters.AttachmentAdapter;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.FileUtils;
import com.alsatix.doctime.utilities.ImageLoader.ImageTargetListener;
import com.alsatix.doctime.utilities.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the follow-up grid's selection listener, the attachment row's click listener and the
 * storage-permission listener, so all of these callbacks arrive on this one instance and read its
 * shared fields.
 */
@SuppressLint("NonConstantResourceId")
public class UploadPrescriptionFragment extends BaseFragment implements FollowUpDurationAdapter.FollowUpDurationListener,
        AttachmentAdapter.AttachmentClickListener, MultiplePermissionsListener {
    /**
     * Set to true by the first follow-up selection and never set back to false in this class;
     * uploadPrescriptionImage adds the follow-up form part only while it is true.
     */
    public boolean hasFollowUpDuration = false;
    /**
     * Read from argument "vid" in init, and overwritten with queueItem.id when an attachment is
     * tapped.
     */
    public int visitId;
    @BindView(R.id.btnSubmit)
    public Button btnSubmit;
    @BindView(R.id.txtTakePicture)
    public TextView txtTakePicture;
    @BindView(R.id.imgDoc)
    public ImageView imgDoc;
    @BindView(R.id.btnTakePhoto)
    public Button btnTakePhoto;
    @BindView(R.id.imgDelete)
    public ImageView imgDelete;
    @BindView(R.id.llRetake)
    public LinearLayout llRetake;
    @BindView(R.id.txtPrescriptionTitle)
    public TextView txtPrescriptionTitle;
    @BindView(R.id.imgPrescription)
    public ImageView imgPrescription;
    @BindView(R.id.txtDateOfPrescription)
    public TextView txtDateOfPrescription;
    @BindView(R.id.txtScreenTitle)
    public TextView txtScreenTitle;
    @BindView(R.id.prescriptionLayout)
    public ConstraintLayout prescriptionLayout;
    @BindView(R.id.uploadedPrescriptionLayout)
    public ConstraintLayout uploadedPrescriptionLayout;
    @BindView(R.id.rvFollowUp)
    public RecyclerView rvFollowUp;
    @BindView(R.id.imgLastPrescription)
    public ImageView imgLastPrescription;
    @BindView(R.id.followUpDurationLayout)
    public ConstraintLayout followUpDurationLayout;
    @BindView(R.id.clAddWithdrawDetails)
    public ConstraintLayout clAddWithdrawDetails;
    @BindView(R.id.clVisit)
    public ConstraintLayout clVisit;
    @BindView(R.id.imgArrow)
    public ImageView imgArrow;

    @BindView(R.id.layoutDownloadPreviewRoot)
    public ConstraintLayout layoutDownloadPreviewRoot;
    @BindView(R.id.txtUploadingPrescription)
    public TextView txtUploadingPrescription;
    @BindView(R.id.btnBackToQueue)
    public Button btnBackToQueue;
    @BindView(R.id.imgGreenTick)
    public ImageView imgGreenTick;
    @BindView(R.id.uploadingLayout)
    public ConstraintLayout uploadingLayout;
    @BindView(R.id.imgLoading)
    public ImageView imgLoading;
    /**
     * Three states: null until setFollowUpVisible is called, then true or false; onActivityResult
     * never enables Submit while it is still null.
     */
    public Boolean followUpVisible=null;
    /** False on the follow-up-only screen (no prescription path handed over). */
    public boolean isPrescriptionRequired = true;
    /** The visit's problem panel starts folded. */
    public boolean isDescriptionCollapsed = true;
    /**
     * Points at this fragment, so storage-permission results reach the same onPermissionsChecked
     * as the listener registered in init.
     */
    public MultiplePermissionsListener storagePermissionListener = this;
    //Patient Visit Details UI
    @BindView(R.id.imgPatient)
    public ImageView imgPatient;
    @BindView(R.id.txtPatientName)
    public TextView txtPatientName;
    @BindView(R.id.txtOthers)
    public TextView txtOthers;
    @BindView(R.id.txtProblem)
    public TextView txtProblem;
    @BindView(R.id.txtProblemDescription)
    public TextView txtProblemDescription;
    @BindView(R.id.clProblemDescription)
    public ConstraintLayout clProblemDescription;
    @BindView(R.id.rvAttachment)
    public RecyclerView rvAttachment;
    @BindView(R.id.txtAttachment)
    public TextView txtAttachment;

    @BindView(R.id.txtYes)
    public TextView txtYes;
    @BindView(R.id.txtNo)
    public TextView txtNo;
    /**
     * Replaced on every successful pick with the rotated and scaled copy that is also shown in
     * imgPrescription.
     */
    public Bitmap prescriptionBitmap;
    /**
     * Arrives from argument "bmp" with three meanings: null means a follow-up-only screen, empty
     * means an image is required but none has been taken yet, and any other value is a file path
     * to decode. After a pick it holds the path returned by ImageUtils.saveImage.
     */
    public String prescriptionPath;
    // Loading text
    @BindView(R.id.txtLoading)
    public TextView txtLoading;
    /**
     * True only when init received a non-empty path, and false on the follow-up-only screen.
     */
    public boolean hasPrescriptionImage;
    /**
     * Paired by index with followUpLabels, so index 4 is 30 days labelled "1 Month". init loops
     * over the labels' length and indexes this array with the same counter, so both arrays must
     * keep the same length.
     */
    public final int[] followUpDayCounts = {3, 7, 14, 21, 30, 60};
    public final String[] followUpLabels = {"3 days", "7 days", "14 Days", "21 days", "1 Month", "2 Months"};
    /**
     * Stays -1 until a duration is picked, then holds the adapter position, which
     * uploadPrescriptionImage sends as form text.
     */
    public int selectedFollowUpIndex = -1;
    public FollowUpDurationAdapter followUpAdapter;
    public Visit queueItem;
    /**
     * Read from argument "bff"; the values 4, 5 and 6 make init skip the form and show the success
     * overlay straight away.
     */
    public int flowType = 0;
    public LoadingDialog loadingDialog;

    public boolean canGoBack = true;
    /**
     * Holds the tapped attachment's url; an empty string means there is nothing to download, which
     * onPermissionsChecked reports with a toast.
     */
    public String attachmentUrl = "";
    public int attachmentIndex;



    public UploadPrescriptionFragment() {
        // Required empty public constructor
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_upload_prescription;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

    }

    @Override
    public void init(Bundle bundle) {
        // Arguments are only present when the fragment was built through newInstance; otherwise
        // the field defaults remain: id 0, a null path and flow type 0.
        if (getArguments() != null) {
            visitId = getArguments().getInt("vid");
            prescriptionPath = getArguments().getString("bmp");
            flowType = getArguments().getInt("bff");
        }
        // Only an empty, non-null path fetches the pending visit. The follow-up-only branch below
        // turns a null path into "" only after this check has run, so it never triggers the fetch.
        if (prescriptionPath != null && prescriptionPath.isEmpty()) {
            clVisit.setVisibility(View.VISIBLE);
            // Shows a blocking dialog while the pending visit loads; both callbacks dismiss it,
            // but only the success callback stores the visit and fills the patient card.
            loadingDialog = new LoadingDialog(context, false, getString(R.string.loading));
            loadingDialog.dialog.show();
            DoctorService.getInstance(context).getPendingPrescription(new DoctorService.PrescriptionApiListener() {
                @Override
                public void onGetPendingPrescriptionSuccess(Visit visit) {
                    loadingDialog.dialog.dismiss();
                    queueItem = visit;
                    showVisitDetails(UploadPrescriptionFragment.this);
                }

                @Override
                public void onGetPendingPrescriptionFailure(String error) {
                    loadingDialog.dialog.dismiss();
                }
            });
        } else {
            clVisit.setVisibility(View.GONE);
        }

        // Hides the dashboard's top bar and bottom navigation; the cast requires the host activity
        // to be a DashboardActivity.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).hideBottomNav();
        }
        // For flow types 4, 5 and 6 the overlay appears at once in its success state, and the
        // follow-up grid is never built.
        if (flowType == 4 || flowType == 5 || flowType == 6) {
            uploadingLayout.setVisibility(View.VISIBLE);
            showUploadResult(false);
        } else {
            // With a non-empty path, the handed-over file is decoded and shown, and delete and
            // retake controls replace the take-photo prompt.
            if (prescriptionPath != null && !prescriptionPath.isEmpty()) {
                txtScreenTitle.setText(getString(R.string.prescription_and_follow_up));
                prescriptionLayout.setVisibility(View.VISIBLE);
                uploadedPrescriptionLayout.setVisibility(View.VISIBLE);
                imgPrescription.setVisibility(View.VISIBLE);
                prescriptionBitmap = BitmapFactory.decodeFile(prescriptionPath);
                imgPrescription.setImageBitmap(prescriptionBitmap);
                btnTakePhoto.setVisibility(View.GONE);
                imgDoc.setVisibility(View.GONE);
                txtTakePicture.setVisibility(View.GONE);
                imgDelete.setVisibility(View.VISIBLE);
                llRetake.setVisibility(View.VISIBLE);
                hasPrescriptionImage = true;
                enableSubmitButton();
            } else {
                // With an empty path, the prescription section shows its take-photo prompt. With a
                // null path, the screen is follow-up only, no image is required, and the path
                // becomes "" so later checks can call isEmpty on it.
                if (prescriptionPath != null) {
                    prescriptionLayout.setVisibility(View.VISIBLE);
                    uploadedPrescriptionLayout.setVisibility(View.VISIBLE);
                } else {
                    hasPrescriptionImage = false;
                    isPrescriptionRequired = false;
                    txtScreenTitle.setText(getString(R.string.follow_up));
                    prescriptionLayout.setVisibility(View.GONE);
                    uploadedPrescriptionLayout.setVisibility(View.GONE);
                    prescriptionPath = "";
                }
            }
            // Runs in all three non-overlay cases, so Submit starts disabled until a duration
            // selection or a picked image enables it again.
            disableSubmitButton();
            // Three columns lay the six durations out as two rows of three.
            GridLayoutManager glm = new GridLayoutManager(context, 3);
            followUpAdapter = new FollowUpDurationAdapter(context, R.layout.row_follow_up_duration, UploadPrescriptionFragment.this);
            // Clears the adapter, then adds one FollowUpDuration per label with its matching day
            // count, in array order.
            followUpAdapter.clear(true);
            for (int i = 0; i < followUpLabels.length; i++) {
                FollowUpDuration followUpDuration = new FollowUpDuration();
                followUpDuration.days = followUpDayCounts[i];
                followUpDuration.label = followUpLabels[i];
                followUpAdapter.add(true, followUpDuration);
            }
            rvFollowUp.setOverScrollMode(View.OVER_SCROLL_NEVER);
            rvFollowUp.setHasFixedSize(true);
            rvFollowUp.setLayoutManager(glm);
            rvFollowUp.setAdapter(followUpAdapter);
        }
        // Registers this fragment as the storage-permission listener, together with the preview
        // root and a storage message; the result comes back in onPermissionsChecked.
        initPermissionListener(layoutDownloadPreviewRoot, UploadPrescriptionFragment.this, context.getString(R.string.message_storage_permission_for_prescription));
    }

    /**
     * Static and given the fragment explicitly, so the pending-prescription callback can pass
     * UploadPrescriptionFragment.this. A null queueItem hides the whole patient card.
     */
    public static void showVisitDetails(UploadPrescriptionFragment fragment) {
        Visit queueItem = fragment.queueItem;
        if (queueItem != null) {
            fragment.clVisit.setVisibility(View.VISIBLE);
            fragment.imgArrow.setRotation(180);
            if (queueItem.patientName != null) {
                fragment.txtPatientName.setText(queueItem.patientName);
            } else {
                fragment.txtPatientName.setText("");
            }

            Context context = fragment.context;
            // Builds an avatar from the patient's name; Glide shows it only when the patient photo
            // fails to load.
            BitmapDrawable drawable = AvatarGenerator.avatarImage(context, 128, 0, queueItem.patientName, 700);
            try {
                ((GlideRequests) Glide.with(context)).asDrawable().load(queueItem.patientPhoto)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).error(drawable).into(fragment.imgPatient);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Joins the parts that are present with " | ". Gender "F", age 30 and weight "62" give
            // "F | <formatted age> | 62 kg". With no gender the text starts with " | ", and an age
            // of 0 or less is left out.
            StringBuilder others = new StringBuilder();
            if (queueItem.gender != null && !queueItem.gender.isEmpty()) {
                others.append(queueItem.gender);
            }
            if (queueItem.age > 0) {
                others.append(" | ")
                        .append(TextDisplayUtils.getPatientAgeForDisplay(context, queueItem.age, queueItem.ageUnit, false));

            }
            if (queueItem.weight != null && !queueItem.weight.isEmpty()) {
                others.append(" | ").append(queueItem.weight).append(" kg");
            }
            fragment.txtOthers.setText(others.toString());
            // With neither a problem description nor any attachments there is nothing to expand,
            // so the arrow is hidden.
            if ((queueItem.problemDescription == null || queueItem.problemDescription.isEmpty()) && (queueItem.attachments == null || queueItem.attachments.size() <= 0)) {
                fragment.imgArrow.setVisibility(View.GONE);
            }
            if (queueItem.problemDescription != null && !queueItem.problemDescription.isEmpty()) {
                fragment.txtProblem.setVisibility(View.VISIBLE);
                fragment.txtProblemDescription.setVisibility(View.VISIBLE);
                fragment.txtProblemDescription.setText(queueItem.problemDescription);
            } else {
                fragment.txtProblem.setVisibility(View.GONE);
                fragment.txtProblemDescription.setVisibility(View.GONE);
            }
            // Lists attachment urls in a horizontal row; the fragment is passed as the adapter's
            // click listener, and the items added are the url strings.
            if (queueItem.attachments != null && queueItem.attachments.size() > 0) {
                fragment.rvAttachment.setVisibility(View.VISIBLE);
                fragment.txtAttachment.setVisibility(View.VISIBLE);
                LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                AttachmentAdapter adapter = new AttachmentAdapter(context,
                        R.layout.row_attachment_photo, fragment, false);
                fragment.rvAttachment.setOverScrollMode(View.OVER_SCROLL_NEVER);
                fragment.rvAttachment.setHasFixedSize(true);
                fragment.rvAttachment.setLayoutManager(llm);
                if (fragment.queueItem != null) {
                    for (int i = 0; i < fragment.queueItem.attachments.size(); i++) {
                        adapter.add(true, fragment.queueItem.attachments.get(i).url);
                    }
                }
                fragment.rvAttachment.setAdapter(adapter);
            } else {
                fragment.rvAttachment.setVisibility(View.GONE);
                fragment.txtAttachment.setVisibility(View.GONE);
            }
        } else fragment.clVisit.setVisibility(View.GONE);
    }

    /**
     * Stores the three values under the keys that init reads: "vid", "bmp" and "bff".
     */
    public static UploadPrescriptionFragment newInstance(int visitId, String prescriptionPath, int flowType) {
        UploadPrescriptionFragment fragment = new UploadPrescriptionFragment();
        Bundle args = new Bundle();
        args.putInt("vid", visitId);
        args.putString("bmp", prescriptionPath);
        args.putInt("bff", flowType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks for CAMERA and WRITE_EXTERNAL_STORAGE together. Only when both are granted does the
     * chooser appear; it sends camera and gallery picks to openImagePicker, and the upload-file
     * option does nothing. A permanently denied permission triggers an error toast, checked
     * separately from the grant.
     */
    public final void requestCameraPermissions() {
        if (getActivity() == null) {
            return;
        }
        Dexter.withActivity(getActivity())
                .withPermissions(
                        permission.CAMERA,
                        permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (getActivity() != null) {
                                ImagePickerActivity.showImagePickerOptions(getActivity(), false, new ImagePickerActivity.ImagePickerOptionListener() {
                                    @Override
                                    public void onTakeCameraSelected() {
                                        openImagePicker(UploadPrescriptionFragment.this, true);
                                    }

                                    @Override
                                    public void onChooseGallerySelected() {
                                        openImagePicker(UploadPrescriptionFragment.this, false);
                                    }

                                    @Override
                                    public void onUploadFileSelected() {
                                    }
                                });
                            }

                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            ToastHelper.error(context, context.getString(R.string.message_permission_permanently_denied));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the token lets Dexter go on to the system permission dialog
                        // instead of stopping at the rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Starts ImagePickerActivity with request code 100, which must match the check in
     * onActivityResult. The two modes differ only in the constant stored under "a" and in the
     * extra "j", which only the first mode sets.
     */
    public static void openImagePicker(UploadPrescriptionFragment fragment, boolean isPicCaptureExpected) {
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
            if (isPicCaptureExpected) {
                intent.putExtra("a", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
                intent.putExtra("j", false);
            } else {
                intent.putExtra("a", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
            }
            intent.putExtra("d", false);
            intent.putExtra("b", 1);
            intent.putExtra("c", 1);
            intent.putExtra("i", true);
            fragment.startActivityForResult(intent, 100);
        }
    }

    public final void uploadPrescriptionImage(String path) {

        uploadingLayout.setVisibility(View.VISIBLE);
        try {
            ((GlideRequests) Glide.with(context)).asDrawable().load(R.raw.gif_loader)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.img_not_available)
                    .listener(new ImageTargetListener(context, R.raw.gif_loader, imgLoading))
                    .into(imgLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri fileUri = Uri.fromFile(new File(path));
        File imageFile = FileUtils.getFile(context, fileUri);
        RequestBody fbody = RequestBody.create(MediaType.parse("image/*"), imageFile);
        // The follow-up part carries selectedFollowUpIndex as text, so position 2 sends "2". It is
        // replaced by null unless a duration has been chosen.
        RequestBody followUpdays = RequestBody.create(MultipartBody.FORM, selectedFollowUpIndex + "");
        MultipartBody.Part profileFile = MultipartBody.Part.createFormData("prescription_image", imageFile.getName(), fbody);
        // Both success and error continue to requestAccountStatus, with the failed flag set to
        // false and true respectively.
        ApiCallHelper.call(ApiCallHelper.getClientMultipart(context).create(ApiService.class).uploadPrescription(visitId, profileFile, !hasFollowUpDuration ? null : followUpdays, null), success -> requestAccountStatus(false), (errorBody, message) -> requestAccountStatus(true));
    }

    /**
     * If boolean "j" in preferences "A" is false, the account status is fetched first and the
     * result is shown from the success callback; otherwise the result is shown at once. The
     * fetched boolean is not used.
     */
    public final void requestAccountStatus(boolean isFailed) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("A", Context.MODE_PRIVATE);
        if (!sharedPreferences.getBoolean("j", false))
            DoctorService.getInstance(context).getAccountStatus(new DoctorService.PrescriptionApiListener() {
                @Override
                public void onGetAccountStatusSuccess(boolean body) {
                    showUploadResult(isFailed);
                }
            });
        else showUploadResult(isFailed);

    }

    /**
     * On success, the loader is replaced by the green tick and the back-to-queue button; on
     * failure, navigateToDashboard runs immediately instead.
     */
    public final void showUploadResult(boolean is_failed) {
        if (!is_failed) {
            txtUploadingPrescription.setText(context.getString(R.string.prescription_successfully_uploaded));
            imgLoading.setVisibility(View.GONE);
            imgGreenTick.setVisibility(View.VISIBLE);
            btnBackToQueue.setVisibility(View.VISIBLE);
        } else navigateToDashboard();
    }

    /**
     * Unsubscribes all channels before calling invokeActivityAndFinish for DashboardActivity with
     * extras "h"=1 and "ab"="X".
     */
    public final void navigateToDashboard() {
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).unsubscribeAllChannels();
            ((DashboardActivity) getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h", 1, "ab", "X");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 100 with RESULT_OK; the picker returns the image Uri under the
        // extra "path".
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    prescriptionBitmap = ImageUtils.getBitmap(
                            context.getContentResolver(),
                            (Uri) data.getParcelableExtra("path"));
                    // With no decodable bitmap, the take-picture prompt comes back, the delete and
                    // retake controls hide, and Submit is disabled.
                    if (null == prescriptionBitmap) {
                        ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                        imgDoc.setVisibility(View.VISIBLE);
                        txtTakePicture.setVisibility(View.VISIBLE);
                        imgDelete.setVisibility(View.GONE);
                        llRetake.setVisibility(View.GONE);
                        disableSubmitButton();
                        return;
                    }
                    // Rotation is corrected from the same Uri and the bitmap is scaled with 1000
                    // by 1000 limits before it is saved, so the saved file matches the preview.
                    prescriptionBitmap = ImageUtils.rotateImageIfRequired(
                            context.getContentResolver(),
                            prescriptionBitmap,
                            (Uri) data.getParcelableExtra("path"));
                    prescriptionBitmap = ImageUtils.scaleBitmap(prescriptionBitmap, 1000, 1000);
                    imgPrescription.setVisibility(View.VISIBLE);
                    imgPrescription.setImageBitmap(prescriptionBitmap);
                    prescriptionPath = ImageUtils.saveImage(context, prescriptionBitmap);
                    btnTakePhoto.setVisibility(View.GONE);
                    imgDoc.setVisibility(View.GONE);
                    txtTakePicture.setVisibility(View.GONE);
                    imgDelete.setVisibility(View.VISIBLE);
                    llRetake.setVisibility(View.VISIBLE);
                    // Submit enable rule. If follow-up is shown, both a chosen duration and a
                    // saved path are needed. If follow-up is hidden, a saved path alone is enough.
                    // If followUpVisible is still null, Submit is never enabled here. For example,
                    // with follow-up shown and no duration yet, the method returns early and
                    // onFollowUpDurationSelected enables Submit later.
                    if (followUpVisible != null && followUpVisible) {
                        if (!hasFollowUpDuration || prescriptionPath == null || prescriptionPath.isEmpty()) {
                            return;
                        }
                    }//for follow_up_duration screen, no need to check "hasFollowUpDuration"
                    else if (followUpVisible == null || prescriptionPath == null || prescriptionPath.isEmpty()) {
                        return;
                    }
                    enableSubmitButton();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                    prescriptionPath = "";
                    imgPrescription.setVisibility(View.GONE);
                    imgDoc.setVisibility(View.VISIBLE);
                    txtTakePicture.setVisibility(View.VISIBLE);
                    imgDelete.setVisibility(View.GONE);
                    llRetake.setVisibility(View.GONE);
                    btnTakePhoto.setVisibility(View.VISIBLE);
                    disableSubmitButton();
                }
            }
        }
    }

    /**
     * The blue tint and the enabled state always change together, and disableSubmitButton reverses
     * both with light grey.
     */
    public final void enableSubmitButton() {
        FormatUtils.setDrawableColorFilter(context, btnSubmit.getBackground(), R.color.color_blue);
        btnSubmit.setEnabled(true);
    }

    public final void disableSubmitButton() {
        FormatUtils.setDrawableColorFilter(context, btnSubmit.getBackground(), R.color.color_light_grey);
        btnSubmit.setEnabled(false);
    }

    /**
     * Also records the choice in followUpVisible, which onActivityResult consults before enabling
     * Submit.
     */
    public final void setFollowUpVisible(boolean visible) {
        followUpVisible = visible;
        if (visible) {
            followUpDurationLayout.setVisibility(View.VISIBLE);
        } else {
            followUpDurationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true while the uploading overlay or the withdraw-details panel is visible, and false
     * otherwise.
     */
    @Override
    public boolean onBackPressed() {
        return uploadingLayout.getVisibility() == View.VISIBLE || clAddWithdrawDetails.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClickClose(int id) {

    }

    @Override
    public void onClickImage(int index, Object item) {
        layoutDownloadPreviewRoot.setVisibility(View.VISIBLE);
        String dateString = null;
        try {
            // Keeps the part of createdAt before its first space. If there is no space, indexOf
            // gives -1 and substring throws; the exception is caught and the title is left null.
            dateString = queueItem.createdAt.substring(0, queueItem.createdAt.indexOf(" "));
            dateString = DateTimeUtils.getDateInDisplayFormat(dateString, 1, context);
        } catch (Exception e) {
            e.printStackTrace();
            dateString = null;
        }
        if (item instanceof String) {
            String url = (String) item;
            String label = context.getString(R.string.patient_queue_attachment_from_patient);
            String title = dateString;
            int currentAttachmentIndex = attachmentIndex;
            // Reads queueItem outside any try block, and sets visitId to the visit that owns the
            // tapped attachment.
            int visitID = queueItem.id;
            this.layoutDownloadPreviewRoot.setVisibility(View.VISIBLE);
            this.attachmentIndex = currentAttachmentIndex;
            this.visitId = visitID;
            if (getActivity() != null) {
                ((DashboardActivity) getActivity()).hideTopBar();
                ((DashboardActivity) getActivity()).hideBottomNav();
            }
            txtLoading.setVisibility(View.VISIBLE);
            txtPrescriptionTitle.setText(title);
            // A null or empty url clears attachmentUrl, so a later permission grant shows the
            // no-prescription toast instead of downloading.
            if (url != null && !url.isEmpty()) {
                attachmentUrl = url;
                txtDateOfPrescription.setText(label);
                try {
                    ((GlideRequests) Glide.with(context)).asDrawable().load(url)
                            .diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.img_not_available)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    txtLoading.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    txtLoading.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(imgLastPrescription);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                attachmentUrl = "";
            }
        }
    }

    /**
     * Acts only when all permissions are granted. It then downloads the previewed attachment as a
     * bitmap into a PrescriptionDownloadTarget that is handed this fragment; with no url, it shows
     * a toast.
     */
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            if (attachmentUrl != null && !attachmentUrl.isEmpty()) {
                PrescriptionDownloadTarget target = new PrescriptionDownloadTarget(this);
                try {
                    ((GlideRequests) Glide.with(context)).asBitmap().load(attachmentUrl)
                            .diskCacheStrategy(DiskCacheStrategy.DATA).into(target);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastHelper.success(context, context.getString(R.string.message_no_prescription_available));
            }
        }
    }

    /** A follow-up period is chosen: with a prescription image (or none needed) the upload can be sent. */
    @Override
    public void onFollowUpDurationSelected(int position) {
        // On the follow-up-only screen, Submit is enabled at once. On a screen that requires an
        // image, a path of "" keeps Submit disabled until onActivityResult saves a picked image.
        selectedFollowUpIndex = position;
        hasFollowUpDuration = true;
        if (!isPrescriptionRequired || (prescriptionPath != null && !prescriptionPath.isEmpty())) {
            enableSubmitButton();
        }
    }

    /** After the withdraw-details prompt (added later or now): the upload's result shows. */
    public final void proceedAfterWithdrawPrompt(boolean isFailed) {
        // Passes the failed flag straight to showUploadResult, so success shows the overlay and
        // failure returns to the dashboard.
        showUploadResult(isFailed);
    }
}
