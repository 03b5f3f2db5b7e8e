/*
 * Drives a patient screen for a special-fee consultation: it reads a fee item and a patient from
 * the fragment arguments, fills in the patient's name, photo, age and weight, loads the item's
 * image, requests the visit fee from the API and lets the user collect photos and PDFs for upload.
 * Picked files come back through onActivityResult with request code 100, are shown in two adapters
 * and are turned by attachFile into multipart parts named attachments[]. attachmentParts holds
 * every part, while imageParts and pdfParts follow the photo and PDF adapters position by
 * position, so the close callbacks can drop the matching part by index. A running total in
 * attachmentsSizeMb goes up on each add and down in subtractAttachmentSize, using the same size
 * rules. showFee switches the fee label and button text between a free and a paid consultation.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.HintUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseFragment;
import com.alsatix.doctime.enums.BooleanResult;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.LocalDatabase;
import app.attachment.model.Attachment;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelSpecialFee;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import com.alsatix.doctime.ui.adapters.PdfAttachmentAdapter;
import app.adapters.AttachmentAdapter;
import app.dialogs.LoadingDialog;
import app.listeners2.ItemClickListener;
import com.alsatix.doctime.utilities.FileUtils;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The fragment is the click listener for both attachment adapters and also a generic item
 * listener: the photo adapter calls onClickClose and onClickImage, and the PDF adapter calls
 * onClickPdf and onClickPdfClose.
 */
