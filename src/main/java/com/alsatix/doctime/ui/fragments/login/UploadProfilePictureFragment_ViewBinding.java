/*
 * Binds the upload screen's views onto the fragment and attaches its four click handlers. Back
 * pops the fragment back stack, back-to-queue replaces the screen with a PatientQueueFragment
 * under tag "X", and skip calls finishOnboarding. Upload asks Dexter for camera and storage-write
 * permissions and leaves what follows to CameraPermissionListener. Several views go only into
 * locals, yet findRequiredView still throws if any of them is missing from the layout. unbind is
 * empty, so listeners and fields stay attached.
 */
package com.alsatix.doctime.ui.fragments.login;

import android.Manifest;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.karumi.dexter.Dexter;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.doctor.PatientQueueFragment;


public class UploadProfilePictureFragment_ViewBinding implements Unbinder {
    public UploadProfilePictureFragment_ViewBinding(final UploadProfilePictureFragment uploadFragment, View source) {
        View backView = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClickBack'");
        uploadFragment.imgBack = Utils.castView(backView, R.id.img_back, "field 'imgBack'", ImageView.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // getFragmentManager returns null once the fragment is detached, so the back tap
                // then does nothing.
                if (uploadFragment.getFragmentManager() != null) {
                    uploadFragment.getFragmentManager().popBackStack();
                }
            }
        });


        // These two images are only checked for presence and type; the fragment keeps no reference
        // to them.
        ImageView imgUploadedProfile = Utils.castView(Utils.findRequiredView(source, R.id.img_user, "field 'imgUploadedProfile'"), R.id.img_user, "field 'imgUploadedProfile'", ImageView.class);
        ImageView imgGreenTick = Utils.castView(Utils.findRequiredView(source, R.id.img_green_tick, "field 'imgGreenTick'"), R.id.img_green_tick, "field 'imgGreenTick'", ImageView.class);

        View backToQueueView = Utils.findRequiredView(source, R.id.btn_back_to_queue, "field 'btnBackToQueue' and method 'onClickBackToQueue'");
        Button btnBackToQueue = Utils.castView(backToQueueView, R.id.btn_back_to_queue, "field 'btnBackToQueue'", Button.class);
        backToQueueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Replacing rather than adding means this screen is swapped out under tag "X"
                // instead of kept beneath the queue.
                uploadFragment.replaceScreen(PatientQueueFragment.newInstance(), "X");
            }
        });


        View skipView = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onClickSkip'");
        uploadFragment.llSkip = Utils.castView(skipView, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
        skipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Skipping goes through the same path as finishing, so the dashboard type again
                // follows the fragment's userType.
                uploadFragment.finishOnboarding();
            }
        });


        uploadFragment.clPhotoExample = Utils.castView(Utils.findRequiredView(source, R.id.cl_photo_example, "field 'clPhotoExample'"), R.id.cl_photo_example, "field 'clPhotoExample'", ConstraintLayout.class);

        View uploadView = Utils.findRequiredView(source, R.id.btn_upload_profile_picture, "field 'btnUpload' and method 'onClickUploadProfilePicture'");
        uploadFragment.btnUpload = Utils.castView(uploadView, R.id.btn_upload_profile_picture, "field 'btnUpload'", Button.class);
        uploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Dexter needs an activity, so a tap while the fragment is detached is ignored.
                if (uploadFragment.getActivity() != null) {
                    // Both permissions are requested in one check, and CameraPermissionListener
                    // receives the combined result along with the fragment.
                    Dexter.withActivity(uploadFragment.getActivity())
                            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new CameraPermissionListener(uploadFragment))
                            .check();
                }
            }
        });


        // Title, subtitle and dashed layout are bound only into locals, so they act as presence
        // checks on the layout.
        TextView txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_you_are_almost, "field 'txtTitle'"), R.id.txt_you_are_almost, "field 'txtTitle'", TextView.class);
        TextView txtSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_done, "field 'txtSubtitle'"), R.id.txt_done, "field 'txtSubtitle'", TextView.class);
        // These three text views must be bound before init runs, because init sets their text and
        // visibility by user type.
        uploadFragment.txtUploadPic = Utils.castView(Utils.findRequiredView(source, R.id.txt_upload_your_profile_picture, "field 'txtUploadPic'"), R.id.txt_upload_your_profile_picture, "field 'txtUploadPic'", TextView.class);
        uploadFragment.txtThisWillBeVisible = Utils.castView(Utils.findRequiredView(source, R.id.txt_this_will_be_visible, "field 'txtThisWillBeVisible'"), R.id.txt_this_will_be_visible, "field 'txtThisWillBeVisible'", TextView.class);
        uploadFragment.txtPrescriptionNotRequired = Utils.castView(Utils.findRequiredView(source, R.id.txt_prescription_is_not_required, "field 'txtPrescriptionNotRequired'"), R.id.txt_prescription_is_not_required, "field 'txtPrescriptionNotRequired'", TextView.class);
        ConstraintLayout dashedLayout = Utils.castView(Utils.findRequiredView(source, R.id.dashed_layout, "field 'dashedLayout'"), R.id.dashed_layout, "field 'dashedLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
