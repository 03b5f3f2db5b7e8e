/*
 * Collects a new patient's details and attachments for a visit with a doctor, and shows the visit
 * fee the backend quotes for it. init fills the dropdowns from local database columns, sets up the
 * photo and PDF lists and calls fetchVisitFee, whose answer goes to two weakly held callbacks that
 * update the fee text, the health-plan panel and doctorId, or show an error. Picked files come
 * back through onActivityResult and are kept in both the adapters and AppSession's lists, which
 * outlive the fragment. onResume rebuilds the adapters from those lists and onBackPressed empties
 * them, so the two sides must stay index-aligned.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.HintUtils;
import static android.app.Activity.RESULT_OK;
import static android.text.Html.FROM_HTML_MODE_COMPACT;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParseException;
import com.alsatix.doctime.R;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.Constants;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.subscription.models.ModelSub;
import com.alsatix.doctime.enums.BooleanResult;
import api.AccountService;
import app.attachment.model.Attachment;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.NewVisitInfo;
import com.alsatix.doctime.models.PlanHealthV2;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.network.api.APIError;
import com.alsatix.doctime.network.api.APIResponse;
import network.api2.ApiCallHelper;
import network.api2.ApiService;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;
import com.alsatix.doctime.ui.adapters.PdfAttachmentAdapter;
import app.adapters.AttachmentAdapter;
import com.alsatix.doctime.enterprise.fragments.DropdownTouchListener;
import app.dialogs.LoadingDialog;
import app.listeners2.ItemClickListener;
import com.alsatix.doctime.utilities.FileUtils;
import com.alsatix.doctime.utilities.ImageUtils;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import retrofit2.Call;
import rx.functions.Action1;

/**
 * Implements the photo, PDF and item listener interfaces so the adapters and other callers report
 * taps straight back to this fragment.
 */
@SuppressLint({"NonConstantResourceId", "ResourceType", "ClickableViewAccessibility"})
public class AddPatientFragment extends BaseFragment implements AttachmentAdapter.AttachmentClickListener, PdfAttachmentAdapter.PdfAttachmentListener, ItemClickListener {
    public static final int DEFAULT_VALUE = 0;
    // Created in init before fetchVisitFee shows it; both fee callbacks close it through
    // dismissDialog.
    public LoadingDialog loadingDialog;

    @BindView(R.id.et_first_name)
    public EditText etFirstName;
    @BindView(R.id.et_last_name)
    public EditText etLastName;
    @BindView(R.id.et_description)
    public EditText etDescription;
    @BindView(R.id.et_age_years)
    public EditText etAgeYears;
    @BindView(R.id.et_age_months)
    public EditText etAgeMonths;
    @BindView(R.id.et_weight)
    public EditText etWeight;
    @BindView(R.id.tl_first_name)
    public TextInputLayout tlFirstName;
    @BindView(R.id.tl_last_name)
    public TextInputLayout tlLastName;
    @BindView(R.id.tl_age_years)
    public TextInputLayout tlAgeYears;
    @BindView(R.id.tl_weight)
    public TextInputLayout tlWeight;
    // Typing is disabled in init, so the text can only be one of the genders read from the local
    // database.
    @BindView(R.id.act_gender)
    public AutoCompleteTextView actGender;
    // The success callback reads this text to decide whether the health-plan panel is shown.
    @BindView(R.id.act_relationship)
    public AutoCompleteTextView actRelationship;
    @BindView(R.id.spinner_main_reason)
    public DTSpinner spinnerMainReason;
    @BindView(R.id.tv_incl_vat)
    public TextView tvInclVat;
    @BindView(R.id.txt_date)
    public TextView txtDate;

    // updateFeeDisplay switches this label between the join-queue and proceed texts depending on
    // whether the fee is zero.
    @BindView(R.id.btn_proceed_next)
    public Button btnProceedNext;
    @BindView(R.id.cb_membership)
    public CheckBox cbMembership;
    @BindView(R.id.llPhotos)
    public LinearLayout llPhotos;
    @BindView(R.id.rvAttachments)
    public RecyclerView rvAttachments;
    @BindView(R.id.llPdf)
    public LinearLayout llPdf;
    @BindView(R.id.rvPdfAttachments)
    public RecyclerView rvPdfAttachments;

