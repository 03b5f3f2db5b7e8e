/*
 * Runs the screen for booking a follow-up to an earlier visit. init hides the dashboard bars,
 * shows a loading dialog, fills the reason spinner from the local database and sends a GET for the
 * visit's follow-up data, handing the response to VisitFollowUpCallback. The static helpers
 * loadVisitFee, bindDoctorInfo and bindPatientInfo take the fragment and fill its views from the
 * visitDetails and patientDetails fields. Photo and PDF attachments live both in the two adapters
 * and in the AppSession lists, which are kept in step by index. onResume rebuilds the adapters
 * from the session lists, and the back press empties those lists. onResume and
 * refreshAttachmentViews use the adapters and list that init creates, so init has to run first.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.HintUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.enums.BooleanResult;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.LocalDatabase;
import app.attachment.model.Attachment;
import com.alsatix.doctime.models.ModelConsultation;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelVisit;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import api.PatientService;
import app.network.StringRequestCallback;
import com.alsatix.doctime.utilities.FileUtils;
import com.alsatix.doctime.utilities.ImageUtils;
import com.alsatix.doctime.ui.adapters.PdfAttachmentAdapter;
import app.adapters.AttachmentAdapter;
import app.dialogs.LoadingDialog;
import app.listeners2.ItemClickListener;
import com.avatarfirst.avatargenlib.AvatarGenerator;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the click listener for both attachment adapters and for item results. Its public fields
 * hold bound views plus state that the static helpers and callbacks write from outside the
 * instance.
 */
