/*
 * Runs one picking flow per launch and returns the picked image or file to the caller through the
 * activity result. onCreate reads crop settings from the launch intent and, by the request id in
 * extra "a", asks for camera and storage permission with the listener for the camera, gallery or
 * file flow. Results arrive in onActivityResult: a single camera or gallery image goes through
 * uCrop into the cache directory, while multi-selections and PDFs pass straight back; replies
 * carry a "type" extra of image or pdf, and a cropped image also carries its URI under "path".
 * Failures and cancellations end with RESULT_CANCELED.
 */
package com.alsatix.doctime.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.karumi.dexter.Dexter;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

import es.dmoral.toasty.Toasty;

import androidx.core.content.ContextCompat;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;

import app.cart.listener.ToastHelper;

import app.activity.handlers.FilePermissionListener;
import app.activity.handlers.GalleryPermissionListener;
import app.activity.handlers.ImagePermissionListener;

import app.patienthome.more.MoreDialogClickListener;

public class ImagePickerActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Request codes compared with extra "a" in onCreate and with the returned request code in
     * onActivityResult; 69 is also the code uCrop starts its crop screen with, so crop results
     * land on it.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_PDF = 2;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    public static final int REQUEST_CROP = 69;
    public static final String TAG = "ImagePickerActivity";
    /**
     * Single-letter keys of the launch-intent extras read in onCreate; the request id itself uses
     * "a".
     */
    public static final String INTENT_USE_ASPECT_RATIO = "d";
    public static final String INTENT_ASPECT_RATIO_X = "b";
    public static final String INTENT_ASPECT_RATIO_Y = "c";
    public static final String INTENT_COMPRESSION_QUALITY = "e";
    public static final String INTENT_USE_MAX_RESULT_SIZE = "f";
    public static final String INTENT_MAX_WIDTH = "g";
    public static final String INTENT_MAX_HEIGHT = "h";
    public static final String INTENT_CROP_ENABLED = "i";
    public static final String INTENT_UPLOAD_FILE = "j";
    /**
     * Overwritten each time showImagePickerOptions runs and shared by all instances.
     */
    public static String takePhotoLabel = "";
    public static String chooseGalleryLabel = "";
    public static String uploadFilesLabel = "";
    /**
     * Name of the photo file in the camera subfolder of the external cache; it must hold the
     * capture's name before that result arrives, since getCameraUri rebuilds the URI from it.
     */
    public static String cameraFileName;
    /**
     * Defaults used when the launch intent omits an extra: a 16:9 ratio and a 1000 by 1000 pixel
     * cap, each applied only when enabled, and quality 80.
     */
    public boolean useAspectRatio = false;
    public boolean useMaxResultSize = false;
    public boolean freeStyleCropEnabled = true;
    public boolean allowFileUpload = false;
    public int aspectRatioX = 16;
    public int aspectRatioY = 9;
    public int maxResultWidth = 1000;
    public int maxResultHeight = 1000;
    public int compressionQuality = 80;

    public static void showImagePickerOptions(Context context, boolean allowFileUpload, ImagePickerOptionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(context.getString(StringResourceIds.dialog_select_photo_option));
        takePhotoLabel = context.getString(StringResourceIds.dialog_take_a_photo);
        chooseGalleryLabel = context.getString(StringResourceIds.dialog_choose_from_gallery);
        uploadFilesLabel = context.getString(StringResourceIds.dialog_upload_files);
        String cancelLabel = context.getString(StringResourceIds.dialog_cancel);
        // The cancel label is always last, giving three options, or four with file upload between
        // gallery and cancel.
        String[] options;
        if (allowFileUpload) {
            options = new String[]{takePhotoLabel, chooseGalleryLabel, uploadFilesLabel, cancelLabel};
        } else {
            options = new String[]{takePhotoLabel, chooseGalleryLabel, cancelLabel};
        }

        builder.setItems(options, new MoreDialogClickListener(1, options, listener));
        builder.create().show();
    }

    /**
     * Crops source into a cache file named after the source's display name. Failures are logged,
     * and the activity cancels and closes.
     */
    public final void startCrop(Uri source) {
        try {
            Uri destination;

            File cacheDirectory = this.getCacheDir();

            // Reads the display name the content provider reports for the source, taking the first
            // row.
            Cursor cursor = getContentResolver().query(source, null, null, null, null);
            String displayName;
            if (cursor == null) {
                displayName = "";

            } else {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

                cursor.moveToFirst();
                displayName = cursor.getString(nameIndex);
                cursor.close();
            }
            File file = new File(cacheDirectory, displayName);
            String cachePath = cacheDirectory.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Canonical paths resolve any parent-directory segments in the name, so a name like
            // ../x ends outside the cache and is rejected; the IOException reaches the catch
            // below, which cancels.
            if (!filePath.equals(cachePath) && !filePath.startsWith(cachePath + File.separator)) {
                throw new IOException("Invalid file name: " + displayName);
            }
            destination = Uri.fromFile(file);

            UCrop.Options options = new UCrop.Options();
            options.setFreeStyleCropEnabled(freeStyleCropEnabled);
            options.setCompressionQuality(compressionQuality);
            options.setToolbarColor(ContextCompat.getColor(this, ColorRes.colorPrimary));
            options.setStatusBarColor(ContextCompat.getColor(this, ColorRes.colorPrimary));
            options.setActiveWidgetColor(ContextCompat.getColor(this, ColorRes.colorPrimary));

            // Applied only when the launch intent enabled them.
            if (useAspectRatio) {
                options.withAspectRatio(aspectRatioX, aspectRatioY);
            }

            if (useMaxResultSize) {
                options.withMaxResultSize(maxResultWidth, maxResultHeight);
            }

            // Starts uCrop from this activity, so its result comes back to onActivityResult under
            // REQUEST_CROP.
            UCrop.of(source, destination)
                    .withOptions(options)
                    .start(this);
        } catch (Exception ex) {
            Log.e("Q#_", "cropImage => " + ex);
            cancelAndFinish();
        }
    }

    public final Uri getCameraUri(String fileName) {
        // Photos live in a camera subfolder of the external cache, created on first use.
        File file = new File(getExternalCacheDir(), "camera");
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        File imageFile = new File(file, fileName);
        // FileProvider only returns a URI when a provider with this authority is declared and its
        // paths cover the file; otherwise getUriForFile throws.
        String authority = getPackageName() + ".provider";
        return FileProvider.getUriForFile(getApplicationContext(), authority, imageFile);
    }

    public final void cancelAndFinish() {
        // An empty intent goes back with the cancel, so the caller receives an intent rather than
        // none.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE: {
                if (resultCode == RESULT_OK) {
                    startCrop(getCameraUri(cameraFileName));
                } else {
                    cancelAndFinish();
                }
                break;
            }
            case REQUEST_GALLERY_IMAGE: {
                if (resultCode == RESULT_OK) {
                    // A clip of two to ten items returns uncropped with type image and more than
                    // ten is refused; otherwise a result without a single URI also returns as is,
                    // and a single URI is cropped first.
                    if (data.getClipData() != null && data.getClipData().getItemCount() > 1) {
                        int itemCount = data.getClipData().getItemCount();
                        if (itemCount <= 10) {
                            data.putExtra("type", "image");
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            ToastHelper.error(getApplicationContext(), "You cannot select more than 10 items.", false);
                            cancelAndFinish();
                        }
                    } else if (data.getData() == null) {
                        data.putExtra("type", "image");
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        startCrop(data.getData());
                    }
                } else {
                    cancelAndFinish();
                }
                break;
            }
            case REQUEST_PDF: {
                if (resultCode == RESULT_OK) {
                    data.putExtra("type", "pdf");
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    cancelAndFinish();
                }
                break;
            }
            case REQUEST_CROP: {
                if (resultCode == RESULT_OK) {
                    data.putExtra("type", "image");
                    // The crop output URI goes back in a fresh intent under "path"; the type extra
                    // put on data is not forwarded.
                    Uri uri = UCrop.getOutput(data);
                    Intent intent = new Intent();
                    intent.putExtra("path", uri);
                    intent.putExtra("type", "image");
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    Throwable cropError = UCrop.getError(data);
                    Log.e(TAG, "Crop error: " + cropError);
                    cancelAndFinish();
                } else {
                    cancelAndFinish();
                }
                break;
            }
            case UCrop.RESULT_ERROR: {
                Throwable cropError = UCrop.getError(data);
                Log.e(TAG, "Crop error: " + cropError);
                cancelAndFinish();
                break;
            }
            // Unrecognised request codes also cancel and close.
            default: {
                cancelAndFinish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_image_picker);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = getIntent();
        // Without an intent the activity shows an error toast and stays open with no permission
        // check started.
        if (intent == null) {
            Toasty.error(getApplicationContext(), getString(StringResourceIds.error_image_intent_null), Toast.LENGTH_LONG).show();
            return;
        }

        aspectRatioX = intent.getIntExtra(INTENT_ASPECT_RATIO_X, aspectRatioX);
        aspectRatioY = intent.getIntExtra(INTENT_ASPECT_RATIO_Y, aspectRatioY);
        compressionQuality = intent.getIntExtra(INTENT_COMPRESSION_QUALITY, compressionQuality);
        useAspectRatio = intent.getBooleanExtra(INTENT_USE_ASPECT_RATIO, false);
        useMaxResultSize = intent.getBooleanExtra(INTENT_USE_MAX_RESULT_SIZE, false);
        maxResultWidth = intent.getIntExtra(INTENT_MAX_WIDTH, maxResultWidth);
        maxResultHeight = intent.getIntExtra(INTENT_MAX_HEIGHT, maxResultHeight);
        freeStyleCropEnabled = intent.getBooleanExtra(INTENT_CROP_ENABLED, freeStyleCropEnabled);
        allowFileUpload = intent.getBooleanExtra(INTENT_UPLOAD_FILE, allowFileUpload);

        // A missing request id defaults to -1 and so takes the file-upload branch below.
        int requestId = intent.getIntExtra("a", -1);

        // Every branch asks for camera and storage permission; only the listener differs, and each
        // receives this activity.
        if (requestId == REQUEST_IMAGE_CAPTURE) {
            Dexter.withActivity(ImagePickerActivity.this)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new ImagePermissionListener(ImagePickerActivity.this))
                    .check();
        } else if (requestId == REQUEST_GALLERY_IMAGE) {
            Dexter.withActivity(ImagePickerActivity.this)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new GalleryPermissionListener(ImagePickerActivity.this))
                    .check();
        } else {
            Dexter.withActivity(ImagePickerActivity.this)
                    .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new FilePermissionListener(ImagePickerActivity.this))
                    .check();
        }
    }

    /**
     * Passed to the dialog's click listener in showImagePickerOptions, one method per non-cancel
     * option.
     */
    public interface ImagePickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();

        void onUploadFileSelected();
    }
}
