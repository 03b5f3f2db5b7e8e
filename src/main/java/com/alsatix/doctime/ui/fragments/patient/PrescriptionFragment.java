/*
 * Shows a patient the result of a finished consultation: the doctor's name and picture, then the
 * prescription and any follow-up date once the visit details report it as uploaded. init fills the
 * header from the arguments, reads the visit id from stored preferences and starts a PollTimer.
 * getPrescription asks PatientService for the visit details. On success it cancels the timer and,
 * when the prescription is uploaded, sets prescriptionId, prescriptionUrl and isPdf, renders them
 * and clears the stored visit. Those fields are read later by the download path (Dexter permission
 * check, then onPermissionsChecked) and by the rating screen opened from onClickGreat.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.PdfLoader;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;
import com.alsatix.doctime.utilities.WordLinkUtils;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.klinker.android.link_builder.LinkBuilder;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.glide.GlideRequests;
import api.PatientService;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.utils.DateUtils;
import com.alsatix.doctime.utilities.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class PrescriptionFragment extends BaseFragment implements WordLinkUtils.OnLinkClickListener, MultiplePermissionsListener {

    // Passed as the third argument of the avatar generator call in init.
    public static final int NO_VALUE = 0;
    @BindView(R.id.prescription_loading_layout)
    public ConstraintLayout prescriptionLoadingLayout;
    @BindView(R.id.prescription_layout)
    public ConstraintLayout prescriptionLayout;
    // doctorId comes from the "did" argument. visitId comes from the stored visit and stays 0 when
    // none is stored. Both are forwarded to the rating screen.
    public int doctorId, visitId;
    public String doctorName, doctorPicture;
    public LoadingDialog loadingDialog;
    // Kept so handleBack can dismiss the indefinite download snackbar.
    public Snackbar downloadSnackbar;
    @BindView(R.id.cl_follow_up)
    public ConstraintLayout clFollowUp;
    @BindView(R.id.cl_prescription_pdf)
    public ConstraintLayout clPrescriptionPdf;
    @BindView(R.id.img_loader_gif)
    public ImageView imgLoaderGif;
    @BindView(R.id.img_doctor)
    public CircleImageView imgDoctor;
    @BindView(R.id.img_prescription)
    public ImageView imgPrescription;
    @BindView(R.id.img_download)
    public ImageView imgDownload;
    @BindView(R.id.pdf_view)
    public PDFView pdfView;
    @BindView(R.id.pdf_view_1)
    public PDFView pdfView1;
    @BindView(R.id.txt_doctor_uploading)
    public TextView txtDoctorUploading;
    @BindView(R.id.txt_doctor_name)
    public TextView txtDoctorName1;
    @BindView(R.id.txt_uploading_doctor_name)
    public TextView txtDoctorName2;
    @BindView(R.id.txt_no_prescription_is_provided)
    public TextView txtNoPrescription;
    @BindView(R.id.txt_note)
    public TextView txtNote;
    @BindView(R.id.txt_past_consultation)
    public TextView txtPastConsultation;
    @BindView(R.id.txt_loading)
    public TextView txtLoading;
    @BindView(R.id.txt_date)
    public TextView txtFollowUpdate;
    @BindView(R.id.days)
    public TextView txtFollowUpAfterDays;
    @BindView(R.id.txt_you_will_receive)
    public TextView txtYouWillReceive;
    // These four are set only in getPrescription's success path. Until then the URL is null, the
    // id is 0 and isPdf is false.
    public String prescriptionUrl;
    public int prescriptionId;
    public boolean isPdf;
    // Once true, getPrescription sends no further requests.
    public boolean prescriptionUploaded;
    // Null means no timer is running. It is cancelled on every response and in onDestroyView.
    public CountDownTimer pollTimer;


    @Override
    public int getContentView() {
        return R.layout.fragment_prescription;
    }

    @Override
    public void init(Bundle args) {
        // The cast assumes the host activity is a DashboardActivity.
        if (getActivity() != null) ((DashboardActivity) getActivity()).hideBottomNav();

        // Arguments must be present. A missing "did" reads as 0, and missing strings read as null.
        doctorId = getArguments().getInt("did");
        doctorName = getArguments().getString("dn");
        doctorPicture = getArguments().getString("dp");

        loadingDialog = new LoadingDialog(context, false, getString(R.string.loading));


        // Starts in the loading state with the prescription layout hidden.
        prescriptionLoadingLayout.setVisibility(VISIBLE);
        prescriptionLayout.setVisibility(GONE);

        // The name may also arrive as the literal text "null", which is treated like an absent
        // name.
        if (doctorName == null || doctorName.isEmpty() || doctorName.equals("null")) {
            txtDoctorName1.setText(getString(R.string.n_a));
            txtDoctorName2.setText(getString(R.string.n_a));
        } else {
            txtDoctorName1.setText(doctorName);
            txtDoctorName2.setText(doctorName);
        }

        // A generated avatar, 128 in size and built from the doctor's name, is used when the
        // picture fails to load.
        ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(
                context,
                imgDoctor,
                doctorPicture,
                com.avatarfirst.avatargenlib.AvatarGenerator.avatarImage(context, 128, NO_VALUE,
                        doctorName, 700)
        );

        ImageLoader.INSTANCE.loadImage(context, imgLoaderGif, R.raw.gif_loader);

        // With no stored visit, or an id of 0 or below, visitId keeps its default of 0 and only an
        // error is logged.
        if (AppPreferences.getVisit(context) != null && AppPreferences.getVisit(context).id > 0) {
            visitId = AppPreferences.getVisit(context).id;
        } else {
            Log.e("Q#_", "visit id not found in prescription fragment");
        }

        // Target fragment for the "my consultations" link. A click reaches
        // onLinkClickLoadFragment, which adds it with tag "O".
        Fragment recentConsultationFragment = new RecentConsultationFragment();
        recentConsultationFragment.setArguments(new Bundle());

        LinkBuilder linkBuilder = LinkBuilder.on(txtYouWillReceive).addLinks(WordLinkUtils.createWordLink(
                getString(R.string.my_consultations),
                getResources().getColor(R.color.color_sky_button),
                true,
                true,
                this,
                recentConsultationFragment,
                "O"
        ));
        linkBuilder.build();

        // Hands this fragment, the layout and the storage message to the base class's permission
        // setup, which onClickDownloadPrescription relies on.
        initPermissionListener(prescriptionLoadingLayout, this,
                context.getString(R.string.message_storage_permission_for_pdf));

        // 2 * 60 * 1000 = 120000 and 1000 are the timer's two time arguments.
        pollTimer = new PollTimer(this, 2 * 60 * 1000, 1000).start();
    }

    @Override
    public boolean onBackPressed() {
        return handleBack();
    }

    @Override
    public void onDestroyView() {
        // Stops polling once the view is gone, so no request starts for a destroyed view.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        super.onDestroyView();
    }

    // Order matters. An open full-screen PDF panel is closed first and consumes the back press.
    // Otherwise the snackbar is dismissed and the back stack is popped. Only without a fragment
    // manager does it switch to the home screen and return false.
    public final boolean handleBack() {
        if (clPrescriptionPdf.getVisibility() == VISIBLE) {
            clPrescriptionPdf.setVisibility(GONE);
            return true;
        }

        if (downloadSnackbar != null && downloadSnackbar.isShown())
            downloadSnackbar.dismiss();

        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }
        replaceScreen(PatientHomeFragment.newInstance(), "N");
        return false;
    }

    // The message is formatted with the file name and directory. The indefinite snackbar stays
    // until dismissed, and its "View" action opens the same path through ViewPdfListener.
    public final void showDownloadSnackbar(String pdfParentDirectory, String fileName) {
        String messageDownloadSuccess = getString(R.string.message_pdf_download_success, fileName, pdfParentDirectory);
        downloadSnackbar = Snackbar.make(prescriptionLoadingLayout, messageDownloadSuccess, Snackbar.LENGTH_INDEFINITE);
        downloadSnackbar.setAction(getString(R.string.btn_view), new ViewPdfListener(this, pdfParentDirectory, fileName));
        downloadSnackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue));
        downloadSnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.color_white));
        downloadSnackbar.show();
    }

    @Override
    public void onLinkClickLoadFragment(Fragment fragment, String tag) {
        addScreen(fragment, tag);
    }

    // Dialog links are ignored.
    @Override
    public void onLinkClickLoadDialog(androidx.fragment.app.DialogFragment dialogFragment, String tag) {
    }

    // Below Android 10 this does nothing unless every permission was granted. From Android 10 it
    // proceeds regardless, since only the app-specific directory is written.
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Before Android 10, if any permission is denied, nothing happens. From Android 10 the
        // app-specific directory needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || report.areAllPermissionsGranted()) {
            if (isPdf) {
                // Pdf Url
                loadingDialog.dialog.show();
                try {
                    // For example, prescriptionId 57 gives "Prescription_57.pdf".
                    String pdfFileName = "Prescription_" + prescriptionId + ".pdf";

                    // Android 10 and later use the app-specific external files directory, and
                    // earlier versions use the shared storage root. Both end in "/", so directory
                    // + name forms the path. A detached fragment makes requireNonNull throw, which
                    // the catch below handles.
                    String pdfParentDirectory = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            ? Objects.requireNonNull(getActivity()).getExternalFilesDir(null).toString() + "/DocTime/Prescriptions/"
                            : Environment.getExternalStorageDirectory().toString() + "/DocTime/Prescriptions/";

                    com.downloader.request.DownloadRequestBuilder request = new com.downloader.request.DownloadRequestBuilder(prescriptionUrl, pdfParentDirectory, pdfFileName);
                    new com.downloader.request.DownloadRequest(request).start(new PdfDownloadCallback(this, pdfParentDirectory, pdfFileName));

                } catch (Exception e) {
                    e.printStackTrace();
                    // Here the dialog is closed only when starting the download throws.
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                }

            } else {
                // Image Url
                if (prescriptionUrl != null && !prescriptionUrl.isEmpty()) {
                    // The bitmap goes to ImageTargetCallback instead of a view.
                    loadingDialog.dialog.show();
                    ImageTargetCallback target = new ImageTargetCallback(this);
                    try {
                        ((GlideRequests) Glide.with(context))
                                .asBitmap()
                                .load(prescriptionUrl)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(target);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no URL, a toast is shown instead of a download.
                    ToastHelper.success(context, context.getString(R.string.message_no_prescription_available));
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void showPrescription(boolean prescriptionExists, String prescriptionUrl) {
        if (prescriptionExists) {
            txtNoPrescription.setVisibility(GONE);
            txtDoctorUploading.setVisibility(VISIBLE);
            txtDoctorName2.setVisibility(VISIBLE);
            txtNote.setVisibility(VISIBLE);
            txtPastConsultation.setVisibility(VISIBLE);
            imgDownload.setVisibility(VISIBLE);

            if (isPdf) {
                pdfView.setVisibility(VISIBLE);
                imgPrescription.setVisibility(GONE);
                // Releases any previously loaded document before the new one is loaded.
                pdfView.recycle();
                // The layout's pdf_view must be a CustomPdfView, or this cast throws.
                PdfLoader.loadPdfFromUrl(prescriptionUrl, (CustomPdfView) pdfView, txtLoading);
            } else {
                pdfView.setVisibility(GONE);
                imgPrescription.setVisibility(VISIBLE);
                RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        txtLoading.setVisibility(GONE);
                        // Hides the loading text and retries the same URL after 100 ms. Returning
                        // false lets Glide show the img_not_available error image.
                        new Handler().postDelayed(new RetryImageLoadRunnable(PrescriptionFragment.this, prescriptionUrl), 100);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        txtLoading.setVisibility(GONE);
                        // Returning false lets Glide put the drawable into the view itself.
                        return false;
                    }
                };
                try {
                    ((GlideRequests) Glide.with(context))
                            .asDrawable()
                            .load(prescriptionUrl)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.img_not_available)
                            .listener(listener)
                            .into(imgPrescription);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The no-prescription state hides the details and the download button but leaves
            // pdfView's visibility as it was.
            txtNoPrescription.setVisibility(VISIBLE);
            txtDoctorUploading.setVisibility(GONE);
            txtDoctorName2.setVisibility(GONE);
            txtNote.setVisibility(GONE);
            txtPastConsultation.setVisibility(GONE);
            imgPrescription.setVisibility(GONE);
            imgDownload.setVisibility(GONE);
            txtLoading.setVisibility(GONE);
        }
    }

    @OnClick({R.id.img_back_button})
    void onClickPdfBack() {
        handleBack();
    }

    @OnClick(R.id.img_download)
    void onClickDownloadPrescription() {
        // The result reaches the listener prepared by initPermissionListener in init.
        Dexter.withActivity(getActivity()).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(permissionListener).check();
    }

    @OnClick(R.id.btn_great)
    void onClickGreat() {
        // Passes the doctor, visit and prescription data on to the rating screen. For example,
        // prescriptionId 57 gives "pref" = "P_57".
        Bundle bundle = new Bundle();
        Fragment ratingFragment = new RatingFragment();
        bundle.putInt("did", doctorId);
        bundle.putInt("vid", visitId);
        bundle.putString("dn", doctorName);
        bundle.putString("dp", doctorPicture);
        bundle.putString("purl", prescriptionUrl);
        bundle.putString("pref", "P_" + prescriptionId);
        ratingFragment.setArguments(bundle);
        replaceScreen(ratingFragment, "AE");
    }


    // Does nothing once a prescription has been recorded as uploaded.
    public void getPrescription() {
        Log.d("Q#_", "getPrescription; isPrescriptionConcluded: " + prescriptionUploaded);

        if (!prescriptionUploaded) {
            PatientService.getInstance( context).getVisitDetails(visitId, new ApiCallbacks.ResponseListener() {
                @Override
                public void onSuccess(String message, String response) {
                    // Every response cancels the timer first. In the success path nothing restarts
                    // it, so polling ends after any successful reply.
                    if (pollTimer != null) {
                        pollTimer.cancel();
                        pollTimer = null;
                    }

                    try {
                        JSONObject jsonResponse = new JSONObject(response);

                        // A missing flag or a value other than 1 leaves all state unchanged.
                        if (jsonResponse.has("is_prescription_uploaded")) {
                            if (jsonResponse.getInt("is_prescription_uploaded") != 1) {
                                Log.e("Q#_PRES", "pres not uploaded");
                            } else {
                                prescriptionUploaded = true;
                                Log.e("Q#_PRES", "pres uploaded");
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new UiRefreshRunnable(PrescriptionFragment.this));
                                }

                                if (!jsonResponse.isNull("prescription") && !jsonResponse.getJSONObject("prescription").isNull("media")) {
                                    Log.e("Q#_PRES", "pres not null");
                                    // Falls back to visitId when the prescription has no "id".
                                    prescriptionId = jsonResponse.getJSONObject("prescription").optInt("id", visitId);
                                    prescriptionUrl = jsonResponse.getJSONObject("prescription").getJSONObject("media").getString("src");
                                    // isPdf is true only when the media type is exactly "pdf". It
                                    // must be set before showPrescription reads it.
                                    isPdf = jsonResponse.getJSONObject("prescription").getJSONObject("media").getString("type").equals("pdf");
                                    showPrescription(true, prescriptionUrl);
                                } else {
                                    Log.e("Q#_PRES", "pres null");
                                    showPrescription(false, "");
                                }

                                // The follow-up date is today plus the given days. For example, 7
                                // shows the date a week ahead and "7 days later.".
                                if (!jsonResponse.isNull("follow_up_within_day")) {
                                    int followUpDays = jsonResponse.getInt("follow_up_within_day");
                                    clFollowUp.setVisibility(VISIBLE);
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    Calendar c = Calendar.getInstance();
                                    // Adding to DAY_OF_MONTH rolls over into later months and
                                    // years.
                                    c.add(Calendar.DAY_OF_MONTH, followUpDays);
                                    String actualDate = sdf.format(c.getTime());
                                    txtFollowUpdate.setText(DateUtils.getDateInDisplayFormat(actualDate, 1));
                                    txtFollowUpAfterDays.setText(followUpDays + " days later.");
                                } else {
                                    clFollowUp.setVisibility(GONE);
                                }

                                // The consultation is treated as finished here. After clearVisit,
                                // a later init finds no stored visit and visitId stays 0.
                                if (getActivity() != null) {
                                    ((DashboardActivity) getActivity()).unsubscribeAllChannels();
                                }

                                AppSession.getInstance().sessionVisible = false;
                                AppPreferences.clearVisit(context);
                            }
                        }

                    } catch (JSONException e) {
                        // A parse error stops at the failing field. Values set before it stay, and
                        // the timer is already cancelled.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String message, String response) {
                    if (pollTimer != null) {
                        pollTimer.cancel();
                        pollTimer = null;
                    }
                    // No new timer is started once the view is gone.
                    if (getView() == null) return;
                    // Restart polling after a failed request
                    pollTimer = new PollTimer(PrescriptionFragment.this, 2 * 60 * 1000, 1000).start();
                }
            });
        }


    }

    // Loads the saved file into the second PDF view. The directory must end with "/", as the paths
    // built in onPermissionsChecked do. Errors are only printed.
    public final void loadPdfFromFile(String pdfParentDirectory, String fileName, boolean isDialogOpened) {
        try {
            Uri resultUri = Uri.fromFile(new File(pdfParentDirectory + fileName));
            System.out.println(resultUri.getPath());
            // Releases any document the second PDF view showed before.
            pdfView1.recycle();
            pdfView1.fromUri(resultUri).load();

            // The snackbar appears only when the caller passes true.
            if (isDialogOpened) showDownloadSnackbar(pdfParentDirectory, fileName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // No rationale is shown, and the token is left untouched.
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    }

}
