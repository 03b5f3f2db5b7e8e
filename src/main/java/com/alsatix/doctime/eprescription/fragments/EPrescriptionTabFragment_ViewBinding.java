/*
 * Binds the tab fragment to its layout. The constructor looks up each required view, casts it to
 * its type and stores it on the fragment. It also attaches debounced click handlers to the two
 * back arrows, to the overlay's close button and to its download button. Download starts a Dexter
 * check for the write-storage permission and reports the result to the listener held in the
 * fragment's permissionListener. unbind, called once, nulls every stored view and detaches all
 * four listeners.
 */
package com.alsatix.doctime.eprescription.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.alsatix.doctime.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EPrescriptionTabFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which relies on a null here to detect a second
     * call.
     */
    private EPrescriptionTabFragment target;
    /**
     * The four view fields are kept only so unbind can remove the click listeners set on them.
     */
    private View backToVideoView;
    private View backView;
    private View closeView;
    private View downloadView;

    public EPrescriptionTabFragment_ViewBinding(EPrescriptionTabFragment target, View view) {
        this.target = target;
        target.previewLayout = Utils.castView(Utils.findRequiredView(view, R.id.layout_root, "field 'previewLayout'"), R.id.layout_root, "field 'previewLayout'", ConstraintLayout.class);
        target.rooLayout = Utils.castView(Utils.findRequiredView(view, R.id.chat_root, "field 'rooLayout'"), R.id.chat_root, "field 'rooLayout'", ConstraintLayout.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(view, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvPatientName = Utils.castView(Utils.findRequiredView(view, R.id.tv_patient_name, "field 'tvPatientName'"), R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        // One lookup serves both the field and the click listener, so the description names both
        // of them.
        View backToVideo = Utils.findRequiredView(view, R.id.iv_back_to_video, "field 'ivBackToVideo' and method 'onBackToVideoClicked'");
        target.ivBackToVideo = Utils.castView(backToVideo, R.id.iv_back_to_video, "field 'ivBackToVideo'", ImageView.class);
        this.backToVideoView = backToVideo;
        // Both back arrows pop the back stack in the same way; init hides the one that does not
        // fit the current mode.
        backToVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // getFragmentManager returns null once the fragment is detached, so the tap is
                // then ignored.
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
        View back = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onBackClicked'");
        target.ivBack = Utils.castView(back, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
        target.txtPreviewHeading = Utils.castView(Utils.findRequiredView(view, R.id.txt_title_last_prescription, "field 'txtPreviewHeading'"), R.id.txt_title_last_prescription, "field 'txtPreviewHeading'", TextView.class);
        target.txtDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
        target.imgPrescription = Utils.castView(Utils.findRequiredView(view, R.id.img_prescription, "field 'imgPrescription'"), R.id.img_prescription, "field 'imgPrescription'", ImageView.class);
        target.txtLoading = Utils.castView(Utils.findRequiredView(view, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
        target.pdfView = Utils.castView(Utils.findRequiredView(view, R.id.pdf_view_1, "field 'pdfView'"), R.id.pdf_view_1, "field 'pdfView'", PDFView.class);
        View close = Utils.findRequiredView(view, R.id.img_close, "method 'onClickClose'");
        this.closeView = close;
        // Close only hides the overlay. The URL, id and type stored by loadPrescription remain, so
        // a later download still uses them.
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previewLayout.setVisibility(View.GONE);
            }
        });
        View download = Utils.findRequiredView(view, R.id.ll_btn_download, "method 'onClickDownload'");
        this.downloadView = download;
        download.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The check runs on every tap, and its result goes to the fragment's
                // permissionListener rather than straight to the fragment.
                Dexter.withActivity(target.getActivity())
                        .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                        .withListener(target.permissionListener)
                        .check();
            }
        });
    }

    @Override
    public void unbind() {
        EPrescriptionTabFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.previewLayout = null;
            target.rooLayout = null;
            target.tabLayout = null;
            target.viewPager = null;
            target.tvPatientName = null;
            target.ivBackToVideo = null;
            target.ivBack = null;
            target.txtPreviewHeading = null;
            target.txtDate = null;
            target.imgPrescription = null;
            target.txtLoading = null;
            target.pdfView = null;
            // The listeners are removed before the references are dropped, because each anonymous
            // listener captures the fragment.
            this.backToVideoView.setOnClickListener(null);
            this.backToVideoView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.downloadView.setOnClickListener(null);
            this.downloadView = null;
        }
    }
}
