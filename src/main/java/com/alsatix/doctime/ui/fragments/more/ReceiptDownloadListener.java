/*
 * Takes the answer that carries the receipt PDF's link, stores it on the fragment, then asks for
 * both storage permissions; the permission outcome goes to the fragment's permission listener.
 */
package com.alsatix.doctime.ui.fragments.more;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

import com.karumi.dexter.Dexter;

import android.Manifest;

import org.json.JSONException;
import org.json.JSONObject;

/** The receipt's PDF link: kept, then the storage permission is asked for the download. */
public final class ReceiptDownloadListener implements ApiClient.ResultCallback {
    public final ReceiptDetailsFragment fragment;

    public ReceiptDownloadListener(ReceiptDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        try {
            // The link is the answer's "src" entry; a missing key throws and goes to the catch.
            fragment.pdfUrl = new JSONObject(data).getString("src");
            // Both permissions are asked for together, and the result reaches
            // fragment.permissionListener; on this path the loading dialog is not dismissed here.
            Dexter.withContext(fragment.context).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE).withListener(fragment.permissionListener).check();
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the dialog closes, but no message shows.
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String message, String errors) {
        // The dialog closes before the toast so the refusal is not hidden behind it.
        fragment.loadingDialog.dismiss();
        ToastHelper.error(fragment.context, message);
    }
}
