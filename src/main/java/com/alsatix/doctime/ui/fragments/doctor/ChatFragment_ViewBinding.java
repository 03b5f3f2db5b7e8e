/*
 * Binds ChatFragment's views from its layout and installs its click handlers in the ButterKnife
 * binding style. The constructor looks up each required view, throwing if an id is missing, writes
 * it into the fragment's public fields and keeps the clickable views so unbind can detach their
 * listeners. Click handlers read and write the fragment's state directly, such as its message text
 * and prescription URL, so they rely on init having already run. unbind clears the fields and
 * listeners, and a second call does nothing.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.karumi.dexter.Dexter;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;


public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;
    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View viewVideo;
    private View viewBack;
    private View viewCamera;
    private View viewSend;
    private View viewDownload;
    private View viewClose;

    /**
     * source is the inflated root view; each castView also checks the found view's type against
     * the field's class.
     */
    public ChatFragment_ViewBinding(final ChatFragment target, View source) {
        this.target = target;
        target.messageInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.message_input_layout, "field 'messageInputLayout'"), R.id.message_input_layout, "field 'messageInputLayout'", ConstraintLayout.class);
        target.rooLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rooLayout'"), R.id.root_layout, "field 'rooLayout'", ConstraintLayout.class);
        target.previewLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout_root, "field 'previewLayout'"), R.id.layout_root, "field 'previewLayout'", ConstraintLayout.class);
        target.clChatTop = Utils.castView(Utils.findRequiredView(source, R.id.chat_top_layout, "field 'clChatTop'"), R.id.chat_top_layout, "field 'clChatTop'", ConstraintLayout.class);
        target.txtSenderName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'txtSenderName'"), R.id.txt_name, "field 'txtSenderName'", TextView.class);
        target.txtPreviewHeading = Utils.castView(Utils.findRequiredView(source, R.id.txt_title_last_prescription, "field 'txtPreviewHeading'"), R.id.txt_title_last_prescription, "field 'txtPreviewHeading'", TextView.class);
        target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.chat_recycler_view, "field 'recyclerView'"), R.id.chat_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.etMessage = Utils.castView(Utils.findRequiredView(source, R.id.et_message, "field 'etMessage'"), R.id.et_message, "field 'etMessage'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.img_video, "field 'imgVideo' and method 'onClickVideoButton'");
        target.imgVideo = Utils.castView(view, R.id.img_video, "field 'imgVideo'", ImageView.class);
        viewVideo = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap runs a handler once. Tapping the video icon pops the back
        // stack, the same as the back button, when a fragment manager is attached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
        View backView = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onBackClick'");
        target.imgBack = Utils.castView(backView, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        View cameraView = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onClickCameraButton'");
        target.imgCamera = Utils.castView(cameraView, R.id.img_camera, "field 'imgCamera'", ImageView.class);
        viewCamera = cameraView;
        cameraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.getActivity() != null) {
                    // Shows the picker choices; ImagePickerCallback(target) carries the choice
                    // back to the fragment.
                    ImagePickerActivity.showImagePickerOptions(target.getActivity(), true, new ImagePickerCallback(target));
                }
            }
        });
        View sendView = Utils.findRequiredView(source, R.id.img_send, "field 'imgSend' and method 'onClickSend'");
        // The send icon is type-checked but is stored in no fragment field.
        Utils.castView(sendView, R.id.img_send, "field 'imgSend'", ImageView.class);
        viewSend = sendView;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Empty input sends nothing; after a non-empty send the field is cleared at once,
                // before the server answers.
                target.messageText = target.etMessage.getText().toString();
                if (!target.messageText.isEmpty()) {
                    target.sendMessage2();
                    target.etMessage.setText("");
                }
            }
        });
        target.imgAttachedPhoto = Utils.castView(Utils.findRequiredView(source, R.id.img_attached_photo, "field 'imgAttachedPhoto'"), R.id.img_attached_photo, "field 'imgAttachedPhoto'", ImageView.class);
        target.imgPrescription = Utils.castView(Utils.findRequiredView(source, R.id.img_prescription, "field 'imgPrescription'"), R.id.img_prescription, "field 'imgPrescription'", ImageView.class);
        target.txtLoading = Utils.castView(Utils.findRequiredView(source, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
        target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdf_view_1, "field 'pdfView'"), R.id.pdf_view_1, "field 'pdfView'", PDFView.class);
        viewDownload = Utils.findRequiredView(source, R.id.ll_btn_download, "method 'onClickDownload'");
        viewDownload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Requests write-storage permission through Dexter with the fragment's
                // permissionListener, which initPermissionListener set up in init.
                Dexter.withActivity(target.getActivity()).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                        .withListener(target.permissionListener).check();
            }
        });
        viewClose = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Resets the stored URL before hiding the panel, so the closed prescription no
                // longer stays recorded.
                target.prescriptionUrl = "";
                target.previewLayout.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void unbind() {
        ChatFragment target = this.target;
        if (target == null) {
            return;
        }
        // Nulling target first makes a second unbind call return at the check above.
        this.target = null;
        // The fragment's bound fields are cleared so the fragment no longer holds the destroyed
        // views; using them after unbind gives null.
        target.messageInputLayout = null;
        target.rooLayout = null;
        target.previewLayout = null;
        target.clChatTop = null;
        target.txtSenderName = null;
        target.txtPreviewHeading = null;
        target.txtDate = null;
        target.recyclerView = null;
        target.etMessage = null;
        target.imgVideo = null;
        target.imgBack = null;
        target.imgCamera = null;
        target.imgAttachedPhoto = null;
        target.imgPrescription = null;
        target.txtLoading = null;
        target.pdfView = null;
        // Listeners are removed from the stored views so those views no longer reference this
        // binding or the fragment.
        viewVideo.setOnClickListener(null);
        viewVideo = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCamera.setOnClickListener(null);
        viewCamera = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }

}