@SuppressLint({"NonConstantResourceId", "ResourceType", "ClickableViewAccessibility"})
public class SpecialFeeConsultationFragment extends BaseFragment implements AttachmentAdapter.AttachmentClickListener, PdfAttachmentAdapter.PdfAttachmentListener, ItemClickListener {
    // Start index used when cutting the number out of strings such as "2.5 MB" or "12.75" with
    // substring.
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.txt_patient_name)
    public TextView txtPatientName;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_special_fee)
    public TextView txtSpecialFee;
    @BindView(R.id.tv_incl_vat)
    public TextView tvInclVat;
    @BindView(R.id.txt_covered_by_employers)
    public TextView txtCoveredByEmployers;
    @BindView(R.id.txt_loading)
    public TextView txtLoading;
    @BindView(R.id.txt_date)
    public TextView txtDate;
    @BindView(R.id.txt_title_last_prescription)
    public TextView txtPreviewTitle;
    @BindView(R.id.et_briefly_description)
    public EditText etDescription;
    @BindView(R.id.rv_attachments)
    public RecyclerView rvAttachments;
    @BindView(R.id.rv_pdf_attachments)
    public RecyclerView rvPdfAttachments;
    @BindView(R.id.et_patient_age_years)
    public EditText etAgeYears;
    @BindView(R.id.et_patient_age_months)
    public EditText etAgeMonths;
    @BindView(R.id.input_patient_age_years)
    public TextInputLayout tlAgeYears;
    @BindView(R.id.input_patient_weight)
    public TextInputLayout tlWeight;
    @BindView(R.id.et_patient_weight)
    public EditText etWeight;
    @BindView(R.id.btn_join_doctor_queue)
    public Button btnJoinDoctorQueue;
    @BindView(R.id.ll_btn_download)
    public LinearLayout llDownload;
    @BindView(R.id.ll_pdfs)
    public LinearLayout llPdf;
    @BindView(R.id.layout_root)
    public ConstraintLayout clAttachmentPreview;
    @BindView(R.id.pdf_view_1)
    public PDFView pdfView;
    @BindView(R.id.ll_photos)
    public LinearLayout llPhotos;
    @BindView(R.id.img_patient)
    public ImageView imgPatient;
    @BindView(R.id.img_title)
    public ImageView imgTitle;
    @BindView(R.id.img_prescription)
    public ImageView imgAttachment;
    @BindView(R.id.spinner_main_reason)
    public DTSpinner spinnerMainReason;
    public LinearLayoutManager photoLayoutManager;
    public LinearLayoutManager pdfLayoutManager;
    public ModelPatient patient;
    public ModelSpecialFee specialFee;
    // Last amount passed to showFee; 0 means the free path was taken.
    public double currentFee;
    public Double feeAmount, feeWithoutVat, feeWithVat;
    public String visitTypeText;
    public AttachmentAdapter photoAdapter;
    public PdfAttachmentAdapter pdfAdapter;
    public LoadingDialog loadingDialog;
    public ArrayAdapter<String> reasonAdapter;
    public int selectedReasonIndex;
    public String visitReasonText;
    public String reasonCodeText;
    public String weightText;
    public String ageText;
    public String descriptionText;
    public String promoCodeText;
    public String patientImageName;
    public String titleText;
    public String patientPhotoUrl;
    public String titleImageUrl;
    public String feeDisplayText;
    // Every multipart part built by attachFile, photos and PDFs together, in the order they were
    // attached.
    public List<MultipartBody.Part> attachmentParts;
    // Running total of attachment sizes in megabytes: bitmap sizes from ImageUtils.getBitmapSize
    // plus PDF sizes parsed from their size text, with kB values divided by 1000.
    public float attachmentsSizeMb = 0.00f;
    // Number of images attached so far; attachFile passes it to ImageUtils.saveImage before
    // raising it.
    public int imageCount = 0;
    public int pdfCount = 0;
    // Per-type part lists kept in the same order as the photo and PDF adapters' items, so a
    // position from a close callback picks the part that belongs to that item.
    private List<MultipartBody.Part> imageParts = new ArrayList<>();
    private List<MultipartBody.Part> pdfParts = new ArrayList<>();

    // Starts ImagePickerActivity for a result with request code 100, which onActivityResult
    // checks. isImage chooses an image request (gallery when isNewImage, capture otherwise, both
    // with the same extra flags) or a PDF request. Nothing happens when the fragment has no
    // activity. The method is static, so the fragment is passed in explicitly.
    public static void openImagePicker(SpecialFeeConsultationFragment specialFeeConsultationFragment, boolean isImage, boolean isNewImage) {
        if (specialFeeConsultationFragment.getActivity() != null) {
            Intent intent = new Intent(specialFeeConsultationFragment.getActivity(), ImagePickerActivity.class);

            if (isImage) {
                if (isNewImage) {
                    intent.putExtra("a", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
                    intent.putExtra("j", true);
                } else {
                    intent.putExtra("a", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
                }
                intent.putExtra("d", false);
                intent.putExtra("b", 1);
                intent.putExtra("c", 1);
                intent.putExtra("i", true);
            } else {
                intent.putExtra("a", ImagePickerActivity.REQUEST_PDF);
            }

            specialFeeConsultationFragment.startActivityForResult(intent, 100);
        }
    }

    // Sets up the screen once the view is bound. The host activity must be a DashboardActivity, or
    // the casts below throw ClassCastException. getArguments() must not be null and should hold
    // the "sf" and "pat" serializable entries; a missing entry leaves that field null, which later
    // disables the join button.
    @Override
    public void init(Bundle savedInstanceState) {
        //hide bottom navigation bar and top bar
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideBottomNav();
            ((DashboardActivity) getActivity()).hideTopBar();
        }

        specialFee = (ModelSpecialFee) getArguments().getSerializable("sf");
        patient = (ModelPatient) getArguments().getSerializable("pat");

        //setup hint color of mandatory fields
        HintUtils.setUpHintColor(tlAgeYears, " *");
        HintUtils.setUpHintColor(tlWeight, " *");

        //setup progress dialog
        loadingDialog = new LoadingDialog(context, false, getString(R.string.loading));
        // The dialog is shown before any request; this method dismisses it only on the path where
        // the fee cannot be requested.
        loadingDialog.dialog.show();

        //setup main reason spinner
        reasonAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_list_item, LocalDatabase.getInstance(context).getItemsInColumn("visit_reasons", "name"));
        // Spinner entries are the name column of the local visit_reasons table, in the order the
        // database returns them.
        spinnerMainReason.setAdapter(reasonAdapter);
        spinnerMainReason.spinnerSetup(getResources().getString(R.string.hint_main_reason_for_visit),12, context, false, true);
        // SpecialFeeMainReasonClickListener receives this fragment, so it can read and write the
        // fragment's public fields.
        spinnerMainReason.setClickListener(new SpecialFeeMainReasonClickListener(this));
        spinnerMainReason.setUnderLine(context, false, R.color.color_light_grey);
        spinnerMainReason.disableRootPadding();
        spinnerMainReason.setFloatingLabelPadding(8);
        spinnerMainReason.setSpinnerTypeface(context, R.font.century_gothic);

        //set patient information UI
        if (patient != null) {
            txtPatientName.setText(patient.name);
            // Avatar drawable built from the patient's name; Glide uses it only when loading
            // patient.photo fails.
            BitmapDrawable errorPlaceHolder = com.avatarfirst.avatargenlib.AvatarGenerator.avatarImage(context, 128, 0, patient.name, 700);
            try {
                ((GlideRequests) Glide.with(context)).load(patient.photo)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(errorPlaceHolder)
                        .into(imgPatient);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The age fields become read-only only when the patient has a positive year or month
            // age. With both at 0 the user can still type an age; age 0 with ageMonth 5 locks both
            // fields, showing 0 and 5.
            if (patient.age > 0 || patient.ageMonth > 0) {
                styleReadOnlyField(etAgeYears, String.valueOf(patient.age));
                styleReadOnlyField(etAgeMonths, String.valueOf(patient.ageMonth));
            }

            // Weight is prefilled but stays editable, unlike the age fields.
            if (patient.weight != null && !patient.weight.isEmpty()) {
                etWeight.setText(patient.weight);
            }
        }

        //set UI
        if (specialFee != null) {
            //set data
            txtTitle.setText(specialFee.title);
            // With no image path the title image is hidden. The not-available drawable is shown
            // only as the error fallback when a load fails.
            if (specialFee.getImagePath() != null && !specialFee.getImagePath().isEmpty()) {
                try {
                    ((GlideRequests) Glide.with(context)).load(specialFee.getImagePath())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.img_not_available)
                            .listener(new ImageLoader.ImageTargetListener(context, specialFee.getImagePath(), imgTitle))
                            .into(imgTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else /* hide images */ {
                imgTitle.setVisibility(View.GONE);
            }
        }

        //set fee
        if (patient != null && specialFee != null) {
            // The fee request runs asynchronously, and its results go to VisitFeeSuccessListener
            // or VisitFeeErrorListener, both of which receive this fragment.
            // patient.isSomeoneElse() is sent as 1 or 0 together with the patient id.
            ApiCallHelper.call(ApiCallHelper.getClientMultipart(context).create(ApiService.class).getVisitFee(null, 1, specialFee.specialityId, "new", null, patient.isSomeoneElse() ? 1 : 0, patient.getId(), null, null), new VisitFeeSuccessListener(this), new VisitFeeErrorListener(this));
        } else {
            // Without both the patient and the fee item no fee can be fetched, so the join button
            // is disabled and the dialog is closed here.
            btnJoinDoctorQueue.setEnabled(false);
            loadingDialog.dialog.dismiss();
        }

        // init creates new, empty part lists but does not reset attachmentsSizeMb, imageCount or
        // pdfCount.
        attachmentParts = new ArrayList<>();
        imageParts = new ArrayList<>();
        pdfParts = new ArrayList<>();
        // Photos scroll horizontally and PDFs are listed vertically.
        photoLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        pdfLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        photoAdapter = new AttachmentAdapter(context, R.layout.row_attachment_photo, this, true);
        pdfAdapter = new PdfAttachmentAdapter(context, R.layout.row_attachment_pdf, this);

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

        // Shows or hides the two attachment sections from the adapters' current item counts.
        updateAttachmentVisibility();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_special_fee_consultation;
    }

    // Removes the photo at position. The size is subtracted first because that step reads the
    // adapter item before it is removed. imageParts.remove returns the part at the same position,
    // and that part is then removed from attachmentParts. Both lists must stay aligned with
    // photoAdapter.items for the right part to be dropped.
    @Override
    public void onClickClose(int position) {
        subtractAttachmentSize(photoAdapter.items.get(position));
        attachmentParts.remove(imageParts.remove(position));
        photoAdapter.items.remove(position);
        photoAdapter.notifyDataSetChanged();
        imageCount--;
        updateAttachmentVisibility();
    }

    @Override
    public void onClickImage(int position, Object imageObject) {
        showAttachmentPreview(true, false, imageObject);
    }

    // The Uri comes from the adapter's item at position, not from the pdf argument.
    @Override
    public void onClickPdf(int position, Attachment pdf) {
        showAttachmentPreview(true, true, pdfAdapter.items.get(position).uri);
    }

    @Override
    public void onClickPdfClose(int position) {
        // Works like onClickClose for PDFs: the size is subtracted first, then the matching part
        // is taken by position from pdfParts and removed from attachmentParts, then the adapter
        // item is removed.
        subtractAttachmentSize(pdfAdapter.items.get(position));
        attachmentParts.remove(pdfParts.remove(position));
        pdfAdapter.items.remove(position);
        pdfAdapter.notifyDataSetChanged();
        pdfCount--;
        updateAttachmentVisibility();
    }

    // Reacts only to BooleanResult values. TRUE passes DashboardActivity and the extras "h"=2 and
    // "ab"="N" to invokeActivityAndFinish; any other value is ignored.
    @Override
    public void onItemClicked(Object o) {
        if (o instanceof BooleanResult) {
            boolean isOkay = o == BooleanResult.TRUE;
            if (isOkay && getActivity() != null) {
                ((DashboardActivity) getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h",
                        2, "ab", "N");
            }
        }
    }

    // Shows the preview overlay with the title, date, download row and loading text hidden, then
    // shows either the PDF view or the image view. A PDF is loaded only from a Uri and an image is
    // set only from a Bitmap; any other object leaves the view showing its previous content. When
    // show is false, the whole overlay is hidden and the other arguments are ignored.
    public final void showAttachmentPreview(boolean show, boolean isPdf, Object uriOrBitmap) {
        if (show) {
            clAttachmentPreview.setVisibility(View.VISIBLE);
            txtPreviewTitle.setVisibility(View.INVISIBLE);
            txtDate.setVisibility(View.INVISIBLE);
            llDownload.setVisibility(View.GONE);
            txtLoading.setVisibility(View.GONE);

            if (isPdf) {
                pdfView.setVisibility(View.VISIBLE);
                imgAttachment.setVisibility(View.GONE);

                if (uriOrBitmap instanceof Uri) {
                    pdfView.fromUri((Uri) uriOrBitmap).load();
                }
            } else {
                pdfView.setVisibility(View.GONE);
                imgAttachment.setVisibility(View.VISIBLE);

                if (uriOrBitmap instanceof Bitmap) {
                    imgAttachment.setImageBitmap((Bitmap) uriOrBitmap);
                }
            }
        } else {
            clAttachmentPreview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the picker started by openImagePicker (code 100) that carry data are
        // handled. The "type" extra must be present, and any value other than image is treated as
        // a PDF.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getStringExtra("type").equals("image")) {
                try {
                    // ClipData is set for a multi-item selection. Each image is decoded, rotated
                    // from its Uri, scaled with 1000 by 1000 passed as limits, added to the photo
                    // adapter, counted in the total and then attached, so adapter items and parts
                    // are appended in the same order.
                    if (data.getClipData() != null) {

                        Uri imgUri;
                        Bitmap bmReference;
                        Bitmap rotatedBitmap;
                        Bitmap finalBitmap;

                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            imgUri = data.getClipData().getItemAt(i).getUri();
                            bmReference = ImageUtils.decodeBitmap(context, imgUri);

                            if (bmReference == null) {
                                ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                                // This stops at the first bitmap that cannot be decoded. Images
                                // already added from the same selection stay, and the rest are
                                // skipped.
                                break;
                            }

                            rotatedBitmap = ImageUtils.rotateImageIfRequired(context.getContentResolver(), bmReference, data.getClipData().getItemAt(i).getUri());
                            finalBitmap = ImageUtils.scaleBitmap(rotatedBitmap, 1000, 1000);

                            photoAdapter.add(true, finalBitmap);
                            attachmentsSizeMb = attachmentsSizeMb + ImageUtils.getBitmapSize(finalBitmap);
                            Log.e("Q#_IMAGE", "Total attachments size: " + attachmentsSizeMb);
                            attachFile(finalBitmap);
                        }
                    } else {
                        // Single result: the image Uri arrives in the "path" extra, and unlike the
                        // multi-item path no rotation is applied.
                        Uri imgUri = data.getParcelableExtra("path");
                        Bitmap bmReference = ImageUtils.getBitmap(context.getContentResolver(), imgUri);

                        if (bmReference == null) {
                            ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                        } else {
                            Bitmap finalBitmap = ImageUtils.scaleBitmap(bmReference, 1000, 1000);
                            photoAdapter.add(true, finalBitmap);
                            attachmentsSizeMb = attachmentsSizeMb + ImageUtils.getBitmapSize(finalBitmap);
                            Log.e("Q#_IMAGE", "Total attachments size: " + attachmentsSizeMb);
                            attachFile(finalBitmap);
                        }
                    }
                } catch (IOException e) {
                    // An IOException from decoding shows the same message as a null bitmap; images
                    // added before it stay.
                    ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                    e.printStackTrace();
                }
            } else {
                // PDF result: the name and size text come from FileUtils, and the Uri is kept for
                // the preview and for attachFile.
                Attachment pdf = new Attachment();
                pdf.name = FileUtils.INSTANCE.getFileName(context, data);
                pdf.size = FileUtils.getFileSize(context, data);
                pdf.uri = data.getData();

                Log.e("Q#_PDF", "Name: " + pdf.name + " Size: " + pdf.size + " Uri: " + pdf.uri);

                // Takes the number before the first space of the size text, so "2.5 MB" gives 2.5
                // and "850 kB" gives 850. Text with no space makes indexOf return -1, and
                // substring then throws.
                float pdfSize = Float.parseFloat(pdf.size.substring(DEFAULT_INDEX, pdf.size.indexOf(" ")));

                // PDFs measured in MB are refused with a toast when over 10. A 2.5 MB file is
                // added and raises the total by 2.5.
                if (pdf.size.contains("MB")) {
                    if (pdfSize > 10) {
                        ToastHelper.error(context, context.getString(R.string.message_max_pdf_size, 10), false);
                    } else {
                        pdfAdapter.add(true, pdf);
                        attachmentsSizeMb = attachmentsSizeMb + pdfSize;
                        Log.e("Q#_IMAGE", "Total attachments size: " + attachmentsSizeMb);
                        attachFile(data.getData());
                    }
                } else if (pdf.size.contains("kB")) {
                    // Sizes in kB are always accepted and counted as pdfSize / 1000, so 850 kB
                    // adds 0.85 to the total.
                    pdfAdapter.add(true, pdf);
                    attachmentsSizeMb = attachmentsSizeMb + (pdfSize / 1000);
                    Log.e("Q#_IMAGE", "Total attachments size: " + attachmentsSizeMb);
                    attachFile(data.getData());
                } else if (pdf.size.contains("GB")) {
                    // Any size in GB is refused with the same 10 MB limit message.
                    ToastHelper.error(context, context.getString(R.string.message_max_pdf_size, 10), false);
                } else {
                    // Sizes below 1 kB are not counted in the total.
                    pdfAdapter.add(true, pdf);
                    attachFile(data.getData());
                }
            }

            // Runs after every handled result, including refused PDFs, so the sections match the
            // adapters.
            updateAttachmentVisibility();
        }
    }

    public final void attachFile(Object imageOrUri) {
        File imgFile;
        MultipartBody.Part part;
        RequestBody reqFile;
        try {

            if (imageOrUri instanceof Bitmap) {
                //get original file
                imgFile = FileUtils.getFile(context, Uri.fromFile(new File(ImageUtils.saveImage(context, (Bitmap) imageOrUri, imageCount))));

                //create RequestBody instance from file
                reqFile = RequestBody.create(MediaType.parse("image/*"), imgFile);

                // Raised after saving so the next image gets the following index: the first image
                // is saved with 0 and the second with 1.
                imageCount++;

            } else {
                imgFile = UriUtils.uri2File((Uri) imageOrUri);

                //create RequestBody instance from file
                reqFile = RequestBody.create(MediaType.parse(context.getContentResolver().getType((Uri) imageOrUri)), imgFile);

                pdfCount++;
            }

            // The file name is URL-encoded as UTF-8 before it goes into the form data, so a space
            // becomes +.
            String utf8Filename = URLEncoder.encode(imgFile.getName(), "utf-8");
            part = MultipartBody.Part.createFormData("attachments[]", utf8Filename, reqFile);
            attachmentParts.add(part);
            (imageOrUri instanceof Bitmap ? imageParts : pdfParts).add(part);
        } catch (UnsupportedEncodingException e) {
            // Only an encoding failure is caught here; at that point the count has already been
            // raised and no part has been added.
            ToastHelper.error(context, context.getString(R.string.message_pdf_name), false);
            e.printStackTrace();
        }
    }

    // Reverses the size added for an attachment. A Bitmap's size is recomputed with getBitmapSize,
    // and a PDF's size text is parsed the same way as when it was added. GB and sub-kB PDFs were
    // never counted, so nothing is subtracted for them; other object types are ignored.
    public final void subtractAttachmentSize(Object object) {
        if (object instanceof Bitmap) {
            attachmentsSizeMb = attachmentsSizeMb - ImageUtils.getBitmapSize((Bitmap) object);
            Log.e("Q#_IMAGE", "Total attachments size: " + attachmentsSizeMb);
        }

        if (object instanceof Attachment) {
            Attachment pdfObject = (Attachment) object;
            float pdfSize = Float.parseFloat(pdfObject.size.substring(DEFAULT_INDEX, pdfObject.size.indexOf(" ")));

            if (pdfObject.size.contains("MB")) {
                attachmentsSizeMb = attachmentsSizeMb - pdfSize;
                Log.e("Q#_IMAGE", "Total attachments size: " + attachmentsSizeMb);
            } else if (pdfObject.size.contains("kB")) {
                attachmentsSizeMb = attachmentsSizeMb - (pdfSize / 1000);
                Log.e("Q#_IMAGE", "Total attachments size: " + attachmentsSizeMb);
            }
        }
    }

    // Each section, meaning its header layout and its list, is visible only while its adapter has
    // at least one item.
    public final void updateAttachmentVisibility() {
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

    // stores the integer part of value in the session, in the first slot when seconds is 1
    public final void storeParsedValue(String value, int seconds) {
        int parsedValue;

        // The integer part is cut at the first dot without rounding. "12.75" with seconds 1 sets
        // primaryNumber to 12, and "30" with seconds 2 sets secondaryNumber to 30.
        if (value.contains(".")) {
            String wholeNumber = value.substring(DEFAULT_INDEX, value.indexOf("."));
            parsedValue = Integer.parseInt(wholeNumber);

            if (seconds == 1) {
                AppSession.primaryNumber = parsedValue;
                return;
            }
        } else {
            // Text that is not a whole number, such as "1,5", makes parseInt throw
            // NumberFormatException.
            parsedValue = Integer.parseInt(value);

            if (seconds == 1) {
                AppSession.primaryNumber = parsedValue;
                return;
            }
        }

        AppSession.secondaryNumber = parsedValue;
    }

    // Shows value in a disabled field with no background, in black 12sp text. The padding values
    // are in pixels, because setPadding takes pixels.
    public final void styleReadOnlyField(EditText editText, String value) {
        editText.setText(value);
        editText.setEnabled(false);
        editText.setBackground(null);
        editText.setTextColor(ContextCompat.getColor(context, R.color.color_black));
        editText.setTextSize(12);
        editText.setPadding(0, 16, 0, 4);
    }

    // Records the fee in currentFee and switches the display. Only an exact 0 counts as free: the
    // fee reads as free, the button asks to see the doctor now and the employer coverage note is
    // shown. Any other amount is shown as currency with the VAT label and a pay-now button.
    public final void showFee(double feeAmount) {
        currentFee = feeAmount;

        if (feeAmount == 0) /* free consultation */ {
            txtSpecialFee.setText(context.getString(R.string.free));
            btnJoinDoctorQueue.setText(context.getString(R.string.btn_see_doctor_now));
            txtCoveredByEmployers.setVisibility(View.VISIBLE);
        } else /* paid consultation */ {
            txtSpecialFee.setText(FormatUtils.makeCurrency(feeAmount, true));
            // An empty vatPercentage gives the plain VAT label; otherwise the label is formatted
            // with the percentage. This local variable shadows the field of the same name, so the
            // field does not change.
            String feeDisplayText = AppSession.vatPercentage.isEmpty() ? context.getString(R.string.label_incl_vat) : context.getString(R.string.fmt_incl_vat, AppSession.vatPercentage);
            tvInclVat.setText(feeDisplayText);
            btnJoinDoctorQueue.setText(context.getString(R.string.btn_pay_now));
            txtCoveredByEmployers.setVisibility(View.GONE);
        }
    }
}
