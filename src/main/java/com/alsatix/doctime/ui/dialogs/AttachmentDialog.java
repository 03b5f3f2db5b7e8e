/*
 * Shows one attachment full screen and, once a storage permission check reports back, either
 * downloads it as a PDF or loads it as a bitmap. newInstance stores the Attachment in the
 * arguments under "item", and init reads it back into the attachment field. onPermissionsChecked
 * reads that field without a null check, so init must run before any permission result arrives.
 * PDFs go through DownloadRequest to AttachmentDownloadListener, and other attachments go through
 * Glide to AttachmentBitmapTarget; both helpers receive this dialog. viewCache memoizes view
 * lookups and is emptied when the view is destroyed.
 */
package com.alsatix.doctime.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.base.BaseDialog;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import app.attachment.model.Attachment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.downloader.request.DownloadRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public final class AttachmentDialog extends BaseDialog implements MultiplePermissionsListener {
    /**
     * Null until init runs; the download click handler in the binding checks it before asking for
     * permission.
     */
    public Attachment attachment;
    @BindView(R.id.iv_attachment) public ImageView ivAttachment;
    @BindView(R.id.tv_loading) public TextView tvLoading;
    /**
     * Raw map from Integer view id to View, created lazily by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    public static final AttachmentDialog newInstance(Attachment modelAttachment) {
        // Throws if modelAttachment is null. The "item" key must match the one init reads, and
        // Attachment must be Serializable for putSerializable.
        Intrinsics.checkNotNullParameter(modelAttachment, "modelAttachment");
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", modelAttachment);
        AttachmentDialog dialog = new AttachmentDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_attachment;
    }

    /** The attachment handed over under "item". */
    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set; a missing
        // "item" key leaves attachment null.
        attachment = (Attachment) requireArguments().getSerializable("item");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped; the map is kept and
        // refilled after a new view exists.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Throws if Dexter delivers a null report.
        Intrinsics.checkNotNull(report);
        // Before API 29, if any permission is denied, nothing is downloaded or shown and the user
        // gets no message. From API 29 the app-specific directory needs no storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !report.areAllPermissionsGranted()) {
            return;
        }
        if (this.attachment.isPdf) {
            try {
                // For example, an attachment with id 42 is saved as "DT_Attachment_42.pdf".
                String fileName = "DT_Attachment_" + this.attachment.id + ".pdf";
                StringBuilder builder = new StringBuilder();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Activity activity = this.activity;
                    // getExternalFilesDir(null) is the app-specific external files root, which the
                    // storage permission does not govern from API 29.
                    builder.append(String.valueOf(activity != null ? activity.getExternalFilesDir(null) : null));
                } else {
                    builder.append(Environment.getExternalStorageDirectory().toString());
                }
                // Both branches end in the same relative folder, for example
                // "<root>/DocTime/Prescriptions/".
                String dirPath = builder.append("/DocTime/Prescriptions/").toString();
                // The download runs asynchronously; the listener gets the file name and directory
                // so it can find the saved file.
                new DownloadRequest(new com.downloader.request.DownloadRequestBuilder(this.attachment.url, dirPath, fileName)).start(new AttachmentDownloadListener(this, fileName, dirPath));
            } catch (Exception e) {
                // Download setup failures are only printed; the dialog stays as it is.
                e.printStackTrace();
            }
        } else {
            Activity activity = this.activity;
            // The image branch does nothing when the dialog has no activity, since Glide needs a
            // context.
            if (activity != null) {
                String url = this.attachment.url;
                AttachmentBitmapTarget target = new AttachmentBitmapTarget(activity, this);
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(target, "target");
                try {
                    // The cast assumes Glide.with returns the app's GlideRequests type; a
                    // ClassCastException lands in the catch below.
                    GlideRequests glideRequests = (GlideRequests) com.bumptech.glide.Glide.with(activity);
                    Objects.requireNonNull(glideRequests);
                    // asBitmap makes the target receive a Bitmap rather than a Drawable.
                    GlideRequest glideRequest = (GlideRequest) glideRequests.asBitmap();
                    // Sets the url as the model to load
                    glideRequest.load(url);
                    // DiskCacheStrategy.DATA keeps the original downloaded bytes on disk, not the
                    // decoded or transformed result.
                    com.bumptech.glide.RequestBuilder requestBuilder = glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                    Objects.requireNonNull(requestBuilder);
                    // into starts the load and hands the bitmap or failure to
                    // AttachmentBitmapTarget.
                    requestBuilder.into(target);
                    Intrinsics.checkNotNullExpressionValue(target, "GlideApp.with(context)\n \u2026            .into(target)");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Memoized findViewById: the first call for an id searches the root view and stores the
     * result, and later calls return the stored view.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null here means the id is either absent or stored as null; in both cases the lookup is
        // done again.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            // Before the view is created or after it is destroyed, nothing is looked up or cached.
            return null;
        }
        View foundView = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The normal style with a translucent, title-less theme, so the attachment shows over the
        // screen behind it.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the request without a rationale screen lets the system prompt appear
        // directly.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