    //---------------Attachment Preview---------------
    @BindView(R.id.clAttachmentPreview)
    public ConstraintLayout clAttachmentPreview;
    @BindView(R.id.img_attachment)
    public ImageView imgAttachment;
    @BindView(R.id.pdf_view)
    public PDFView pdfView;
    @BindView(R.id.txt_preview_title)
    public TextView txtPreviewTitle;
    @BindView(R.id.llDownload)
    public LinearLayout llDownload;
    @BindView(R.id.txt_loading)
    public TextView txtLoading;
    //---------------Attachment Preview---------------

    public Double feeAmount;
    public Double discountAmount;
    public Double vatAmount;
    public String firstName, lastName, gender, relationship, mainReason, ageYears, ageMonths, weight, description, firstNameInput, lastNameInput, ageYearsInput, ageMonthsInput, weightInput, weightOrDefault, feeText;
    // Holds the same bitmaps as AppSession.photoAttachments, in the same order, so removing by
    // position hits the matching entry in both.
    public AttachmentAdapter photoAdapter;
    // Mirrors AppSession.pdfAttachments index for index, like photoAdapter does for photos.
    public PdfAttachmentAdapter pdfAdapter;
    public LinearLayoutManager photoLayoutManager;
    public LinearLayoutManager pdfLayoutManager;
    @BindView(R.id.clHealthPlan)
    public ConstraintLayout clHealthPlan;
    @BindView(R.id.txt_patient_remaining)
    public TextView txtPatientRemaining;
    // Read from the "sf" argument; when present, fetchVisitFee sends special-fee flag 1 together
    // with its specialityId.
    public ModelSpecialFee selectedSpecialFee;
    public ArrayAdapter<String> visitReasonAdapter;
    // Multipart parts built by addAttachment; onResume empties it each time, so parts from an
    // earlier pass do not carry over.
    public List<MultipartBody.Part> attachmentParts;
    public ModelSub subscriptionInfo;
    // Set only by the success callback, from the special fee attached to a health plan.
    public int specialFeeId;
    // The last fee the backend returned, kept next to the displayed text.
    public double visitFee;
    public ModelDoctor doctor;
    @BindView(R.id.txt_special_fee)
    public TextView txtSpecialFee;
    // Starts as the doctor's user id, or the doctor id when that is not positive; a health plan in
    // the fee answer replaces it with the plan's doctor.
    public int doctorId;

