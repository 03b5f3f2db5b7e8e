/*
 * Connects the attachment dialog's layout to the dialog. It fills the loading text and image
 * fields and attaches debounced click handlers for close, download and order-medicine. unbind
 * releases nothing.
 */
package com.alsatix.doctime.ui.dialogs;

import app.cart.listener.ToastHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.karumi.dexter.Dexter;
import com.alsatix.doctime.R;

public final class AttachmentDialog_ViewBinding implements Unbinder {
    public AttachmentDialog_ViewBinding(AttachmentDialog target, View source) {
        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view has another type.
        target.tvLoading = Utils.castView(Utils.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'"), R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.ivAttachment = Utils.castView(Utils.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment'"), R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap cannot dismiss twice.
        Utils.findRequiredView(source, R.id.iv_close, "method 'closeClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
        Utils.findRequiredView(source, R.id.ll_download, "method 'onDownloadClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The attachment check matters because onPermissionsChecked dereferences
                // attachment. The permission result goes to whichever listener
                // target.permissionsListener holds.
                if (target.attachment != null) {
                    Dexter.withActivity(target.activity).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE").withListener(target.permissionsListener).check();
                }
            }
        });
        Utils.findRequiredView(source, R.id.ll_order_medicine, "method 'onOrderMedicineClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.attachment != null) {
                    // Only shows a success toast; nothing is ordered.
                    ToastHelper.success(target.activity, "order medicine clicked");
                }
            }
        });
    }

    @Override
    public void unbind() {
    }
}
