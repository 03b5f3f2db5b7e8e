/*
 * Shows a patient's name, photo, age and weight taken from the fragment arguments, and lets the
 * user add photo and PDF attachments that are listed, previewed and turned into multipart upload
 * parts. Picked attachments are kept in two places at once: the adapters that draw the lists, and
 * the photo and PDF lists in AppSession, which outlive this fragment. onActivityResult appends to
 * both, the close callbacks remove the same index from both, onResume rebuilds the adapters from
 * the session lists, and onBackPressed empties the session lists. openImagePicker starts the
 * picker with request code 100, which is the only code onActivityResult acts on.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.HintUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;

import app.base.BaseFragment;
import app.attachment.model.Attachment;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.subscription.models.ModelSub;
import com.alsatix.doctime.ui.adapters.PdfAttachmentAdapter;
import app.adapters.AttachmentAdapter;
import com.alsatix.doctime.utilities.FileUtils;
import com.alsatix.doctime.utilities.ImageUtils;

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
 * Serves as the click listener for both attachment adapters. Removal by index only stays correct
 * while each adapter's items and the matching AppSession list hold the same elements in the same
 * order.
 */
@SuppressLint({"NonConstantResourceId", "ResourceType", "ClickableViewAccessibility"})
public class PatientInfoFragment extends BaseFragment implements AttachmentAdapter.AttachmentClickListener,
        PdfAttachmentAdapter.PdfAttachmentListener {

    public static final int defaultIndex = 0;

    @BindView(R.id.txtPatientName)
    public TextView txtPatientName;
    @BindView(R.id.etAgeMonths)
    public EditText etAgeMonths;
    @BindView(R.id.etAgeYears)
    public EditText etAgeYears;
    @BindView(R.id.spinnerMainReason)
    public DTSpinner spinnerMainReason;
    @BindView(R.id.tlAgeYears)
    public TextInputLayout tlAgeYears;
    @BindView(R.id.tlWeight)
    public TextInputLayout tlWeight;
    @BindView(R.id.etWeight)
    public EditText etWeight;
    @BindView(R.id.imgPatient)
    public ImageView imgPatient;
    @BindView(R.id.etDescription)
    public EditText etDescription;
    @BindView(R.id.rvAttachments)
    public RecyclerView rvAttachments;
    @BindView(R.id.rvPdfAttachments)
    public RecyclerView rvPdfAttachments;
    @BindView(R.id.clAttachmentPreview)
    public ConstraintLayout clAttachmentPreview;
    @BindView(R.id.txtPreviewTitle)
    public TextView txtPreviewTitle;
    @BindView(R.id.txtDate)
    public TextView txtDate;
    @BindView(R.id.txtLoading)
    public TextView txtLoading;
    @BindView(R.id.llDownload)
    public LinearLayout llDownload;
    @BindView(R.id.imgAttachment)
    public ImageView imgAttachment;
    @BindView(R.id.pdfView)
    public PDFView pdfView;
    @BindView(R.id.llPhotos)
    public LinearLayout llPhotos;
    @BindView(R.id.llPdf)
    public LinearLayout llPdf;

    // Photos scroll horizontally and PDFs vertically; both managers are created in init.
    public LinearLayoutManager photoLayoutManager;
    public LinearLayoutManager pdfLayoutManager;
    public AttachmentAdapter photoAdapter;
    public PdfAttachmentAdapter pdfAdapter;

    // These are read from the arguments bundle in init; any of them may be null if the caller left
    // its key out.
    public ModelDoctor doctor;
    public ModelPatient patient;
    public ModelSub subscription;
    // Collects parts built by buildAttachmentPart; onResume empties it, so parts must be rebuilt
    // after each resume before use.
    public List<MultipartBody.Part> attachmentParts;
    public boolean fromIfu = false;

    public String pendingTitle, pendingSubtitle, pendingNote, pendingLabel, pendingText;
    // Backed by the "name" column of the local "visit_reasons" table, loaded once in init.
    public ArrayAdapter<String> reasonAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_patient_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The casts assume the host is a DashboardActivity; the null check skips this when the
        // fragment is not attached.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideBottomNav();
            ((DashboardActivity) getActivity()).hideTopBar();
        }

        // Reasons are loaded once when the view is set up, so later changes to the table are not
        // seen until init runs again.
        reasonAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_list_item,
                LocalDatabase.getInstance(context).getItemsInColumn("visit_reasons", "name")
        );
        spinnerMainReason.setAdapter(reasonAdapter);
        spinnerMainReason.spinnerSetup(getResources().getString(R.string.hint_main_reason_for_visit),
                12, context, false, false);
        spinnerMainReason.setClickListener(new ReasonSpinnerClickListener(this));
        spinnerMainReason.setUnderLine(context, false, R.color.color_light_grey);
        spinnerMainReason.disableRootPadding();
        spinnerMainReason.setFloatingLabelPadding(8);
        spinnerMainReason.setSpinnerTypeface(context, R.font.century_gothic);

        HintUtils.setUpHintColor(tlAgeYears, " *");
        HintUtils.setUpHintColor(tlWeight, " *");

        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle or init fails here.
        doctor = (ModelDoctor) getArguments().getSerializable("doc");
        patient = (ModelPatient) getArguments().getSerializable("pat");
        subscription = (ModelSub) getArguments().getSerializable("subscription");
        fromIfu = getArguments().getBoolean("ifu");

        if (patient != null) {
            txtPatientName.setText(patient.name);

            // Shown when the patient's photo cannot be loaded
            BitmapDrawable errorPlaceHolder = new BitmapDrawable(context.getResources(),
                    com.avatarfirst.avatargenlib.AvatarGenerator.avatarImage(context, 128, 0, patient.name, 700).getBitmap());
            // Any exception while building the Glide request is only printed, and imgPatient then
            // keeps whatever the layout gave it.
            try {
                GlideRequest<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
                request.load(patient.photo);
                // DATA caches the fetched source data on disk rather than the transformed result;
                // the generated avatar is shown if loading fails.
                request.diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(errorPlaceHolder)
                        .into(imgPatient);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The age fields are filled and locked only when years or months is positive: age 2
            // with 0 months shows "2" and "0", both read-only, while 0 and 0 leaves both fields
            // empty and editable.
            int years = patient.age;
            if (years > 0 || patient.ageMonth > 0) {
                setLockedText(etAgeYears, String.valueOf(years));
                setLockedText(etAgeMonths, String.valueOf(patient.ageMonth));
            }

            // Weight is cut at the first dot, so "72.5" shows as "72", "70" stays "70", and ".5"
            // gives an empty field.
            if (patient.weight != null && !patient.weight.isEmpty()) {
                etWeight.setText(
                        patient.weight.contains(".")
                                ? patient.weight.substring(0, patient.weight.indexOf("."))
                                : patient.weight
                );
            }
        }

        attachmentParts = new ArrayList<>();
        photoLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        pdfLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);

        photoAdapter = new AttachmentAdapter(context, R.layout.row_attachment_photo, this, true);
        pdfAdapter = new PdfAttachmentAdapter(context, R.layout.row_attachment_pdf, this);

        // The lists sit inside scrolling content, so nested scrolling and overscroll effects are
        // turned off.
        rvAttachments.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvAttachments.setNestedScrollingEnabled(false);
        rvAttachments.setHasFixedSize(true);
        rvAttachments.setLayoutManager(photoLayoutManager);
        rvAttachments.setAdapter(photoAdapter);

        rvPdfAttachments.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvPdfAttachments.setNestedScrollingEnabled(false);
        rvPdfAttachments.setHasFixedSize(true);
        rvPdfAttachments.setLayoutManager(pdfLayoutManager);
        rvPdfAttachments.setAdapter(pdfAdapter);

        // Hides both sections at first, since the adapters start empty until onResume or a picker
        // result fills them.
        updateAttachmentVisibility();
    }

    @Override
    public boolean onBackPressed() {
        // Emptying the shared lists means a later visit to this screen starts with no attachments;
        // the adapters themselves are left as they are.
        AppSession.getInstance().photoAttachments.clear();
        AppSession.getInstance().pdfAttachments.clear();
        return false;
    }

    @Override
    public void onClickImage(int index, Object imageSource) {
        // The index is not used; the source object goes straight to the preview, which draws it
        // only when it is a Bitmap.
        showAttachmentPreview(true, false, imageSource);
    }

    @Override
    public void onClickClose(int index) {
        // The same index is removed from the session list and the adapter, followed by a full
        // rebind and a visibility update that hides the section once it is empty.
        AppSession.getInstance().photoAttachments.remove(index);
        photoAdapter.items.remove(index);
        photoAdapter.notifyDataSetChanged();
        updateAttachmentVisibility();
    }

    @Override
    public void onClickPdf(int index, Attachment attachment) {
        // The Uri comes from the adapter's own item at that index, not from the attachment
        // argument.
        showAttachmentPreview(true, true, pdfAdapter.items.get(index).uri);
    }

    @Override
    public void onClickPdfClose(int index) {
        // Mirrors onClickClose for PDFs: both lists drop the same index, so they must stay
        // aligned.
        AppSession.getInstance().pdfAttachments.remove(index);
        pdfAdapter.items.remove(index);
        pdfAdapter.notifyDataSetChanged();
        updateAttachmentVisibility();
    }

    // With show false only the overlay is hidden and the other arguments are ignored. With show
    // true the title, date, download and loading views are hidden, and either the PDF view or the
    // image view is shown. Content is loaded only for a Uri in PDF mode or a Bitmap in image mode;
    // any other source leaves the chosen view without new content.
    public final void showAttachmentPreview(boolean show, boolean pdf, Object attachmentSource) {
        if (show) {
            clAttachmentPreview.setVisibility(View.VISIBLE);
            txtPreviewTitle.setVisibility(View.INVISIBLE);
            txtDate.setVisibility(View.INVISIBLE);
            llDownload.setVisibility(View.GONE);
            txtLoading.setVisibility(View.GONE);

            if (pdf) {
                pdfView.setVisibility(View.VISIBLE);
                imgAttachment.setVisibility(View.GONE);

                if (attachmentSource instanceof Uri) {
                    pdfView.fromUri((Uri) attachmentSource).load();
                }
            } else {
                pdfView.setVisibility(View.GONE);
                imgAttachment.setVisibility(View.VISIBLE);

                if (attachmentSource instanceof Bitmap) {
                    imgAttachment.setImageBitmap((Bitmap) attachmentSource);
                }
            }
        } else {
            clAttachmentPreview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Parts built before the fragment paused are dropped here.
        attachmentParts.clear();

        // Each adapter is rebuilt from its session list only when that list is non-empty; if the
        // list is empty the adapter keeps its current items.
        if (AppSession.getInstance().photoAttachments.size() > 0) {
            photoAdapter.clear(true);
            for (int i = 0; i < AppSession.getInstance().photoAttachments.size(); i++) {
                photoAdapter.add(true, AppSession.getInstance().photoAttachments.get(i));
            }
        }

        if (AppSession.getInstance().pdfAttachments.size() > 0) {
            pdfAdapter.clear(true);
            for (int i = 0; i < AppSession.getInstance().pdfAttachments.size(); i++) {
                Attachment attachment = AppSession.getInstance().pdfAttachments.get(i);
                pdfAdapter.add(true, attachment);
            }
        }
        updateAttachmentVisibility();
    }

    public final void buildAttachmentPart(Object attachmentSource, int index) {
        RequestBody file = null;
        File actualImg = null;

        if (attachmentSource instanceof Bitmap) {
            actualImg = FileUtils.getFile(context,
                    Uri.fromFile(new File(ImageUtils.saveImage(context, (Bitmap) attachmentSource, index))));
            file = RequestBody.create(MediaType.parse("image/*"), actualImg);
        } else {
            actualImg = UriUtils.uri2File((Uri) attachmentSource);

            file = RequestBody.create(
                    MediaType.parse(context.getContentResolver().getType((Uri) attachmentSource)),
                    actualImg
            );
        }
        try {
            attachmentParts.add(MultipartBody.Part.createFormData(
                    "attachments[]",
                    URLEncoder.encode(actualImg.getName(), "utf-8"),
                    file
            ));
        } catch (UnsupportedEncodingException e) {
            ToastHelper.error(context, context.getString(R.string.message_pdf_name), false);
            e.printStackTrace();
        }

    }

    // Fills the field and makes it read-only, with no background underline. The size uses
    // setTextSize's default sp unit, while the padding is in pixels: 16 on top and 4 at the
    // bottom.
    public final void setLockedText(EditText editText, String text) {
        editText.setText(text);
        editText.setEnabled(false);
        editText.setBackground(null);
        editText.setTextColor(context.getResources().getColor(R.color.color_black));
        editText.setTextSize(12);
        editText.setPadding(0, 4 * 4, 0, 4);
    }

    // Each header and its list are shown together exactly when the matching adapter has at least
    // one item.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code 100 matches openImagePicker; cancelled results and other request codes are
        // ignored. The result must carry a "type" extra: the value "image" takes the bitmap path,
        // and any other value is handled as a PDF.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("type").equals("image")) {
                    try {
                        Bitmap sourceBitmap = null;
                        Bitmap rotatedBitmap = null;
                        // Clip data means several images were picked. Each one is decoded, rotated
                        // according to its Uri, scaled with both limits set to 1000, and added to
                        // the adapter and the session list.
                        if (data.getClipData() != null) {
                            // One image that fails to decode ends the loop: images already added
                            // stay in the list.
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                sourceBitmap = ImageUtils.decodeBitmap(context,
                                        data.getClipData().getItemAt(i).getUri());
                                if (sourceBitmap == null) {
                                    ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                                    break;
                                }
                                rotatedBitmap
                                        = ImageUtils.rotateImageIfRequired(
                                        context.getContentResolver(),
                                        sourceBitmap,
                                        data.getClipData().getItemAt(i).getUri()
                                );
                                rotatedBitmap = ImageUtils.scaleBitmap(rotatedBitmap, 1000, 1000);
                                photoAdapter.add(true, rotatedBitmap);
                                AppSession.getInstance().photoAttachments.add(rotatedBitmap);
                            }
                        } else {
                            // A single image comes from the "path" extra and is scaled but not
                            // passed through rotateImageIfRequired.
                            sourceBitmap = ImageUtils.getBitmap(context.getContentResolver(),
                                    (Uri) data.getParcelableExtra("path"));
                            if (sourceBitmap == null) {
                                ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                            } else {
                                rotatedBitmap = ImageUtils.scaleBitmap(sourceBitmap, 1000, 1000);
                                photoAdapter.add(true, rotatedBitmap);
                                AppSession.getInstance().photoAttachments.add(rotatedBitmap);
                            }
                        }
                    } catch (IOException e) {
                        ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                        e.printStackTrace();
                    }
                } else {
                    // The name and size text come from FileUtils using the result intent, and the
                    // Uri comes from data.getData().
                    Attachment attachment = new Attachment();
                    attachment.fileName = FileUtils.INSTANCE.getFileName(context, data);
                    attachment.size = FileUtils.getFileSize(context, data);
                    attachment.uri = data.getData();
                    Log.e("Q#_PDF", "Name: " + attachment.fileName
                            + " Size: " + attachment.size
                            + " Uri: " + attachment.uri
                    );

                    // The size text is a number followed by a space and its unit
                    float size = Float.parseFloat(
                            attachment.size.substring(
                                    0,
                                    attachment.size.indexOf(" ")
                            )
                    );

                    // MB files are capped at 10 and GB files refused; smaller files are always
                    // accepted.
                    if (attachment.size.contains("MB")) {
                        // For example, "12.4 MB" parses to 12.4, which is above 10, so it is
                        // refused with a toast. "9.8 MB" is added to both the adapter and the
                        // session list.
                        if (size > 10) {
                            ToastHelper.error(context, context.getString(R.string.message_max_pdf_size, 10), false);
                        } else {
                            pdfAdapter.add(true, attachment);
                            AppSession.getInstance().pdfAttachments.add(attachment);
                        }
                    } else if (attachment.size.contains("GB")) {
                        ToastHelper.error(context, context.getString(R.string.message_max_pdf_size, 10), false);
                    } else {
                        pdfAdapter.add(true, attachment);
                        AppSession.getInstance().pdfAttachments.add(attachment);
                    }
                }
                // Runs whichever branch was taken, including after a refusal or a decode failure,
                // so the sections always match the adapter counts.
                updateAttachmentVisibility();
            }
        }
    }

    // Does nothing when the fragment is not attached. With imageCompression true, multi chooses
    // the gallery request, which adds the extra "j", or the camera request when false; either way
    // the shared image extras are set. With imageCompression false, only the PDF request is set.
    // The result goes back to this fragment's onActivityResult with code 100.
    public static void openImagePicker(PatientInfoFragment patientInfoFragment, boolean imageCompression, boolean multi) {
        if (patientInfoFragment.getActivity() != null) {
            Intent intent = new Intent(patientInfoFragment.getActivity(), ImagePickerActivity.class);
            if (imageCompression) {
                if (multi) {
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
            patientInfoFragment.startActivityForResult(intent, 100);
        }
    }
}