    // Static helper taking the fragment explicitly. With exceedToMultipleImages true it asks the
    // picker for images, from the gallery when oneWay is true or the camera otherwise; with false
    // it asks for a PDF.
    public static void openImagePicker(AddPatientFragment addPatientFragment, boolean exceedToMultipleImages, boolean oneWay) {
        // A detached fragment has no activity to build the intent from, so nothing is launched.
        if (addPatientFragment.getActivity() == null) return;
        Intent img = new Intent(addPatientFragment.getActivity(), ImagePickerActivity.class);
        if (exceedToMultipleImages) {
            if (oneWay) {
                img.putExtra("a", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
                img.putExtra("j", true);

            } else {
                img.putExtra("a", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
            }
            img.putExtra("d", false);
            img.putExtra("b", 1);
            img.putExtra("c", 1);
            img.putExtra("i", true);

        } else {
            img.putExtra("a", ImagePickerActivity.REQUEST_PDF);
        }
        // Request code 100 is the only code onActivityResult handles, so the two values must
        // match.
        addPatientFragment.startActivityForResult(img, 100);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_add_patient;
    }

    // Shows the loading dialog and requests the fee for a new visit with the given fee type id;
    // init calls it with 0.
    public final void fetchVisitFee(int Feetypeid) {
        loadingDialog.dialog.show();
        String visit_type = "new";
        ApiService client = ApiCallHelper.getClientMultipart(context).create(ApiService.class);
        Integer FeeId = Feetypeid;
        // doctorId, not a visit type, is what goes into the first argument of getVisitFee.
        Integer visitTypeId = doctorId;
        // With no special fee chosen the flag is 0 and the id null; a special fee with
        // specialityId 7 sends 1 and 7.
        int specialFee = selectedSpecialFee != null ? 1 : 0;
        Integer specialFeeId = (selectedSpecialFee != null) ? selectedSpecialFee.specialityId : null;
        Call<Object> call = client.getVisitFee(visitTypeId, specialFee, specialFeeId, visit_type, null, 1, null, FeeId, null);
        // Both callbacks hold the fragment through a WeakReference, so a late answer does not keep
        // a closed fragment in memory and is dropped if it has been collected.
        ApiCallHelper.call(call, new VisitFeeSuccessCallback(this), new VisitFeeErrorCallback(this));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The host is cast to DashboardActivity to hide its bottom navigation and top bar while
        // the form is open.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideBottomNav();
            ((DashboardActivity) getActivity()).hideTopBar();
        }
        // The arguments bundle must be set, since it is read without a null check; a missing "doc"
        // leaves doctorId at 0.
        doctor = (ModelDoctor) getArguments().getSerializable("doc");
        selectedSpecialFee = (ModelSpecialFee) getArguments().getSerializable("sf");
        // Must exist before fetchVisitFee runs at the end of init, which shows it straight away.
        loadingDialog = new LoadingDialog(context, false, context.getString(R.string.loading));
        // Subscription details are requested only for users whose stored profile has an active
        // subscription.
        if (AppPreferences.getUser(context).hasActiveSubscription) {
            AccountService.getInstance(context).getSubscriptionInfo(new SubscriptionCallback(this));
        }
        if (doctor != null) {
            // For example, a userId of 0 with id 42 gives 42, while a userId of 15 gives 15.
            doctorId = doctor.user.userId > 0 ? doctor.user.userId : doctor.id;
        }
        ArrayList<String> genders = LocalDatabase.getInstance(context).getItemsInColumn("genders", "name");
        ArrayList<String> relationships = LocalDatabase.getInstance(context).getItemsInColumn("relationships", "name");
        actGender.setAdapter(new ArrayAdapter<>(context, R.layout.view_spinner_list_item, genders));
        // Removing the key listener stops typing, so only the adapter's entries can be chosen; the
        // shared touch listener handles opening the list.
        actGender.setKeyListener(null);
        actGender.setOnTouchListener(DropdownTouchListener.INSTANCE);
        actRelationship.setAdapter(new ArrayAdapter<>(context, R.layout.view_spinner_list_item, relationships));
        actRelationship.setKeyListener(null);
        actRelationship.setOnTouchListener(DropdownTouchListener.INSTANCE);
        visitReasonAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_list_item, LocalDatabase.getInstance(context).getItemsInColumn("visit_reasons", "name"));
        spinnerMainReason.setAdapter(visitReasonAdapter);
        spinnerMainReason.spinnerSetup(getResources().getString(R.string.hint_main_reason_for_visit), 12, context, false, true);
        spinnerMainReason.setClickListener(new MainReasonClickListener(this));

        // onResume clears this list, so it has to be created here before that runs.
        attachmentParts = new ArrayList<>();
        // Adds the " *" required marker to the hints of the four mandatory fields.
        HintUtils.setUpHintColor(tlFirstName, " *");
        HintUtils.setUpHintColor(tlLastName, " *");
        HintUtils.setUpHintColor(tlAgeYears, " *");
        HintUtils.setUpHintColor(tlWeight, " *");

        // Photos scroll sideways in a row, while PDFs are stacked vertically.
        photoLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        pdfLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        photoAdapter = new AttachmentAdapter(context, R.layout.row_attachment_photo, this, true);
        pdfAdapter = new PdfAttachmentAdapter(context, R.layout.row_attachment_pdf, this);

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
        // Hides the empty photo and PDF sections before anything has been attached.
        updateAttachmentVisibility();
        // The fee is requested once during setup, with fee type 0.
        fetchVisitFee(0);
    }

    @Override
    public void onClickClose(int position) {
        AppSession.getInstance().photoAttachments.remove(position);
        photoAdapter.items.remove(position);
        photoAdapter.notifyDataSetChanged();
        updateAttachmentVisibility();
    }

    @Override
    public void onClickImage(int position, Object model) {
        showAttachmentPreview(true, false, model);
    }

    @Override
    public void onClickPdf(int position, Attachment model) {
        // Previews the Uri stored in the adapter at this position, not the passed model.
        showAttachmentPreview(true, true, pdfAdapter.items.get(position).uri);
    }