@SuppressLint({"NonConstantResourceId", "ResourceType", "SetTextI18n"})
public class FollowUpFragment extends BaseFragment
        implements AttachmentAdapter.AttachmentClickListener,
        PdfAttachmentAdapter.PdfAttachmentListener, ItemClickListener {
    // lockActions makes this button unclickable, and showFee switches its label between the
    // see-doctor and pay-now strings.
    @BindView(R.id.btn_proceed_next)
    public Button btnNext;

    @BindView(R.id.img_arrow_)
    public ImageView imgArrow;
    @BindView(R.id.img_patient)
    public ImageView imgPatient;
    @BindView(R.id.img_doctor)
    public ImageView imgDoctor;
    // Bound to the prescription image id but used by showPreview to show a picked bitmap.
    @BindView(R.id.img_prescription)
    public ImageView imgAttachment;

    @BindView(R.id.txt_doctor_name)
    public TextView txtDoctorName;
    @BindView(R.id.txt_degree_name)
    public TextView txtDegreeName;
    @BindView(R.id.txt_doc_consultation_fee)
    public TextView txtDocConsultationFee;
    @BindView(R.id.txt_doc_follow_up_fee)
    public TextView txtDocFollowUpFee;
    @BindView(R.id.txt_patient_name)
    public TextView txtPatientName;
    @BindView(R.id.txt_follow_up_fee)
    public TextView txtFollowUpFee;
    @BindView(R.id.tv_incl_vat)
    public TextView tvInclVat;
    @BindView(R.id.txt_title_last_prescription)
    public TextView txtPreviewTitle;
    @BindView(R.id.txt_date)
    public TextView txtDate;
    @BindView(R.id.txt_loading)
    public TextView txtLoading;

    @BindView(R.id.ll_fee)
    public LinearLayout llFee;
    @BindView(R.id.ll_photos)
    public LinearLayout llPhotos;
    @BindView(R.id.ll_pdfs)
    public LinearLayout llPdf;
    @BindView(R.id.ll_btn_download)
    public LinearLayout llDownload;

    @BindView(R.id.et_patient_age_years)
    public EditText etAgeYears;
    @BindView(R.id.et_patient_age_months)
    public EditText etAgeMonths;
    @BindView(R.id.et_patient_weight)
    public EditText etWeight;
    @BindView(R.id.et_briefly_description)
    public EditText etDescription;

    @BindView(R.id.spinner_main_reason)
    public DTSpinner spinnerMainReason;

    @BindView(R.id.pdf_view_1)
    public PDFView pdfView;

    @BindView(R.id.cl_attach_photo)
    public ConstraintLayout clAttachPhoto;
    // Bound to the layout_root id. showPreview shows this overlay for a preview and hides it when
    // called with isPreview false.
    @BindView(R.id.layout_root)
    public ConstraintLayout clAttachmentPreview;

    @BindView(R.id.rv_attachments)
    public RecyclerView rvAttachments;
    @BindView(R.id.rv_pdf_attachments)
    public RecyclerView rvPdfAttachments;

    @BindView(R.id.input_patient_age_years)
    public TextInputLayout tlAgeYears;
    @BindView(R.id.input_patient_weight)
    public TextInputLayout tlWeight;

    // Both adapters are created in init and fed again from AppSession in onResume.
    public AttachmentAdapter photoAdapter;
    public PdfAttachmentAdapter pdfAdapter;
    public LinearLayoutManager photoLayoutManager, pdfLayoutManager;

    // Shown in init, and closed only through dismissDialog.
    public LoadingDialog progressDialog;

    public boolean isLoaded;
    // Only lockActions sets these two flags, and it sets both together. dismissDialog needs both
    // to be true.
    public boolean requestsDone;
    public boolean requestFailed;
    public String doctorNameText, doctorPhotoUrl, degreeText, doctorFeeText, vatText;
    public String patientNameText, patientAgeText, patientWeightText;
    public String reasonText;
    public String pdfUriText, pdfNameText, pdfSizeText;
    // A value of exactly 0 makes showFee show the free label instead of an amount.
    public double followUpFee;
    public Double followUpFeeAmount, minFeeAmount, maxFeeAmount;

    public int selectedCount;
    public int visitId;
    public ModelDoctor visitDetails;
    public ModelPatient patientDetails;
    // bindDoctorInfo assigns this twice, so after binding it holds the getConsultationFees(true)
    // result. Only index 0 is ever read.
    public float[] consultationFees;
    public ArrayAdapter<String> reasonAdapter;

    // Created in init, emptied on every onResume and appended to by addAttachment, one part per
    // file.
    public ArrayList<MultipartBody.Part> attachmentParts;
    public int pendingCount;
    // Set by bindDoctorInfo to the doctor id, or to the user id when the doctor id is not
    // positive.
    public int feeId;

    // Stores the visit id under "pvid", the key init reads back.
    public static FollowUpFragment newInstance(int visitId) {
        Bundle bundle = new Bundle();
        FollowUpFragment fragment = new FollowUpFragment();
        bundle.putInt("pvid", visitId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_follow_up;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //hide header and bottom nav
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideBottomNav();
            ((DashboardActivity) getActivity()).hideTopBar();
        }

        // Adds a " *" suffix to the hints of the age and weight fields.
        HintUtils.setUpHintColor(tlAgeYears, " *");
        HintUtils.setUpHintColor(tlWeight, " *");

        // getArguments is only non-null when the fragment was built through newInstance. Without
        // it this line throws.
        visitId = getArguments().getInt("pvid");

        progressDialog = new LoadingDialog(context, false, getString(R.string.loading));
        // The dialog stays up until dismissDialog finds both requestsDone and requestFailed set.
        progressDialog.dialog.show();

        //init spinner
        reasonAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_list_item, LocalDatabase.getInstance(context).getItemsInColumn("visit_reasons", "name"));
        spinnerMainReason.setAdapter(reasonAdapter);
        spinnerMainReason.spinnerSetup(getResources().getString(R.string.hint_main_reason_for_visit), 12, context, false, true);
        // The listener gets a reference to this fragment so that it can react to the reason
        // selection.
        spinnerMainReason.setClickListener(new ReasonSelectListener(this));

        //get details
        int previousVisitId = visitId;
        PatientService requestHandler = PatientService.getInstance(context);
        VisitFollowUpCallback callback = new VisitFollowUpCallback(this);
        // Builds the URL from the base path, the id and a suffix. For example, visit 42 gives
        // url("patients/visits/") + "42/follow-up". StringRequestCallback wraps the fragment's
        // callback, which receives the response.
        requestHandler.doStringRequest(requestHandler.url("patients/visits/") + previousVisitId + "/follow-up", Request.Method.GET, "CT", requestHandler.getHeaders(requestHandler.getContext()), false, new StringRequestCallback(requestHandler, callback));

        attachmentParts = new ArrayList<>();

        photoLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pdfLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        photoAdapter = new AttachmentAdapter(context, R.layout.row_attachment_photo, this, true);
        pdfAdapter = new PdfAttachmentAdapter(context, R.layout.row_attachment_pdf, this);

        // Turning off nested scrolling lets the enclosing scroll view handle the gestures. The
        // fixed-size hint tells RecyclerView that item changes do not change its own size.
        rvAttachments.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvAttachments.setNestedScrollingEnabled(false);
        rvAttachments.setHasFixedSize(true);
        rvAttachments.setLayoutManager(photoLayoutManager);
        rvAttachments.setAdapter(photoAdapter);

        rvPdfAttachments.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvPdfAttachments.setNestedScrollingEnabled(false);
        rvPdfAttachments.setHasFixedSize(true);
        rvPdfAttachments.setLayoutManager(pdfLayoutManager);
        rvPdfAttachments.setAdapter(pdfAdapter);

        // Hides the photo and PDF sections while the adapters are still empty.
        refreshAttachmentViews();
    }

    // Dismisses only when both flags are true and a dialog is actually showing. In this file that
    // happens only after lockActions.
    public final void dismissDialog() {
        if (requestsDone && requestFailed)
            if (progressDialog != null) if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    // Sets both flags so that a following dismissDialog call closes the loader. It also stops the
    // button, the photo area and the two images from reacting to taps.
    public final void lockActions() {
        requestsDone = requestFailed = true;
        btnNext.setClickable(false);
        clAttachPhoto.setClickable(false);

        imgArrow.setEnabled(false);
        imgDoctor.setEnabled(false);

        // Removing the listeners, not just disabling the views, makes sure a tap runs no handler.
        imgArrow.setOnClickListener(null);
        imgDoctor.setOnClickListener(null);
    }

    // Asks for the "returning" fee of the given visit. Ids that are not positive are sent as null
    // instead of 0; for example, specialFeeSpecialityId 5 is sent as 5, but 0 is sent as null.
    // isSpecialFee becomes 1 or 0. The success and error callbacks hold the fragment. A null visit
    // skips the call, locks the screen and closes the loader.
    public static void loadVisitFee(FollowUpFragment fragment, ModelVisit visit) {
        if (visit != null) {
            ApiService apiService = ApiCallHelper.getClientMultipart(fragment.context).create(ApiService.class);
            Integer packageId = visit.specialFeeSpecialityId > 0 ? Integer.valueOf(visit.specialFeeSpecialityId) : null;
            Integer couponId = visit.personId > 0 ? Integer.valueOf(visit.personId) : null;
            ApiCallHelper.call(apiService.getVisitFee(visit.doctorId, visit.isSpecialFee ? 1 : 0, packageId, "returning",
                    visit.id, visit.isSomeoneElse, couponId, null, null),
                    new VisitFeeSuccessCallback(fragment, visit), new VisitFeeErrorCallback(fragment));
        } else {
            // lockActions must come before dismissDialog, because the dismissal depends on the
            // flags it sets.
            fragment.lockActions();
            fragment.dismissDialog();
        }
    }

    public static void bindDoctorInfo(FollowUpFragment fragment) {
        ModelDoctor visitDetails = fragment.visitDetails;

        // fall back to the user's id when the doctor has none
        fragment.feeId = visitDetails.id > 0 ? visitDetails.id : visitDetails.user.userId;

        // The name and photo start empty, so if neither the doctor nor the user has a name, the
        // name view is set to "" and the load gets an empty URL.
        String doctorNameText = "";
        String doctorPhotoUrl = "";
        // Prefers the doctor's own name and photo. The linked user's values are used only when the
        // doctor's name is null or empty.
        if (visitDetails.name != null && !visitDetails.name.isEmpty()) {
            doctorNameText = visitDetails.name;
            doctorPhotoUrl = visitDetails.photo;

        } else if (visitDetails.user != null) {
            if (visitDetails.user.name != null && !visitDetails.user.name.isEmpty()) {
                doctorNameText = visitDetails.user.name;
                doctorPhotoUrl = visitDetails.user.photo;
            }
        }

        fragment.txtDoctorName.setText(doctorNameText);
        // load image with glide
        ImageView target = fragment.imgDoctor;
        Context context = fragment.context;
        // A generated avatar based on the name becomes the error drawable, shown when the photo
        // cannot be loaded.
        BitmapDrawable errorPlaceHolder = AvatarGenerator.avatarImage(context, 128, 0, doctorNameText, 700);
        try {
            // Casts to the app's generated GlideRequests and GlideRequest types. Any exception is
            // printed and swallowed, so the fee and degree binding below still runs.
            RequestBuilder<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
            request.load(doctorPhotoUrl);
            ((GlideRequest<Drawable>) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorPlaceHolder).into(target);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // display fee here
        String vatText = AppSession.vatPercentage.isEmpty() ? context.getString(R.string.label_plus_vat) :
                context.getString(R.string.fmt_vat, AppSession.vatPercentage);

        // Both the fee views and this check read the consultation object directly.
        ModelConsultation doctorFee = visitDetails.consultation;
        // The consultation fee text is set only when the standard fee is positive. It uses index 0
        // of getConsultationFees(false) followed by the VAT label.
        if (doctorFee.standardFee > 0) {
            fragment.consultationFees = doctorFee.getConsultationFees(false);
            String consultationFeeText = FormatUtils.makeCurrency(fragment.consultationFees[0], true) + " " + vatText;
            fragment.txtDocConsultationFee.setText(consultationFeeText);
        }

        // Replaces the array with the true variant, which the follow-up fee text below uses.
        fragment.consultationFees = visitDetails.consultation.getConsultationFees(true);

        // When withinDuration is positive, the time/day extension for that duration is appended
        // after the amount and VAT label. Otherwise only the amount and the label are shown.
        String fee = visitDetails.consultation.withinDuration > 0 ? FormatUtils.makeCurrency(fragment.consultationFees[0], true) + " " + vatText + FormatUtils.makeTimeDayExtension(context, false, visitDetails.consultation.withinDuration, false) :
                FormatUtils.makeCurrency(fragment.consultationFees[0], true) + " " + vatText;

        fragment.txtDocFollowUpFee.setText(fee);

        //degrees
        if (visitDetails.degreeNames.length > 0) {
            // Joins the degree names with a comma and a space, so {"MBBS", "FCPS"} becomes "MBBS,
            // FCPS". An empty array leaves the view unchanged.
            StringBuilder degreesBuilder = new StringBuilder();
            for (int i = 0; i < visitDetails.degreeNames.length; i++) {
                if (i != 0)
                    degreesBuilder.append(", ");
                degreesBuilder.append(visitDetails.degreeNames[i]);
            }
            fragment.txtDegreeName.setText(degreesBuilder.toString());
        }
    }

    // Fills the name, photo, age and weight from patientDetails. The photo load is guarded in the
    // same way as the doctor's.
    public static void bindPatientInfo(FollowUpFragment fragment) {
        ModelPatient patientDetails = fragment.patientDetails;

        fragment.txtPatientName.setText(patientDetails.name);
        // load image with glide
        ImageView target = fragment.imgPatient;
        String url = patientDetails.photo;
        Context context = fragment.context;
        BitmapDrawable errorPlaceHolder = AvatarGenerator.avatarImage(context, 128, 0, patientDetails.name, 700);
        try {
            RequestBuilder<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
            request.load(url);
            ((GlideRequest<Drawable>) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorPlaceHolder).into(target);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Locks both age fields if either value is positive. For example, age 0 and ageMonth 6
        // show "0" and "6" as read-only text. When both are 0, the fields stay editable.
        if (patientDetails.age > 0 || patientDetails.ageMonth > 0) {
            fragment.setReadOnlyText(fragment.etAgeYears, String.valueOf(patientDetails.age));
            fragment.setReadOnlyText(fragment.etAgeMonths, String.valueOf(fragment.patientDetails.ageMonth));
        }
        if (patientDetails.weight != null && !patientDetails.weight.isEmpty())
            fragment.etWeight.setText(fragment.patientDetails.weight);
    }

    // Only BooleanResult.TRUE, and only while attached to an activity, leads to the dashboard.
    // Other objects and FALSE are ignored.
    @Override
    public void onItemClicked(Object items) {
        if (items instanceof BooleanResult) {
            if (items == BooleanResult.TRUE && getActivity() != null) {
                ((DashboardActivity) getActivity()).invokeActivityAndFinish(
                        DashboardActivity.class, "h", 2, "ab", "N");
            }
        }
    }

    // Clears the multipart parts, then refills each adapter from its AppSession list. An adapter
    // is cleared only when its session list is non-empty, so an empty list leaves that adapter's
    // current items in place.
    @Override
    public void onResume() {
        super.onResume();
        attachmentParts.clear();
        if (AppSession.getInstance().photoAttachments.size() > 0) {
            photoAdapter.clear(true);
            for (int i = 0; i < AppSession.getInstance().photoAttachments.size(); i++) {
                photoAdapter.add(true, new Object[]{AppSession.getInstance().photoAttachments.get(i)});
            }
        }
        if (AppSession.getInstance().pdfAttachments.size() > 0) {
            pdfAdapter.clear(true);
            for (int i = 0; i < AppSession.getInstance().pdfAttachments.size(); i++) {
                Attachment file = AppSession.getInstance().pdfAttachments.get(i);
                pdfAdapter.add(true, new Attachment[]{file});
            }
        }
        refreshAttachmentViews();
    }

    // Shows the text as plain read-only text. The field is disabled, its background is removed,
    // and it gets black 12 sp text with padding given in pixels.
    public final void setReadOnlyText(EditText editText, String text) {
        editText.setText(text);
        editText.setEnabled(false);
        editText.setBackground(null);
        editText.setTextColor(editText.getResources().getColor(R.color.color_black));
        editText.setTextSize(12);
        editText.setPadding(0, 16, 0, 4);
    }

    // keeps only the whole-number part of the value
    public final void saveWholeNumber(String value, int type) {
        // Cuts off any fraction before parsing, so "72.5" becomes 72 and "72" stays 72. Empty
        // text, ".5" and non-numeric text throw NumberFormatException. Type 1 stores the number in
        // primaryNumber, and any other type stores it in secondaryNumber.
        int number;
        if (value.contains(".")) {
            number = Integer.parseInt(value.substring(0, value.indexOf(".")));
        } else {
            number = Integer.parseInt(value);
        }
        if (type == 1) {
            AppSession.primaryNumber = number;
        } else {
            AppSession.secondaryNumber = number;
        }
    }

    // Handles only request code 100 with RESULT_OK, the code that openImagePicker uses.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Any "type" other than "image" is handled as a PDF. The picker must set this
                // extra, or the equals call throws.
                if (data.getStringExtra("type").equals("image")) {
                    try {
                        // For a multi-selection, each item is decoded, rotated if needed and
                        // scaled to within 1000 by 1000, then added to both the adapter and the
                        // session list. A null bitmap shows a toast and returns at once, so
                        // earlier items stay added but the refresh at the end is skipped.
                        if (data.getClipData() != null) {
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                Uri imageUri = data.getClipData().getItemAt(i).getUri();
                                Bitmap bitmap = ImageUtils.decodeBitmap(context, imageUri);
                                if (bitmap == null) {
                                    ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                                    return;
                                }
                                bitmap = ImageUtils.rotateImageIfRequired(context.getContentResolver(), bitmap, imageUri);
                                bitmap = ImageUtils.scaleBitmap(bitmap, 1000, 1000);
                                photoAdapter.add(true, new Object[]{bitmap});
                                AppSession.getInstance().photoAttachments.add(bitmap);
                            }
                        } else {
                            // A single image comes from the "path" extra. Unlike the
                            // multi-selection path, it is scaled but not rotated.
                            Uri imageUri = (Uri) data.getParcelableExtra("path");
                            Bitmap bitmap = ImageUtils.getBitmap(context.getContentResolver(), imageUri);
                            if (bitmap == null)
                                ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                            else {
                                bitmap = ImageUtils.scaleBitmap(bitmap, 1000, 1000);
                                photoAdapter.add(true, new Object[]{bitmap});
                                AppSession.getInstance().photoAttachments.add(bitmap);
                            }
                        }
                    } catch (IOException e) {
                        ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                        e.printStackTrace();
                    }
                } else {
                    // Name, size and URI are read from the returned intent.
                    Attachment file = new Attachment();
                    file.name = FileUtils.INSTANCE.getFileName(context, data);
                    file.size = FileUtils.getFileSize(context, data);
                    file.uri = data.getData();

                    Log.e("Q#_PDF", "Name: " + file.name + " Size: " + file.size + " Uri: " + file.uri);

                    String size = file.size;
                    // Expects the size as a number, a space and then a unit. For example, "2.4 MB"
                    // parses to 2.4, and a size with no space makes substring throw.
                    float result = Float.parseFloat(size.substring(0, size.indexOf(" ")));

                    // check if file is too large
                    if (file.size.contains("MB")) {
                        // An MB file over 10 is rejected with a toast; for example, "12 MB" is
                        // refused and "9.5 MB" is kept. Any kB file is kept, and sizes in any
                        // other unit are dropped without a message.
                        if (result > 10) {
                            // show error message here
                            ToastHelper.error(context, context.getString(R.string.message_max_pdf_size, 10), false);
                        } else {
                            pdfAdapter.add(true, new Attachment[]{file});
                            AppSession.getInstance().pdfAttachments.add(file);
                        }
                    }

                    else if (file.size.contains("kB")) {
                        pdfAdapter.add(true, new Attachment[]{file});
                        AppSession.getInstance().pdfAttachments.add(file);
                    }
                }
                // Runs after every accepted, rejected or failed add, except the early return in
                // the multi-image loop.
                refreshAttachmentViews();
            }
        }
    }

    // Empties both session lists so that a later visit to this screen starts with no attachments.
    @Override
    public boolean onBackPressed() {
        AppSession.getInstance().photoAttachments.clear();
        AppSession.getInstance().pdfAttachments.clear();
        return false;
    }

    // Removes the same index from the session list and the adapter. This works because every add
    // and remove in this class keeps the two lists in the same order.
    @Override
    public void onClickClose(int index) {
        AppSession.getInstance().photoAttachments.remove(index);
        photoAdapter.items.remove(index);
        photoAdapter.notifyDataSetChanged();
        refreshAttachmentViews();
    }

    @Override
    public void onClickImage(int index, Object object) {
        showPreview(true, false, object);
    }

    // Reads the attachment from the adapter by index and ignores the object passed in.
    @Override
    public void onClickPdf(int index, Attachment object) {
        Attachment file = pdfAdapter.items.get(index);
        showPreview(true, true, file.uri);
    }

    @Override
    public void onClickPdfClose(int index) {
        AppSession.getInstance().pdfAttachments.remove(index);
        pdfAdapter.items.remove(index);
        pdfAdapter.notifyDataSetChanged();
        refreshAttachmentViews();
    }

    // Each section, meaning its header layout and its list, is visible only while its adapter has
    // at least one item.
    public final void refreshAttachmentViews() {
        if (photoAdapter.getItemCount() > 0) {
            llPhotos.setVisibility(View.VISIBLE);
            rvAttachments.setVisibility(View.VISIBLE);
        } else {
            llPhotos.setVisibility(View.GONE);
            rvAttachments.setVisibility(View.GONE);
        }

        if (pdfAdapter.getItemCount() > 0) {
            llPdf.setVisibility(View.VISIBLE);
            rvPdfAttachments.setVisibility(View.VISIBLE);
        } else {
            llPdf.setVisibility(View.GONE);
            rvPdfAttachments.setVisibility(View.GONE);
        }
    }

    public final void addAttachment(Object object, int index) {
        File file;
        RequestBody requestBody;

        // bitmap
        if (object instanceof Bitmap) {
            file = FileUtils.getFile(context, Uri.fromFile(new File(ImageUtils.saveImage(context, (Bitmap) object, index))));
            requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        }

        // uri
        else {
            Uri imageUri = (Uri) object;
            file = UriUtils.uri2File(imageUri);
            requestBody = RequestBody.create(MediaType.parse(context.getContentResolver().getType(imageUri)), file);
        }

        try {
            // URL-encodes the file name before adding it as an "attachments[]" form part, so "scan
            // 1.pdf" becomes "scan+1.pdf". Every Java platform must support UTF-8, so the catch is
            // not reached in practice.
            String name = URLEncoder.encode(file.getName(), "utf-8");
            attachmentParts.add(MultipartBody.Part.createFormData("attachments[]", name, requestBody));
        } catch (UnsupportedEncodingException e) {
            ToastHelper.error(context, context.getString(R.string.message_pdf_name), false);
            e.printStackTrace();
        }
    }

    // Calling with isPreview false only hides the overlay. A PDF preview loads only a Uri and an
    // image preview sets only a Bitmap; any other object leaves the view with its previous
    // content.
    public final void showPreview(boolean isPreview, boolean isPdf, Object object) {
        if (isPreview) {
            clAttachmentPreview.setVisibility(View.VISIBLE);
            txtPreviewTitle.setVisibility(View.INVISIBLE);
            txtDate.setVisibility(View.INVISIBLE);
            llDownload.setVisibility(View.GONE);
            txtLoading.setVisibility(View.GONE);

            //set pdf or image
            if (isPdf) {
                pdfView.setVisibility(View.VISIBLE);
                imgAttachment.setVisibility(View.GONE);

                if (object instanceof Uri) {
                    pdfView.fromUri((Uri) object).load();
                }
            } else {
                pdfView.setVisibility(View.GONE);
                imgAttachment.setVisibility(View.VISIBLE);

                if (object instanceof Bitmap) {
                    imgAttachment.setImageBitmap((Bitmap) object);
                }
            }
        } else clAttachmentPreview.setVisibility(View.GONE);
    }

    // A fee of 0 shows the free label and the see-doctor button text. Any other amount, for
    // example 500, shows the formatted currency, the incl-VAT label and the pay-now text. The VAT
    // label is set only in the paid branch.
    public final void showFee(boolean display) {
        if (display) {
            llFee.setVisibility(View.VISIBLE);

            String vatText = AppSession.vatPercentage.isEmpty() ? context.getString(R.string.label_incl_vat) :
                    context.getString(R.string.fmt_incl_vat, AppSession.vatPercentage);

            if (followUpFee == 0) {
                txtFollowUpFee.setText(context.getString(R.string.free));
                btnNext.setText(context.getString(R.string.btn_see_doctor_now));
            } else {
                txtFollowUpFee.setText(FormatUtils.makeCurrency(followUpFee, true));
                tvInclVat.setText(vatText);
                btnNext.setText(context.getString(R.string.btn_pay_now));
            }
        } else llFee.setVisibility(View.GONE);
    }

    // Does nothing when the fragment is not attached to an activity.
    public final void navigateToDashboard() {
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).invokeActivityAndFinish(
                    DashboardActivity.class, "h", 2, "ab", "Z");
        }
    }

    // the result comes back to onActivityResult with request code 100
    public static void openImagePicker(FollowUpFragment fragment, boolean useCamera, boolean allowMultiple) {
        // With useCamera and allowMultiple both true, the picker gets the gallery request plus "j"
        // true. useCamera alone requests a capture. With useCamera false, it requests a PDF and
        // sets none of the other extras.
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
            if (useCamera) {
                if (allowMultiple) {
                    intent.putExtra("a", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
                    intent.putExtra("j", true);
                } else intent.putExtra("a", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
                intent.putExtra("d", false);
                intent.putExtra("b", 1);
                intent.putExtra("c", 1);
                intent.putExtra("i", true);
            } else {
                intent.putExtra("a", ImagePickerActivity.REQUEST_PDF);
            }
            // Code 100 is the request code that onActivityResult checks.
            fragment.startActivityForResult(intent, 100);
        }
    }
}
