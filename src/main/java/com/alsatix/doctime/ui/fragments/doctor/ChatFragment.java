/*
 * Shows one visit's chat with a single user. The doctor can send text, photo or PDF attachments,
 * and can preview and download prescription images or PDFs. init reads the arguments written by
 * newInstance, sets up the list and requests the history; incoming JSON messages pass through
 * showMessage into the messages list that the adapter shares. Picked files return through
 * onActivityResult with request code 100, become multipart parts in the attachments array and are
 * posted by sendMessage2. The preview methods record prescriptionUrl (and, for PDFs,
 * prescriptionId and isPdfPrescription), which onPermissionsChecked uses once the download
 * permission check finishes.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.PdfLoader;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.downloader.request.DownloadRequestBuilder;
import com.github.barteksc.pdfviewer.PDFView;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequests;
import app.model.ModelMessage;
import network.api2.ApiService;
import network.api2.ApiCallHelper;
import api.CallService;
import app.network.StringRequestCallback;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.FileUtils;
import com.alsatix.doctime.utilities.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressLint({"NonConstantResourceId", "ResourceType", "ClickableViewAccessibility", "SetTextI18n"})
public class ChatFragment extends BaseFragment implements ChatAdapter.ChatAdapterListener, MultiplePermissionsListener {

    @BindView(R.id.root_layout)
    public ConstraintLayout rooLayout;
    @BindView(R.id.message_input_layout)
    public ConstraintLayout messageInputLayout;
    @BindView(R.id.chat_top_layout)
    public ConstraintLayout clChatTop;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.txt_name)
    public TextView txtSenderName;
    @BindView(R.id.img_video)
    public ImageView imgVideo;
    @BindView(R.id.img_camera)
    public ImageView imgCamera;
    @BindView(R.id.img_attached_photo)
    public ImageView imgAttachedPhoto;
    @BindView(R.id.img_prescription)
    public ImageView imgPrescription;
    @BindView(R.id.chat_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.et_message)
    public EditText etMessage;
    @BindView(R.id.txt_loading)
    public TextView txtLoading;
    @BindView(R.id.pdf_view_1)
    public PDFView pdfView;
    @BindView(R.id.layout_root)
    public ConstraintLayout previewLayout;
    @BindView(R.id.txt_date)
    public TextView txtDate;
    @BindView(R.id.txt_title_last_prescription)
    public TextView txtPreviewHeading;


    // The same list instance is handed to ChatAdapter in init, so any change here must be followed
    // by a notify call on chatAdapter before it shows up.
    public ArrayList<ModelMessage> messages;
    public ChatAdapter chatAdapter;
    public LinearLayoutManager linearLayoutManager;
    // Holds the body of the last picked file; sendMessage2 builds its own text body and does not
    // read this field.
    public RequestBody requestBody;
    // Fixed at 12 slots in init; attachmentCount is the next free index, and each picked file
    // fills one slot before the whole array goes to sendMessage.
    public MultipartBody.Part[] attachments;
    public String visitId, userId, userName, userPhoto;
    public int attachmentCount = 0;
    // Text body for the next send; file sends set it to an empty string so the request carries
    // only the attachment.
    public String messageText;
    // When true, init hides the input row, leaving the chat read-only with a visible back button.
    public boolean isChatMode;
    public LoadingDialog progressDialog;
    // Source URL of the prescription in the preview; the close button resets it to empty and the
    // download path reads it.
    public String prescriptionUrl = "";
    public ModelMessage selectedMessage;


    // Starts ImagePickerActivity with request code 100, the code onActivityResult checks; with no
    // attached activity nothing is launched. The flag combinations choose which request type and
    // extras are sent.
    public static void openImagePicker(ChatFragment chatFragment, boolean isPdf, boolean isCamera) {
        if (chatFragment.getActivity() != null) {
            Intent intent = new Intent(chatFragment.getActivity(), ImagePickerActivity.class);
            if (isPdf) {
                if (isCamera) {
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
            chatFragment.startActivityForResult(intent, 100);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_chat;
    }

    // Touches the bound views, so it must run after view binding; the argument keys match those
    // written by newInstance.
    @Override
    public void init(Bundle bundle) {
        Bundle arguments = getArguments();
        // getArguments() is assumed non-null, which holds when the fragment is built through
        // newInstance.
        visitId = arguments.getString("vid");
        userId = arguments.getString("uid");
        userName = arguments.getString("un");
        userPhoto = arguments.getString("up");
        isChatMode = arguments.getBoolean("mode");
        boolean isEPrescription = arguments.getBoolean("e_pres");
        if (isEPrescription) {
            clChatTop.setVisibility(View.GONE);
        }
        progressDialog = new LoadingDialog(context, false, getString(R.string.loading));
        if (isChatMode) {
            messageInputLayout.setVisibility(View.GONE);
            imgBack.setVisibility(View.VISIBLE);
            imgVideo.setVisibility(View.INVISIBLE);
        }
        attachments = new MultipartBody.Part[12];
        FormatUtils.setDrawableColorFilter(context, imgVideo.getBackground(), R.color.color_green);
        FormatUtils.setDrawableColorFilter(context, imgCamera.getBackground(), R.color.color_white_cream);
        if (userName != null && !userName.isEmpty()) {
            txtSenderName.setText(userName);
        }
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(context);
        // Stacking from the end keeps the newest messages at the bottom, with the list anchored
        // there.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        messages = new ArrayList<>();
        chatAdapter = new ChatAdapter(context, messages, this);
        // Registers this fragment with the base class's permission helper, together with the text
        // explaining the storage need; the download button later uses that helper's listener.
        initPermissionListener(rooLayout, this, context.getString(R.string.message_storage_permission_for_pdf));
        // Load the chat history of this visit with the given user
        CallService apiClient = CallService.getInstance(context);
        ChatMessageCallback chatMessageCallback = new ChatMessageCallback(this);
        StringBuilder builder = new StringBuilder();
        // Builds visits/{visitId}/chats/{userId}; for example, visit 7 and user 3 give the base
        // URL plus visits/7/chats/3, fetched with GET and handled by ChatMessageCallback.
        builder.append(apiClient.url("visits/")).append(visitId).append("/chats/");
        apiClient.doStringRequest(builder.append(userId).toString(), Request.Method.GET, "BF", null,
                apiClient.getHeaders(apiClient.getContext()), false,
                new StringRequestCallback(apiClient, chatMessageCallback));
    }

    // Opens the preview panel in image mode: it records the URL and message for the download
    // button, hides the PDF view and loads the picture with Glide.
    public final void showPrescriptionPreview(ModelMessage.Attachment attachment, ModelMessage message, String sendOn) {
        prescriptionUrl = attachment.src;
        selectedMessage = message;
        previewLayout.setVisibility(View.VISIBLE);
        txtPreviewHeading.setVisibility(View.GONE);
        pdfView.setVisibility(View.GONE);
        imgPrescription.setVisibility(View.VISIBLE);
        // Only the last five characters of sendOn, such as "14:30" from a timestamp ending that
        // way, are converted to local time and shown in AM/PM form; a string shorter than five
        // characters makes substring throw.
        txtDate.setText(context.getString(R.string.sent_on) +
                DateTimeUtils.convertTimeInAmPm(DateTimeUtils.convertToLocalTime(sendOn.substring(sendOn.length() - 5)), false));
        // Both callbacks hide the loading text and return false, so Glide still sets the resource
        // or the error drawable on the view.
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                txtLoading.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                txtLoading.setVisibility(View.GONE);
                // On failure, a retry for the same attachment is posted 100 ms later on a new
                // Handler bound to the current thread's looper.
                new Handler().postDelayed(new PrescriptionLoadRetry(ChatFragment.this, attachment), 100);
                return false;
            }
        };
        try {
            ((GlideRequests) Glide.with(context))
                    .asDrawable()
                    .load(attachment.src)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.img_not_available)
                    .listener(listener)
                    .into(imgPrescription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.img_back)
    @SuppressLint("NonConstantResourceId")
    public void onBackClick() {
        if (getFragmentManager() != null)
            getFragmentManager().popBackStack();
    }

    // Runs after the download button's permission check; the PDF branch saves the file, and the
    // other branch fetches the image as a bitmap for BitmapTargetCallback.
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Before Android 10, nothing happens unless every requested permission was granted.
        // From Android 10 the app-specific directory needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || report.areAllPermissionsGranted()) {
            if (isPdfPrescription) {
                // Shown before the download starts; the shown code dismisses it only when starting
                // the download throws, and otherwise UploadCallback receives the result.
                progressDialog.dialog.show();
                try {
                    String directory;
                    // For example, prescriptionId 42 gives Prescription_42.pdf.
                    final String fileName = "Prescription_" + prescriptionId + ".pdf";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // getExternalFilesDir(null) may return null when storage is unavailable,
                        // which throws here and lands in the catch.
                        directory = Objects.requireNonNull(this.getActivity()).getExternalFilesDir(null).toString() + "/DocTime/Prescriptions/";
                    } else {
                        directory = Environment.getExternalStorageDirectory().toString() + "/DocTime/Prescriptions/";
                    }
                    DownloadRequestBuilder request = new DownloadRequestBuilder(prescriptionUrl, directory, fileName);
                    request.build().start(new UploadCallback(this, fileName, directory));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            } else {
                if (prescriptionUrl != null) {
                    BitmapTargetCallback target = new BitmapTargetCallback(this);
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
                    ToastHelper.success(context, context.getString(R.string.message_no_prescription_available));
                }
            }
        }
    }

    // Empty body: no rationale is shown and the token is not acted on.
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    }

    // Packs every argument under the short keys that init reads back; the fragment must be created
    // this way for init to find them.
    public static ChatFragment newInstance(String visitId, String userId, String userName, String userPhoto, boolean isChatMode, boolean isEPrescription) {
        Bundle bundle = new Bundle();
        bundle.putString("vid", visitId);
        bundle.putString("uid", userId);
        bundle.putString("un", userName);
        bundle.putString("up", userPhoto);
        bundle.putBoolean("mode", isChatMode);
        bundle.putBoolean("e_pres", isEPrescription);
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    // Set by showPdfPreview from the attachment type and read by onPermissionsChecked to choose
    // the PDF download over the bitmap load.
    public boolean isPdfPrescription;
    // Used only to name the saved PDF file.
    public int prescriptionId;

    // Parses one incoming message JSON with the app's Gson and appends it at the end of the list.
    // Messages whose fromUserId matches the logged-in user are skipped. Typed messages are kept
    // unless the type is Prescription, and untyped ones only when they carry at least one
    // attachment. Any parse or lookup failure is logged and the message is dropped.
    public void showMessage(String message) {
        try {
            // Always equals messages.size(), the index just past the last item.
            int position = messages.size() > 0 ? messages.size() : 0;
            ModelMessage chatMessage = AppPreferences.gson().fromJson(message, ModelMessage.class);
            chatMessage.oppositeAttendee = userPhoto;
            if (chatMessage.fromUserId != AppPreferences.getUser(context).userId) {
                if (chatMessage.type != null) {
                    if (!chatMessage.type.equals("Prescription")) {
                        messages.add(position, chatMessage);
                    }
                } else {
                    List<ModelMessage.Attachment> attachments = chatMessage.attachments;
                    if (attachments != null && attachments.size() > 0) {
                        messages.add(position, chatMessage);
                    }
                }
                // The list grew only if a message was added, so nothing is notified for a skipped
                // one; for example, with 3 messages the position is 3, the add makes the size 4,
                // and row 3 is inserted and scrolled to.
                if (messages.size() > position) {
                    chatAdapter.notifyItemInserted(position);
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        } catch (Exception e) {
            Log.e("Q#_", "Failed to showMessage");
            e.printStackTrace();
        }
    }


    // Turns a picked PDF into a multipart part named attachments[] and sends it at once with empty
    // text. The MIME type comes from the content resolver, and the file name is URL-encoded, so
    // "my report.pdf" becomes "my+report.pdf".
    public final void attachPdf(Uri uri) {
        File file = UriUtils.uri2File(uri);
        requestBody = RequestBody.create(MediaType.parse(context.getContentResolver().getType(uri)), file);
        try {
            String pdfFileName = URLEncoder.encode(file.getName(), "utf-8");
            attachments[attachmentCount] = MultipartBody.Part.createFormData("attachments[]", pdfFileName, this.requestBody);
            attachmentCount++;
            messageText = "";
            sendMessage2();
        } catch (UnsupportedEncodingException e) {
            ToastHelper.error(context, context.getString(R.string.message_pdf_name), false);
            e.printStackTrace();
        }
    }

    /**
     * Function to show pdf file
     */
    public final void showPdfPreview(ModelMessage.Attachment attachment, ModelMessage message, String sendOn) {
        // Opens the preview panel in PDF mode and records the URL, id, type and message for the
        // download button.
        previewLayout.setVisibility(View.VISIBLE);
        txtPreviewHeading.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        imgPrescription.setVisibility(View.GONE);

        prescriptionUrl = attachment.src;
        prescriptionId = attachment.attachmentId;
        // True only for type "pdf"; a null attachment.type makes equals throw.
        isPdfPrescription = attachment.type.equals("pdf");
        if (pdfView.getVisibility() == View.GONE) {
            pdfView.setVisibility(View.VISIBLE);
        }
        if (imgPrescription.getVisibility() == View.VISIBLE) {
            imgPrescription.setVisibility(View.GONE);
        }
        selectedMessage = message;
        txtDate.setText(context.getString(R.string.sent_on) + DateTimeUtils.convertTimeInAmPm(DateTimeUtils.convertToLocalTime(sendOn.substring(sendOn.length() - 5)), false));
        // Releases the previously shown document before PdfLoader loads the new URL into the same
        // view, with txtLoading passed along.
        pdfView.recycle();
        PdfLoader.loadPdfFromUrl(prescriptionUrl, (CustomPdfView) pdfView, txtLoading);
    }


    // Posts messageText and the whole attachments array to the visit's send endpoint for userId
    // through a multipart client; success and failure go to SendSuccessCallback and
    // SendErrorCallback, each given this fragment.
    public final void sendMessage2() {
        // MultipartBody.FORM is multipart/form-data, so the text travels as a form part.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, messageText);
        ApiCallHelper.call(
                ApiCallHelper.getClientMultipart(context).create(ApiService.class).sendMessage(visitId, userId, requestBody, attachments),
                new SendSuccessCallback(this),
                new SendErrorCallback(this)
        );
    }

    // Returns true when a visible preview was closed and false when there was nothing to hide, so
    // a caller can tell whether the action was consumed.
    public boolean hideChatImageLayout() {
        if (previewLayout.getVisibility() == View.VISIBLE) {
            previewLayout.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results started with code 100 that finished with RESULT_OK are handled;
        // cancels and other codes are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picker reports "image" or another type; anything other than "image" is
                // handled as a document.
                String type = data.getStringExtra("type");
                if (type.equals("image")) {
                    try {
                        // The picked image's Uri arrives in the "path" extra, not in getData().
                        Bitmap bitmap = ImageUtils.getBitmap(this.context.getContentResolver(), (Uri) data.getParcelableExtra("path"));
                        if (bitmap == null) {
                            ToastHelper.error(context, "Bitmap is null!");
                        } else {
                            bitmap = ImageUtils.scaleBitmap(bitmap, 1000, 1000);
                            imgAttachedPhoto.setImageBitmap(bitmap);
                            String path = ImageUtils.saveImage(context, bitmap);
                            Uri uri = Uri.fromFile(new File(path));
                            File file = FileUtils.getFile(context, uri);
                            requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            attachments[attachmentCount] = MultipartBody.Part.createFormData("attachments[]", file.getName(), requestBody);
                            attachmentCount++;
                            messageText = "";
                            sendMessage2();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (data.getData() != null) {
                        // The size comes back as text with a unit; the number before the first
                        // space is parsed only for MB values.
                        String pdfSize = FileUtils.getFileSize(context, data);
                        Log.e("Q#_PDF", "PDF Size: " + pdfSize);
                        boolean isValid = true;
                        // For example, 12.5 MB is over 10 and is rejected with a toast, 3 MB and
                        // 800 kB pass, and any other unit string is rejected without a message.
                        if (pdfSize.contains("MB")) {
                            float sizeInMb = Float.parseFloat(pdfSize.substring(0, pdfSize.indexOf(" ")));
                            if (sizeInMb > 10.0F) {
                                ToastHelper.error(context, context.getString(R.string.message_max_pdf_size, 10), false);
                                isValid = false;
                            }
                        } else {
                            if (!pdfSize.contains("kB")) {
                                isValid = false;
                            }
                        }
                        if (isValid) {
                            Uri uri = data.getData();
                            attachPdf(uri);
                        }
                    } else {
                        // A result with no Uri means there is nothing to attach.
                        ToastHelper.error(context, "Couldn't find document");
                    }
                }
            }
        }
    }
}