    @Override
    public void onClickPdfClose(int position) {
        AppSession.getInstance().pdfAttachments.remove(position);
        pdfAdapter.items.remove(position);
        pdfAdapter.notifyDataSetChanged();
        updateAttachmentVisibility();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's request code 100, and only with RESULT_OK and a data intent.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The "type" extra must be present; "image" takes the image path and any other value
            // is treated as a PDF.
            if (data.getStringExtra("type").equals("image")) {
                Uri uri;
                Bitmap bitmap;
                try {
                    // ClipData means several images came back; each one is decoded, rotated
                    // according to its Uri, scaled with bounds of 1000 by 1000, then added to the
                    // adapter and the session list.
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            uri = data.getClipData().getItemAt(i).getUri();
                            bitmap = ImageUtils.decodeBitmap(context, uri);
                            if (bitmap == null) {
                                ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                                // A bitmap that fails to decode stops the whole loop; images added
                                // earlier in the loop stay in both lists.
                                return;
                            }
                            Bitmap rotatedBitmap = ImageUtils.rotateImageIfRequired(context.getContentResolver(), bitmap, uri);
                            bitmap = ImageUtils.scaleBitmap(rotatedBitmap, 1000, 1000);
                            photoAdapter.add(true, bitmap);
                            AppSession.getInstance().photoAttachments.add(bitmap);
                        }
                    } else {
                        // A single image arrives as a Uri in the "path" extra and is scaled with
                        // the same bounds, without the rotation step.
                        uri = data.getParcelableExtra("path");
                        bitmap = ImageUtils.getBitmap(context.getContentResolver(), uri);
                        if (bitmap == null) {
                            ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                        } else {
                            bitmap = ImageUtils.scaleBitmap(bitmap, 1000, 1000);
                            photoAdapter.add(true, bitmap);
                            AppSession.getInstance().photoAttachments.add(bitmap);
                        }
                    }
                } catch (IOException e) {
                    ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
                    e.printStackTrace();
                }
            } else {
                // The PDF branch builds an Attachment from the file name, its size text and the
                // data Uri.
                Attachment attachment = new Attachment();
                attachment.fileName = FileUtils.INSTANCE.getFileName(context, data);
                attachment.size = FileUtils.getFileSize(context, data);
                attachment.uri = data.getData();
                Log.e("Q#_PDF", "Name: " + attachment.fileName + " Size: " + attachment.size + " Uri: " + attachment.uri);
                String s = attachment.size;
                // The size text is read as a number, a space, then a unit: "12.5 MB" gives 12.5,
                // which is over the limit of 10 and is rejected, while "850 kB" is always
                // accepted.
                float size = Float.parseFloat(s.substring(0, s.indexOf(" ")));
                if (attachment.size.contains("MB")) {
                    int SUGGESTED_PDF = 10;
                    if (size > SUGGESTED_PDF) {
                        ToastHelper.error(context, context.getString(R.string.message_max_pdf_size, SUGGESTED_PDF), false);
                    } else {
                        pdfAdapter.add(true, attachment);
                        AppSession.getInstance().pdfAttachments.add(attachment);
                    }
                } else if (attachment.size.contains("kB")) {
                    pdfAdapter.add(true, attachment);
                    AppSession.getInstance().pdfAttachments.add(attachment);
                }
            }
            // Runs after either branch so the section headers match the new list contents.
            updateAttachmentVisibility();
        }
    }

    @Override
    public void onItemClicked(Object object) {
        // Only BooleanResult.TRUE from an attached fragment reopens DashboardActivity with the
        // given extras and finishes the current screen.
        if (object instanceof BooleanResult && object.equals(BooleanResult.TRUE) && getActivity() != null) {
            ((DashboardActivity) getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h", 2, "ab", "N");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Parts are rebuilt from the attachments when needed, so stale ones are dropped on every
        // resume.
        attachmentParts.clear();
        // The adapters are rebuilt from the session lists only when those lists hold entries; an
        // empty session list leaves its adapter as it is.
        if (AppSession.getInstance().photoAttachments.size() > 0) {
            photoAdapter.clear(true);
            for (int k = 0; k < AppSession.getInstance().photoAttachments.size(); k++) {
                photoAdapter.add(true, AppSession.getInstance().photoAttachments.get(k));
            }
        }
        if (AppSession.getInstance().pdfAttachments.size() > 0) {
            pdfAdapter.clear(true);
            for (int k = 0; k < AppSession.getInstance().pdfAttachments.size(); k++) {
                Attachment attachment = AppSession.getInstance().pdfAttachments.get(k);
                pdfAdapter.add(true, attachment);
            }
        }
        updateAttachmentVisibility();
    }

    @Override
    public boolean onBackPressed() {
        // Empties both session lists so the next form opened starts with no attachments.
        AppSession.getInstance().photoAttachments.clear();
        AppSession.getInstance().pdfAttachments.clear();
        return false;
    }

    public final void addAttachment(Object object, int fileType) {
        File file;
        RequestBody reqFile;
        if (object instanceof Bitmap) {
            file = FileUtils.getFile(context, Uri.fromFile(new File(ImageUtils.saveImage(context, (Bitmap) object, fileType))));
            reqFile = RequestBody.create(MediaType.parse("image/*"), file);
        } else {
            file = UriUtils.uri2File((Uri) object);
            reqFile = RequestBody.create(MediaType.parse(context.getContentResolver().getType((Uri) object)), file);
        }
        try {
            // The file name is URL-encoded as UTF-8, so "scan 1.pdf" is sent as "scan+1.pdf".
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run.
            String fileName = URLEncoder.encode(file.getName(), "utf-8");
            attachmentParts.add(MultipartBody.Part.createFormData("attachments[]", fileName, reqFile));
        } catch (UnsupportedEncodingException e) {
            ToastHelper.error(context, context.getString(R.string.message_pdf_name), false);
            e.printStackTrace();
        }
    }

    // Stores the integer part of text, everything before the first dot, in
    // AppSession.primaryNumber when value is 1 and in secondaryNumber otherwise. For example,
    // "72.5" with 1 sets primaryNumber to 72, and "8" with 2 sets secondaryNumber to 8. Empty
    // text, or text with nothing before the dot, makes parseInt throw NumberFormatException, which
    // is not caught here.
    public final void storeParsedNumber(String text, int value) {
        int PARSED_DATA = 0;
        if (text.contains(".")) {
            PARSED_DATA = Integer.parseInt(text.substring(0, text.indexOf(".")));
            if (value == 1) {
                AppSession.primaryNumber = PARSED_DATA;
            } else {
                AppSession.secondaryNumber = PARSED_DATA;
            }
        } else {
            PARSED_DATA = Integer.parseInt(text);
            if (value == 1) {
                AppSession.primaryNumber = PARSED_DATA;
            } else {
                AppSession.secondaryNumber = PARSED_DATA;
            }
        }
    }

    // Does nothing when the dialog is missing or already closed, so both callbacks can call it
    // without checking first.
    public final void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // A fee of exactly 0 shows the free label and the join-queue button and leaves the VAT line as
    // it was. Any other fee is shown as currency, and the VAT line names the percentage when
    // AppSession.vatPercentage is not empty; for example, 150.0 with "15" uses the formatted
    // "incl. 15" style string.
    public final void updateFeeDisplay(double fee) {
        if (fee == 0) {
            txtSpecialFee.setText(R.string.free);
            btnProceedNext.setText(context.getString(R.string.btn_join_doctor_queue));
        } else {
            txtSpecialFee.setText(FormatUtils.makeCurrency(fee, true));
            String vatTxt = AppSession.vatPercentage.isEmpty() ? context.getString(R.string.label_incl_vat) : context.getString(R.string.fmt_incl_vat, AppSession.vatPercentage);
            tvInclVat.setText(vatTxt);
            btnProceedNext.setText(context.getString(R.string.btn_proceed_next));
        }
    }

    // Each section's header and list are shown or hidden together, based only on whether its
    // adapter has items.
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

    // Passing visible as false only hides the overlay. When shown, the title, date, download and
    // loading views stay hidden, and a model of the wrong type, anything other than a Uri for a
    // PDF or a Bitmap for an image, leaves the viewer empty.
    public final void showAttachmentPreview(boolean visible, boolean isPdf, Object model) {
        if (visible) {
            clAttachmentPreview.setVisibility(View.VISIBLE);
            txtPreviewTitle.setVisibility(View.INVISIBLE);
            txtDate.setVisibility(View.INVISIBLE);
            llDownload.setVisibility(View.GONE);
            txtLoading.setVisibility(View.GONE);

            if (isPdf) {
                pdfView.setVisibility(View.VISIBLE);
                imgAttachment.setVisibility(View.GONE);
                if (model instanceof Uri) {
                    pdfView.fromUri((Uri) model).load();
                }
            } else {
                pdfView.setVisibility(View.GONE);
                imgAttachment.setVisibility(View.VISIBLE);
                if (model instanceof Bitmap) {
                    imgAttachment.setImageBitmap((Bitmap) model);
                }
            }
        } else {
            clAttachmentPreview.setVisibility(View.GONE);
        }
    }

    // Serves both as the Rx success action and as the ApiCallHelper completion callback; completed
    // converts the raw answer into a typed response and passes it on to call.
    private static class VisitFeeSuccessCallback implements Action1<APIResponse<NewVisitInfo>>, ApiCallHelper.CompletionCallback {
        private final WeakReference<AddPatientFragment> reference;

        public VisitFeeSuccessCallback(AddPatientFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        // The answer read whole; no answer (the request failed twice) only closes the dialog.
        @Override
        public void completed(LinkedTreeMap<?, ?> response) {
            if (response == null) {
                if (reference.get() != null) reference.get().dismissDialog();
                return;
            }
            // Round-trips the LinkedTreeMap through a Gson JSON tree, so the TypeToken can rebuild
            // the generic APIResponse<NewVisitInfo>.
            call(AppPreferences.gson().fromJson(AppPreferences.gson().toJsonTree(response), new TypeToken<APIResponse<NewVisitInfo>>() {}.getType()));
        }

        @Override
        public void call(APIResponse<NewVisitInfo> visitInfoAPIResponse) {
            AddPatientFragment fragment = reference.get();
            if (fragment == null) return;
            // The dialog is closed before the attached-view check, so it never stays up even when
            // the screen can no longer be updated.
            fragment.dismissDialog();
            if (!fragment.isAdded() || fragment.getView() == null) return;
            // Any code other than 200 only closes the dialog; nothing is shown to the user.
            if (visitInfoAPIResponse.code == HttpURLConnection.HTTP_OK) {
                NewVisitInfo data = visitInfoAPIResponse.data;
                reference.get().updateFeeDisplay(data.getFee());
                reference.get().visitFee = data.getFee();
                PlanHealthV2 plan = data.getHealthPlan();
                if (plan != null) {
                    // Health-plan pricing is applied only when the chosen relationship is not the
                    // child constant. Otherwise the plan panel is hidden.
                    if (!reference.get().actRelationship.getText().toString().equalsIgnoreCase(Constants.RELATIONSHIP_CHILD)) {
                        // Later fee requests send the plan's doctor id, because fetchVisitFee
                        // reads doctorId.
                        reference.get().doctorId = plan.getDoctorId();
                        ModelSpecialFee specialFee = data.getSpecialFee();
                        if (specialFee != null) {
                            reference.get().specialFeeId = specialFee.specialityId;
                        }

                        // The plan's count of remaining minor patients is put into an HTML string
                        // and rendered in compact mode.
                        reference.get().txtPatientRemaining.setText(Html.fromHtml(reference.get().getString(R.string.label_health_plan_min_package_patient_remaining, plan.getRemainingMinorPatient()), FROM_HTML_MODE_COMPACT));
                        reference.get().clHealthPlan.setVisibility(View.VISIBLE);
                    } else {
                        reference.get().clHealthPlan.setVisibility(View.GONE);
                    }
                } else {
                    reference.get().clHealthPlan.setVisibility(View.GONE);
                }
            }
        }
    }

    // Serves both as the Rx error action and as the ApiCallHelper error callback; error turns an
    // HTTP error body into an APIError and passes it on to call.
    private static class VisitFeeErrorCallback implements Action1<Throwable>, ApiCallHelper.ErrorCallback {
        private final WeakReference<AddPatientFragment> reference;

        public VisitFeeErrorCallback(AddPatientFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        // A refusal carries the backend's code and message in its body.
        @Override
        public void error(ResponseBody errorResponseBody, String message) {
            // For example, the body {"status_code":422,"message":"Invalid"} gives APIError(422,
            // "Invalid"). A null or non-JSON body is caught, which keeps code 0 and the message
            // that was passed in.
            int code = 0;
            try {
                JSONObject body = new JSONObject(errorResponseBody.string());
                code = body.optInt("status_code");
                message = body.optString("message", message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            call(new APIError(code, message));
        }

        @Override
        public void call(Throwable throwable) {
            AddPatientFragment fragment = reference.get();
            if (fragment == null) return;
            if (throwable instanceof APIError) {
                APIError error = (APIError) throwable;
                ToastHelper.error(reference.get().context, error.getMessage(), false);
                Log.e("#fail", error.getCode() + " - " + error.getMessage());
            } else if (throwable instanceof NullPointerException) {
                ToastHelper.error(reference.get().context, throwable.getMessage());
            } else if (throwable instanceof JsonParseException) {
                ToastHelper.error(reference.get().context, "Parsing: " + throwable.getMessage());
            } else if (throwable instanceof ClassCastException) {
                ToastHelper.error(reference.get().context, "Cast: " + throwable.getMessage());
            } else {
                ToastHelper.error(reference.get().context, AppUtils.getErrorMessage(throwable), false);
                Log.e("#fail", throwable.getMessage() + " Cause: " + throwable.getCause());
            }
            // Reached after every branch, so the loading dialog closes whatever kind of error
            // occurred.
            reference.get().dismissDialog();
        }
    }
}
